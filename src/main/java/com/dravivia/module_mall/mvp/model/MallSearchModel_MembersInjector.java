/*
 * Sets the two injected fields of an already constructed MallSearchModel, a Gson and an
 * Application. injectMembers takes one value from each stored provider and passes it to the
 * matching static setter. Code that already holds the values can call those setters directly,
 * without the providers.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallSearchModel_MembersInjector implements MembersInjector<MallSearchModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MallSearchModel_MembersInjector(Provider<Gson> mGsonProvider,
                                           Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MallSearchModel> create(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new MallSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Calls each provider's get() once per call. The two assignments do not depend on each other,
     * so their order has no effect on the result.
     */
    @Override
    public void injectMembers(MallSearchModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the model's field directly instead of going through a setter, so that field has to be
     * reachable from this package.
     */
    public static void injectMGson(MallSearchModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(MallSearchModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
