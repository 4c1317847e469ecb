/*
 * Fills the package-private Gson and Application fields of a NameAuthEditModel. injectMembers
 * reads both stored providers, and the static setters accept plain values, which lets the factory
 * reuse them. Sharing the model's package is what allows the direct field writes.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameAuthEditModel_MembersInjector implements MembersInjector<NameAuthEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NameAuthEditModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NameAuthEditModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NameAuthEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NameAuthEditModel instance) {
    // Gson is set first and Application second, each from a fresh provider.get call. A null result
    // is stored as is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check is done; whatever value is passed becomes the field value.
   */
  public static void injectMGson(NameAuthEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NameAuthEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
