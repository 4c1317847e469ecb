/*
 * Fills the two injectable fields of an already-constructed SubmitOrderModel, either from stored
 * providers through injectMembers or from given values through the static helpers that the factory
 * also uses.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitOrderModel_MembersInjector implements MembersInjector<SubmitOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubmitOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SubmitOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SubmitOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches a value from each provider on every call and overwrites both fields; it does not
   * construct the instance.
   */
  @Override
  public void injectMembers(SubmitOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment works because the target field is package-private and this class shares its
   * package.
   */
  public static void injectMGson(SubmitOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SubmitOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
