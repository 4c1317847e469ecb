/*
 * Assigns the package-private Gson and Application fields of a NewFansModel. It does this either
 * from the stored providers through injectMembers or from ready values through the static setters.
 * Being in the same package lets it write the fields directly.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFansModel_MembersInjector implements MembersInjector<NewFansModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFansModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewFansModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFansModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewFansModel instance) {
    // Gson is assigned before Application. Neither step checks for null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so the factory can pass a value it already obtained instead of creating an injector.
   */
  public static void injectMGson(NewFansModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewFansModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
