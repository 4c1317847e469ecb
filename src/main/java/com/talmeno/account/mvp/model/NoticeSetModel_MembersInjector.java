/*
 * Writes the package-private Gson and Application fields of a NoticeSetModel. injectMembers reads
 * them from providers, and the static setters take plain values. The shared package is what
 * permits the direct assignment.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeSetModel_MembersInjector implements MembersInjector<NoticeSetModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NoticeSetModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NoticeSetModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NoticeSetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NoticeSetModel instance) {
    // Order is Gson first, then Application, with one provider.get call each and no null check.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so that code holding the value, such as the factory, can assign it directly.
   */
  public static void injectMGson(NoticeSetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NoticeSetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
