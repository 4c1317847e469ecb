/*
 * Sets the Gson and Application fields of an existing AddBankModel. injectMembers draws one value
 * from each provider and passes it to the static setters, the same setters the factory uses right
 * after construction. Because the target fields are package-private, this class has to live in the
 * model's package.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AddBankModel_MembersInjector implements MembersInjector<AddBankModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddBankModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call asks the providers again, so repeated injection may assign different objects if the
   * providers return new ones.
   */
  @Override
  public void injectMembers(AddBankModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the providers only; no value is requested here.
   */
  public static MembersInjector<AddBankModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddBankModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link AddBankModel#mGson}. */
  public static void injectMGson(AddBankModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /** Proxies {@link AddBankModel#mApplication}. */
  public static void injectMApplication(AddBankModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
