/*
 * Fills the Gson and Application fields of a MessageCenterModel that already exists. injectMembers
 * pulls one value from each provider and hands it to a static setter. The setters write the
 * package-private fields directly and are also used by MessageCenterModel_Factory, so a change to
 * either field's name or type has to be made in both.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCenterModel_MembersInjector implements MembersInjector<MessageCenterModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MessageCenterModel_MembersInjector(Provider<Gson> mGsonProvider,
                                              Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MessageCenterModel> create(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new MessageCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MessageCenterModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Stores the argument as given, overwriting any earlier value, with no null check.
     */
    public static void injectMGson(MessageCenterModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(MessageCenterModel instance,
                                          Application mApplication) {
        instance.mApplication = mApplication;
    }
}
