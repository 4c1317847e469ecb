/*
 * Assigns MallDetailModel's injected Gson and Application fields to an existing object.
 * injectMembers gets one value from each provider and passes it to a static setter; the factory
 * uses the same setters right after it constructs the model.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallDetailModel_MembersInjector implements MembersInjector<MallDetailModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MallDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MallDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MallDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MallDetailModel instance) {
        // Providers are consulted on each call, not cached when the injector is built.
        injectMGson(instance, this.mGsonProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
    }

    public static void injectMGson(MallDetailModel instance, Gson mGson) {
        // Plain assignment is possible because the field is package-private and this class shares
        // its package.
        instance.mGson = mGson;
    }

    public static void injectMApplication(MallDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
