/*
 * Supplies BankDetailModel instances for dependency injection: the constructor takes the
 * repository manager, then the Gson and Application fields are filled through the members
 * injector's static setters. Providers are held from construction and asked again on each get(),
 * so each call returns a new model. newInstance() covers only the constructor step.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BankDetailModel_Factory implements Factory<BankDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BankDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Fields are set on the created object, so this order is required; without the two setter calls
   * both fields stay null.
   */
  @Override
  public BankDetailModel get() {
    BankDetailModel instance = new BankDetailModel(repositoryManagerProvider.get());
    BankDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BankDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Builds the factory around the providers without requesting any value.
   */
  public static BankDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BankDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link BankDetailModel#BankDetailModel(IRepositoryManager)}. */
  public static BankDetailModel newInstance(IRepositoryManager repositoryManager) {
    // No field injection happens, so mGson and mApplication remain null on the returned model.
    return new BankDetailModel(repositoryManager);
  }
}
