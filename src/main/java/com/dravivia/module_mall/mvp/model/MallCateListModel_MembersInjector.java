/*
 * Sets MallCateListModel's injected Gson and Application fields on an existing object.
 * injectMembers pulls one value from each provider and routes it through a static setter, and the
 * factory reuses those setters after construction.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallCateListModel_MembersInjector implements MembersInjector<MallCateListModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MallCateListModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MallCateListModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MallCateListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MallCateListModel instance) {
        // Each call reads the providers anew, so values are looked up per injection, not stored in
        // this injector.
        injectMGson(instance, this.mGsonProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
    }

    public static void injectMGson(MallCateListModel instance, Gson mGson) {
        // Direct field writes rely on the field being package-private and this class sharing its
        // package.
        instance.mGson = mGson;
    }

    public static void injectMApplication(MallCateListModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
