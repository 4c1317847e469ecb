/*
 * Builds ZeroBuyZoneModel instances for the dependency graph. On each get it constructs the model
 * from a provided repository manager, then sets the Gson and Application fields via the members
 * injector's static helpers. Each get call queries every provider again, so whether instances are
 * shared depends on the providers supplied rather than on this class.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZeroBuyZoneModel_Factory implements Factory<ZeroBuyZoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZeroBuyZoneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ZeroBuyZoneModel get() {
    // Construction comes first because both field injections below need an existing instance.
    ZeroBuyZoneModel instance = newInstance(repositoryManagerProvider.get());
    ZeroBuyZoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ZeroBuyZoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ZeroBuyZoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ZeroBuyZoneModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection; a direct caller must set mGson and mApplication itself if
   * it needs them.
   */
  public static ZeroBuyZoneModel newInstance(IRepositoryManager repositoryManager) {
    return new ZeroBuyZoneModel(repositoryManager);
  }
}
