/*
 * Fills the Gson and Application fields of a MyBankCardModel that has already been constructed.
 * injectMembers takes one value from each provider and passes it to the matching static setter,
 * and the factory reuses those setters directly.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBankCardModel_MembersInjector implements MembersInjector<MyBankCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyBankCardModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyBankCardModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyBankCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyBankCardModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to a package-private field, so this class depends on living in the model's
   * package. Null passes straight through.
   */
  public static void injectMGson(MyBankCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyBankCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
