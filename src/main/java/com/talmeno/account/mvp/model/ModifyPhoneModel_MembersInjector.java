/*
 * Sets the Gson and Application fields of a ModifyPhoneModel that already exists. injectMembers
 * reads both providers and passes the values to the two static setters, which the model's factory
 * also calls directly right after construction.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPhoneModel_MembersInjector implements MembersInjector<ModifyPhoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyPhoneModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ModifyPhoneModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ModifyPhoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ModifyPhoneModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the model's package. A
   * null argument is stored as given.
   */
  public static void injectMGson(ModifyPhoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ModifyPhoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
