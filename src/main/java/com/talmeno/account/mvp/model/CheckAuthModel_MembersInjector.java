/*
 * Assigns the Gson and Application fields of an already constructed CheckAuthModel. injectMembers
 * pulls one value from each provider and passes it to the static setters, which the factory also
 * calls after construction. Since the fields are package-private, this class has to stay in the
 * model's package.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CheckAuthModel_MembersInjector implements MembersInjector<CheckAuthModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckAuthModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Gson is set before Application, and neither setter rejects null, so a null from a provider
   * ends up in the field.
   */
  @Override
  public void injectMembers(CheckAuthModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Wraps the providers without fetching anything.
   */
  public static MembersInjector<CheckAuthModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CheckAuthModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link CheckAuthModel#mGson}. */
  public static void injectMGson(CheckAuthModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /** Proxies {@link CheckAuthModel#mApplication}. */
  public static void injectMApplication(CheckAuthModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
