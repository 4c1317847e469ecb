/*
 * Produces AddBankModel instances for dependency injection: the repository manager goes into the
 * constructor, then Gson and Application are set on the new object through the members injector's
 * static setters. The providers are kept from construction and called again on each get(), so each
 * call creates a separate model. newInstance() offers the plain construction step alone.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AddBankModel_Factory implements Factory<AddBankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddBankModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The order matters because the setters need a finished instance; skipping the two injector
   * calls would leave both fields null.
   */
  @Override
  public AddBankModel get() {
    AddBankModel instance = new AddBankModel(repositoryManagerProvider.get());
    AddBankModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddBankModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor so the providers can be supplied without creating a model yet.
   */
  public static AddBankModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddBankModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link AddBankModel#AddBankModel(IRepositoryManager)}. */
  public static AddBankModel newInstance(IRepositoryManager repositoryManager) {
    // Returns a model whose mGson and mApplication are still null, since no field injection
    // happens here.
    return new AddBankModel(repositoryManager);
  }
}
