/*
 * Fills the two injectable fields of an already-constructed ZeroBuyZoneModel, either from stored
 * providers through injectMembers or from given values through the static helpers the factory also
 * calls.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZeroBuyZoneModel_MembersInjector implements MembersInjector<ZeroBuyZoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZeroBuyZoneModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ZeroBuyZoneModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ZeroBuyZoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls a value from each provider on every call and overwrites both fields; it never creates
   * the instance.
   */
  @Override
  public void injectMembers(ZeroBuyZoneModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment is possible because the target field is package-private and this class
   * shares its package.
   */
  public static void injectMGson(ZeroBuyZoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ZeroBuyZoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
