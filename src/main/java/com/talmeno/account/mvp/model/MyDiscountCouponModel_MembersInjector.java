/*
 * Sets the Gson and Application fields on an existing MyDiscountCouponModel. injectMembers pulls
 * one value from each provider and hands it to the static setters, which
 * MyDiscountCouponModel_Factory also calls right after the constructor.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDiscountCouponModel_MembersInjector implements MembersInjector<MyDiscountCouponModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyDiscountCouponModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyDiscountCouponModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyDiscountCouponModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyDiscountCouponModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into a package-private field, so this class has to stay in the same package as
   * the model. A null value is kept as given.
   */
  public static void injectMGson(MyDiscountCouponModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyDiscountCouponModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
