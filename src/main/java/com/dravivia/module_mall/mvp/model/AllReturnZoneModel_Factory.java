package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new AllReturnZoneModel, and every provider is called again for it.
 */
public final class AllReturnZoneModel_Factory implements Factory<AllReturnZoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllReturnZoneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllReturnZoneModel get() {
    // The fields are injected only after construction, so the constructor must not rely on mGson
    // or mApplication.
    AllReturnZoneModel instance = new AllReturnZoneModel(repositoryManagerProvider.get());
    AllReturnZoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AllReturnZoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AllReturnZoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllReturnZoneModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs no field injection. mGson and mApplication stay null on the returned model.
   */
  public static AllReturnZoneModel newInstance(IRepositoryManager repositoryManager) {
    return new AllReturnZoneModel(repositoryManager);
  }
}
