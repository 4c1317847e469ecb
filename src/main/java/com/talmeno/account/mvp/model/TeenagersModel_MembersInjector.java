/*
 * Sets the Gson and Application fields of an existing TeenagersModel. injectMembers takes one
 * value from each provider and passes it to the matching static setter; TeenagersModel_Factory
 * uses those same setters, so field injection is done identically whichever path creates the
 * model.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeenagersModel_MembersInjector implements MembersInjector<TeenagersModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public TeenagersModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<TeenagersModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new TeenagersModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(TeenagersModel instance) {
        // Gson is set first, then Application, each provider read once.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the field directly, so it has to remain package-visible.
     */
    public static void injectMGson(TeenagersModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(TeenagersModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
