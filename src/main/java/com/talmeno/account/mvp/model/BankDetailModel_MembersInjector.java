/*
 * Fills the Gson and Application fields of an existing BankDetailModel. injectMembers takes a
 * value from each stored provider and passes it to the static setters, which the factory also
 * invokes right after constructing the model. Because those fields are package-private, this class
 * must share the model's package.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BankDetailModel_MembersInjector implements MembersInjector<BankDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BankDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Providers are queried on every call, so injecting twice may assign different objects if the
   * providers hand out new ones.
   */
  @Override
  public void injectMembers(BankDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched here.
   */
  public static MembersInjector<BankDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BankDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link BankDetailModel#mGson}. */
  public static void injectMGson(BankDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /** Proxies {@link BankDetailModel#mApplication}. */
  public static void injectMApplication(BankDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
