/*
 * Fills the injected Gson and Application fields of an existing SystemNoticeModel. injectMembers
 * reads each provider and hands the value to its static setter; SystemNoticeModel_Factory calls
 * the same setters after construction, so there is a single place where each field is written.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNoticeModel_MembersInjector implements MembersInjector<SystemNoticeModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public SystemNoticeModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<SystemNoticeModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SystemNoticeModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(SystemNoticeModel instance) {
        // Gson is injected before Application; each provider is asked once per call.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Plain field assignment, which needs the field to stay non-private.
     */
    public static void injectMGson(SystemNoticeModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(SystemNoticeModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
