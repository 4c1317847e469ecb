// Stand-in for RetrofitUrlManager (JessYanCoding) me.jessyan.retrofiturlmanager.RetrofitUrlManager: once a global
// domain is set, the interceptor that with(builder) adds sends every request to that domain's scheme, host and
// port (path and query stay). This is how the start and the tests point the app at the local backend.
package me.jessyan.retrofiturlmanager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private volatile HttpUrl mGlobalDomain;

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    public Request processRequest(Request request) {
        HttpUrl domain = mGlobalDomain;
        if (domain == null) {
            return request;
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .build();
        return request.newBuilder().url(url).build();
    }

    public HttpUrl getGlobalDomain() {
        return mGlobalDomain;
    }

    /** globalDomain: an absolute http(s) URL, e.g. "http://127.0.0.1:8080/". */
    public void setGlobalDomain(String globalDomain) {
        mGlobalDomain = HttpUrl.get(globalDomain);
    }
}
