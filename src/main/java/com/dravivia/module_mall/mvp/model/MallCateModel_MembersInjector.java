/*
 * Writes MallCateModel's injected Gson and Application fields after construction. injectMembers
 * takes one value from each provider and passes it to a static setter, and the factory calls those
 * same setters, so both routes share one write path.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallCateModel_MembersInjector implements MembersInjector<MallCateModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MallCateModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MallCateModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MallCateModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MallCateModel instance) {
        // Values come from the providers on every call; this injector keeps none of them.
        injectMGson(instance, this.mGsonProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
    }

    public static void injectMGson(MallCateModel instance, Gson mGson) {
        // Works only because the field is package-private and this class lives in the same
        // package.
        instance.mGson = mGson;
    }

    public static void injectMApplication(MallCateModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
