// Stand-in for MVPArms (JessYanCoding) com.jess.arms.http.GlobalHttpHandler: sees every request before it is
// sent and every result before it is handed on (wired into OkHttp by RequestInterceptor).
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {

    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
