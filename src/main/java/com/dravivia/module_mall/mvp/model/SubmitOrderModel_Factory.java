/*
 * Builds SubmitOrderModel instances for the dependency graph. On each get it constructs the model
 * with a repository manager from its provider, then sets the Gson and Application fields through
 * the members injector's static helpers. Every get call asks each provider again, so sharing of
 * instances is decided by the providers supplied, not here.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitOrderModel_Factory implements Factory<SubmitOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubmitOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SubmitOrderModel get() {
    // The instance must exist before the two field injections below can write into it.
    SubmitOrderModel instance = newInstance(repositoryManagerProvider.get());
    SubmitOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SubmitOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SubmitOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SubmitOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection; a direct caller must set mGson and mApplication itself if
   * they are needed.
   */
  public static SubmitOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new SubmitOrderModel(repositoryManager);
  }
}
