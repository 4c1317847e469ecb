/*
 * Sets the Gson and Application fields of an existing PaySuccessModel. injectMembers takes one
 * value per provider and passes it to the static setter for that field. PaySuccessModel_Factory
 * calls those setters directly after construction.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaySuccessModel_MembersInjector implements MembersInjector<PaySuccessModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public PaySuccessModel_MembersInjector(Provider<Gson> mGsonProvider,
                                           Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PaySuccessModel> create(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new PaySuccessModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Each provider is called once; the order of the two independent writes has no effect.
     */
    @Override
    public void injectMembers(PaySuccessModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the package-private field directly, which requires this class to live in the model's
     * package.
     */
    public static void injectMGson(PaySuccessModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(PaySuccessModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
