/*
 * Fills the Gson and Application fields on an existing OrderListModel. injectMembers takes one
 * value from each provider and hands it to the matching static setter. OrderListModel_Factory uses
 * the same setters after it constructs the model.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListModel_MembersInjector implements MembersInjector<OrderListModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public OrderListModel_MembersInjector(Provider<Gson> mGsonProvider,
                                          Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<OrderListModel> create(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new OrderListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * One get() per provider per call; the two writes are independent of each other.
     */
    @Override
    public void injectMembers(OrderListModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the model's package-private field directly, so this class has to stay in that
     * package.
     */
    public static void injectMGson(OrderListModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(OrderListModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
