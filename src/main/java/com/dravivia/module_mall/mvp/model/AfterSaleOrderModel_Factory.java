/*
 * Builds AfterSaleOrderModel for Dagger in two steps: the constructor receives the repository
 * manager, then the members injector writes the Gson and Application fields. The three providers
 * are stored and queried only inside get(), so dependencies are resolved on each call rather than
 * when the factory is made.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfterSaleOrderModel_Factory implements Factory<AfterSaleOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AfterSaleOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AfterSaleOrderModel get() {
    // Each call makes a new model; any single-instance behaviour from the activity scope comes
    // from whatever wraps this factory.
    AfterSaleOrderModel instance = new AfterSaleOrderModel(repositoryManagerProvider.get());
    AfterSaleOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AfterSaleOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AfterSaleOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AfterSaleOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, so mGson and mApplication stay null unless injected afterwards.
   */
  public static AfterSaleOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new AfterSaleOrderModel(repositoryManager);
  }
}
