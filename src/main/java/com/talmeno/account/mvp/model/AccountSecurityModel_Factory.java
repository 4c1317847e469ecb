/*
 * Builds AccountSecurityModel instances for dependency injection in two steps: the constructor
 * receives the repository manager, then the Gson and Application fields are assigned through the
 * members injector's static setters. The three providers are stored once and queried again on each
 * get(), so every call returns a new model. create() wraps the constructor, and newInstance()
 * builds a model without field injection.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AccountSecurityModel_Factory implements Factory<AccountSecurityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountSecurityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Fields can only be assigned after the instance exists, so construction must come first; a
   * model obtained through newInstance instead keeps mGson and mApplication null until someone
   * injects them.
   */
  @Override
  public AccountSecurityModel get() {
    AccountSecurityModel instance =
        new AccountSecurityModel(repositoryManagerProvider.get())
     ;
    AccountSecurityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountSecurityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the given providers without calling them; no value is requested
   * until get() runs.
   */
  public static AccountSecurityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountSecurityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link AccountSecurityModel#AccountSecurityModel(IRepositoryManager)}. */
  public static AccountSecurityModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountSecurityModel(repositoryManager);
  }
}
