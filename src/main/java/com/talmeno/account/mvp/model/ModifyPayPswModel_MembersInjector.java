/*
 * Sets the Gson and Application fields on an existing ModifyPayPswModel. injectMembers reads one
 * value from each provider and passes it to the matching static setter, which writes the
 * package-private field directly. ModifyPayPswModel_Factory calls those same setters after
 * construction, so both routes fill the fields the same way.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPayPswModel_MembersInjector implements MembersInjector<ModifyPayPswModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ModifyPayPswModel_MembersInjector(Provider<Gson> mGsonProvider,
                                             Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ModifyPayPswModel> create(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ModifyPayPswModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ModifyPayPswModel instance) {
        // The providers are read on every call, so repeated injection replaces both fields rather
        // than keeping the first values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(ModifyPayPswModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ModifyPayPswModel instance,
                                          Application mApplication) {
        instance.mApplication = mApplication;
    }
}
