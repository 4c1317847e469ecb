// Stand-in for MVPArms (JessYanCoding) com.jess.arms.di.module.ClientModule: makes the OkHttp client (the
// GlobalHttpHandler's RequestInterceptor first, then the added interceptors, then okhttpConfiguration) and the
// Retrofit on the base URL.
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ClientModule {

    private static final int TIME_OUT = 10;

    private ClientModule() {
    }

    public static OkHttpClient provideClient(Context context, GlobalConfigModule config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor(config.provideGlobalHttpHandler(), config.providePrintHttpLogLevel()));
        for (Interceptor interceptor : config.provideInterceptors()) {
            builder.addInterceptor(interceptor);
        }
        if (config.provideOkhttpConfiguration() != null) {
            config.provideOkhttpConfiguration().configOkhttp(context, builder);
        }
        return builder.build();
    }

    /**
     * Retrofit is built here with no configuration hook, unlike MVPArms, whose
     * RetrofitConfiguration, set through GlobalConfigModule, may adjust the builder.
     */
    public static Retrofit provideRetrofit(HttpUrl baseUrl, OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }
}
