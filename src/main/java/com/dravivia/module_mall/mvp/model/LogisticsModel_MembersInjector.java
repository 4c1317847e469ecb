/*
 * Fills LogisticsModel's injected fields after the object is built. injectMembers reads a Gson and
 * an Application from its providers and hands each to a static setter; the factory calls those
 * same setters directly, so both paths write the fields the same way.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticsModel_MembersInjector implements MembersInjector<LogisticsModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public LogisticsModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<LogisticsModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new LogisticsModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(LogisticsModel instance) {
        // The providers are asked again on each call, not once when this injector is built.
        injectMGson(instance, this.mGsonProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
    }

    public static void injectMGson(LogisticsModel instance, Gson mGson) {
        // Plain assignment works because the field is package-private and this class sits in the
        // model's package.
        instance.mGson = mGson;
    }

    public static void injectMApplication(LogisticsModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
