/*
 * Assigns Gson and Application to an existing AddShopAddressModel. injectMembers gets one value
 * from each provider and routes it through the static setters, which the factory calls directly as
 * well. The setters reach package-private fields, which ties this class to the model's package.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AddShopAddressModel_MembersInjector implements MembersInjector<AddShopAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddShopAddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Gson is assigned first, then Application; a null from either provider is stored as is.
   */
  @Override
  public void injectMembers(AddShopAddressModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Creates the injector around the providers; no values are fetched yet.
   */
  public static MembersInjector<AddShopAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddShopAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link AddShopAddressModel#mGson}. */
  public static void injectMGson(AddShopAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /** Proxies {@link AddShopAddressModel#mApplication}. */
  public static void injectMApplication(AddShopAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
