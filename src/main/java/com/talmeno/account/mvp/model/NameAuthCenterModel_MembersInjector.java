/*
 * Writes the package-private Gson and Application fields of an existing NameAuthCenterModel.
 * injectMembers pulls both values from the stored providers, while the static setters take ready
 * values and are what the factory calls. Because the injector is in the same package, it can
 * assign the fields directly.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameAuthCenterModel_MembersInjector implements MembersInjector<NameAuthCenterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NameAuthCenterModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NameAuthCenterModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NameAuthCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NameAuthCenterModel instance) {
    // Gson is assigned before Application. Neither setter checks for null, so a provider that
    // yields null leaves that field null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so that a caller holding a value, not a provider, can assign it without building an
   * injector.
   */
  public static void injectMGson(NameAuthCenterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NameAuthCenterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
