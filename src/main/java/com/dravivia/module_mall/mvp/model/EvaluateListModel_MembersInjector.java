/*
 * Injects Gson and Application into an already-built EvaluateListModel, pulling from its providers
 * in injectMembers or taking explicit values in the static setters.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateListModel_MembersInjector
    implements MembersInjector<EvaluateListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EvaluateListModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EvaluateListModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EvaluateListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EvaluateListModel instance) {
    // Gson first, then Application, matching the factory's order.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EvaluateListModel instance, Gson mGson) {
    // Writes the field directly; this relies on mGson being package-private and this class living
    // in the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(EvaluateListModel instance, Application mApplication) {
    // Same direct write for mApplication; a null argument simply leaves the field null.
    instance.mApplication = mApplication;
  }
}
