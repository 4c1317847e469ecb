/*
 * Writes MallModel's injected Gson and Application fields on an existing object. injectMembers
 * gets one value from each provider and calls a static setter with it, and the factory calls the
 * same setters after construction.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallModel_MembersInjector implements MembersInjector<MallModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MallModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MallModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MallModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MallModel instance) {
        // The providers are asked on each call; nothing is stored between calls.
        injectMGson(instance, this.mGsonProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
    }

    public static void injectMGson(MallModel instance, Gson mGson) {
        // Plain assignment works because the field is package-private and this class is in the
        // same package.
        instance.mGson = mGson;
    }

    public static void injectMApplication(MallModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
