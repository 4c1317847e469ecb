// Stand-in for MVPArms (JessYanCoding) com.jess.arms.integration.RepositoryManager: makes each Retrofit service
// once, from the Retrofit built on the configured base URL, OkHttp client and Gson.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {

    private final Retrofit mRetrofit;
    private final Application mApplication;
    private final Map<Class<?>, Object> mRetrofitServiceCache = new ConcurrentHashMap<>();

    public RepositoryManager(Retrofit retrofit, Application application) {
        this.mRetrofit = retrofit;
        this.mApplication = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T obtainRetrofitService(Class<T> service) {
        return (T) mRetrofitServiceCache.computeIfAbsent(service, mRetrofit::create);
    }

    @Override
    public Context getContext() {
        return mApplication;
    }
}
