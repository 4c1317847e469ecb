/*
 * Assigns Gson and Application to the fields of an existing MyMoneyCouponModel. injectMembers
 * takes one value from each provider and hands it to the matching static setter, and the model's
 * factory calls those setters directly after construction.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMoneyCouponModel_MembersInjector implements MembersInjector<MyMoneyCouponModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyMoneyCouponModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyMoneyCouponModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyMoneyCouponModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyMoneyCouponModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must share the model's package. A
   * null argument is stored as it is.
   */
  public static void injectMGson(MyMoneyCouponModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyMoneyCouponModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
