/*
 * Fills the Gson and Application fields of a GoodEvaluateModel that has already been constructed.
 * injectMembers takes one value from each provider and passes it to the static setters, and the
 * factory also calls those setters directly. The setters can assign the fields because this class
 * shares a package with the model, whose fields are package-private.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodEvaluateModel_MembersInjector implements MembersInjector<GoodEvaluateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodEvaluateModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodEvaluateModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GoodEvaluateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GoodEvaluateModel instance) {
    // The two setters touch separate fields, so running them in either order gives the same
    // object.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GoodEvaluateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GoodEvaluateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
