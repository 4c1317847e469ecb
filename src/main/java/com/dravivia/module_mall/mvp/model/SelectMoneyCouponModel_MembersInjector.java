/*
 * Fills the two injectable fields of an already-constructed SelectMoneyCouponModel, either from
 * stored providers through injectMembers or from supplied values through the static helpers, which
 * the factory also calls.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMoneyCouponModel_MembersInjector
    implements MembersInjector<SelectMoneyCouponModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectMoneyCouponModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectMoneyCouponModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectMoneyCouponModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls a fresh value from each provider on every call and overwrites the fields; it never
   * creates the instance itself.
   */
  @Override
  public void injectMembers(SelectMoneyCouponModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment, which works because the target field is package-private and this class
   * is in the same package.
   */
  public static void injectMGson(SelectMoneyCouponModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SelectMoneyCouponModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
