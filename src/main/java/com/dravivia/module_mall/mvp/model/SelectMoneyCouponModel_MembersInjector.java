package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.e;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMoneyCouponModel_MembersInjector
    implements MembersInjector<SelectMoneyCouponModel> {
  private final Provider<e> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectMoneyCouponModel_MembersInjector(
      Provider<e> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectMoneyCouponModel> create(
      Provider<e> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectMoneyCouponModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectMoneyCouponModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null from the provider is stored as is.
   */
  public static void injectMGson(SelectMoneyCouponModel instance, e mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SelectMoneyCouponModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
