/*
 * Fills the Gson and Application fields of an existing SeckillModel. injectMembers takes one value
 * from each provider and passes it to the matching static setter. SeckillModel_Factory reuses
 * those setters right after construction.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeckillModel_MembersInjector implements MembersInjector<SeckillModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SeckillModel_MembersInjector(Provider<Gson> mGsonProvider,
                                        Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<SeckillModel> create(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new SeckillModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * One get() per provider per call; swapping the two independent writes changes nothing.
     */
    @Override
    public void injectMembers(SeckillModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the package-private field directly, tying this class to the model's package.
     */
    public static void injectMGson(SeckillModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(SeckillModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
