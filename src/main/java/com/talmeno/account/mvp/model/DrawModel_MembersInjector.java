/*
 * Fills the two injected fields of a DrawModel that already exists. injectMembers reads the Gson
 * and Application providers and hands each value to a static setter. The static setters write the
 * fields directly, which works because this class is in DrawModel's package. DrawModel_Factory
 * calls the same setters, so renaming or moving either field means changing both places.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawModel_MembersInjector implements MembersInjector<DrawModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public DrawModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DrawModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DrawModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DrawModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DrawModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DrawModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
