/*
 * Sets the Gson and Application fields on an existing GoodDetailModel, using stored providers in
 * injectMembers or caller-given values in the static setters the factory calls.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodDetailModel_MembersInjector implements MembersInjector<GoodDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodDetailModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GoodDetailModel instance) {
    // Fetches from each provider at call time, Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GoodDetailModel instance, Gson mGson) {
    // Direct field write, allowed because the field is package-private and this class shares the
    // model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(GoodDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
