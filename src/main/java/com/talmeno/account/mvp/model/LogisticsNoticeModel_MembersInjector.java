/*
 * Injects Gson and Application into a LogisticsNoticeModel that is already built. injectMembers
 * reads one value from each provider and passes it to the matching static setter, which assigns
 * the package-private field directly. LogisticsNoticeModel_Factory calls the same setters, so both
 * paths leave the object in the same state.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticsNoticeModel_MembersInjector implements MembersInjector<LogisticsNoticeModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public LogisticsNoticeModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<LogisticsNoticeModel> create(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new LogisticsNoticeModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(LogisticsNoticeModel instance) {
        // Each call reads the providers again, so injecting twice overwrites both fields with
        // whatever the providers return at that moment.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(LogisticsNoticeModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(LogisticsNoticeModel instance,
                                          Application mApplication) {
        instance.mApplication = mApplication;
    }
}
