/*
 * Sets MallListModel's injected Gson and Application fields after the object exists. injectMembers
 * reads one value per provider and hands it to a static setter, and the factory calls those
 * setters too, so field writes take one path.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallListModel_MembersInjector implements MembersInjector<MallListModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MallListModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MallListModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MallListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MallListModel instance) {
        // Both providers are read again on every call.
        injectMGson(instance, this.mGsonProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
    }

    public static void injectMGson(MallListModel instance, Gson mGson) {
        // Depends on the field being package-private and on this class being in the same package.
        instance.mGson = mGson;
    }

    public static void injectMApplication(MallListModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
