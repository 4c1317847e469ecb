/*
 * Writes the Gson and Application dependencies into an existing AfterSaleOrderModel, either
 * through injectMembers using its stored providers or through the static setters that the model's
 * factory calls directly.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AfterSaleOrderModel_MembersInjector
    implements MembersInjector<AfterSaleOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AfterSaleOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AfterSaleOrderModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AfterSaleOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AfterSaleOrderModel instance) {
    // Gson is set before Application, the same order the factory uses.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AfterSaleOrderModel instance, Gson mGson) {
    // Assigns the field directly, which works only because mGson is package-private and this class
    // shares the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AfterSaleOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
