// Stand-in for MVPArms (JessYanCoding) com.jess.arms.http.log.RequestInterceptor: the OkHttp interceptor that
// lets the GlobalHttpHandler rewrite each request and read each result, and logs both per Level.
package com.jess.arms.http.log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

public class RequestInterceptor implements Interceptor {

    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }

    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public RequestInterceptor(GlobalHttpHandler handler, Level level) {
        this.mHandler = handler;
        this.printLevel = level == null ? Level.ALL : level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            // This stub logs only the method and URL, unlike MVPArms, which prints the request in
            // full through its log formatter.
            Timber.tag("RequestInterceptor").d("--> %s %s", request.method(), request.url());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        String bodyString = null;
        if (body != null && isParseable(body.contentType())) {
            bodyString = response.peekBody(Long.MAX_VALUE).string();
        }
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            Timber.tag("RequestInterceptor").d("<-- %d %s (%d ms)\n%s", response.code(), response.request().url(),
                    (System.nanoTime() - start) / 1000000L, bodyString);
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, response);
        }
        return response;
    }

    private static boolean isParseable(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String type = (mediaType.type() + "/" + mediaType.subtype()).toLowerCase();
        return type.startsWith("text/") || type.contains("json") || type.contains("xml") || type.contains("html")
                || type.contains("x-www-form-urlencoded");
    }
}
