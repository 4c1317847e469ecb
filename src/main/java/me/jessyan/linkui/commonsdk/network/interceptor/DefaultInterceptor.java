package me.jessyan.linkui.commonsdk.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The app's own OkHttp interceptor: it passes every request on unchanged (headers and signing are
 * done by GlobalHttpHandlerImpl).
 */
public class DefaultInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
