/*
 * Builds AddShopAddressModel instances for dependency injection by calling the constructor with
 * the repository manager and then assigning Gson and Application through the members injector's
 * static setters. The three providers are stored at construction and queried again on every get(),
 * so every call yields a distinct model. create() wraps the constructor, and newInstance()
 * performs construction alone.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AddShopAddressModel_Factory implements Factory<AddShopAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddShopAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction must precede field injection because the setters write into the finished object;
   * removing the injector calls leaves both fields null.
   */
  @Override
  public AddShopAddressModel get() {
    AddShopAddressModel instance =
        new AddShopAddressModel(repositoryManagerProvider.get());
    AddShopAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddShopAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers for later without calling any of them.
   */
  public static AddShopAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddShopAddressModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link AddShopAddressModel#AddShopAddressModel(i)}. */
  public static AddShopAddressModel newInstance(IRepositoryManager repositoryManager) {
    // Injects nothing, so the returned model has null mGson and mApplication.
    return new AddShopAddressModel(repositoryManager);
  }
}
