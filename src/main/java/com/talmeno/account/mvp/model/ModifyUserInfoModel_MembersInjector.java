/*
 * Assigns Gson and Application into the fields of an existing ModifyUserInfoModel. injectMembers
 * reads both providers and calls the static setters, and the model's factory calls those setters
 * itself after building the instance.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyUserInfoModel_MembersInjector implements MembersInjector<ModifyUserInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyUserInfoModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ModifyUserInfoModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ModifyUserInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ModifyUserInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class shares the
   * model's package. Null is stored as passed.
   */
  public static void injectMGson(ModifyUserInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ModifyUserInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
