package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the Gson and Application fields of an AllReturnZoneModel that was created elsewhere.
 */
public final class AllReturnZoneModel_MembersInjector
    implements MembersInjector<AllReturnZoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllReturnZoneModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AllReturnZoneModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllReturnZoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AllReturnZoneModel instance) {
    // Injects Gson first and then Application. A fresh value is pulled from each provider every
    // time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mGson has to stay visible to this package and cannot be
   * private.
   */
  public static void injectMGson(AllReturnZoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AllReturnZoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
