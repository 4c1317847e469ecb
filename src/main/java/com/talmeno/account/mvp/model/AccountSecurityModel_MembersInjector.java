/*
 * Assigns the Gson and Application fields of an already built AccountSecurityModel. injectMembers
 * takes one value from each stored provider and hands it to the static setters, which the factory
 * also calls directly after construction. The setters write package-private fields, so this class
 * must stay in the model's package.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AccountSecurityModel_MembersInjector implements MembersInjector<AccountSecurityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountSecurityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Gson is set before Application; neither setter checks for null, so a provider returning null
   * leaves that field null.
   */
  @Override
  public void injectMembers(AccountSecurityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers is called.
   */
  public static MembersInjector<AccountSecurityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AccountSecurityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link AccountSecurityModel#mGson}. */
  public static void injectMGson(AccountSecurityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /** Proxies {@link AccountSecurityModel#mApplication}. */
  public static void injectMApplication(AccountSecurityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
