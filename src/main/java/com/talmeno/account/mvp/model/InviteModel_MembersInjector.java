/*
 * Sets the Gson and Application fields of an existing InviteModel. injectMembers fetches one value
 * from each provider and passes it to the matching static setter. Those setters assign the
 * package-private fields directly and are also called by InviteModel_Factory, so the two stay in
 * step only while the field names and package agree.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteModel_MembersInjector implements MembersInjector<InviteModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public InviteModel_MembersInjector(Provider<Gson> mGsonProvider,
                                       Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InviteModel> create(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new InviteModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(InviteModel instance) {
        // Gson is set before Application, but neither setter reads the other field, so the order
        // carries no dependency.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(InviteModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(InviteModel instance,
                                          Application mApplication) {
        instance.mApplication = mApplication;
    }
}
