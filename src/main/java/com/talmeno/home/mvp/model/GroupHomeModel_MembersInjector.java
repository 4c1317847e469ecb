/*
 * Fills GroupHomeModel's package-private injected fields. injectMembers takes the values from its
 * stored providers, while the static setters take them directly and are the same ones the factory
 * calls.
 */
package com.talmeno.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupHomeModel_MembersInjector implements MembersInjector<GroupHomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupHomeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GroupHomeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupHomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GroupHomeModel instance) {
    // Pulls each provider once per call, so an unscoped provider gives each injected model its own
    // objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GroupHomeModel instance, Gson mGson) {
    // A direct field write, which works because this class shares the model's package and the
    // field is not private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupHomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
