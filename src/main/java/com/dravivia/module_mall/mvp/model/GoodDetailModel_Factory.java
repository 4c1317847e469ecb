/*
 * Creates GoodDetailModel for Dagger: the constructor gets the repository manager, after which
 * GoodDetailModel_MembersInjector sets the Gson and Application fields. Providers are kept
 * unresolved until get() is called.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodDetailModel_Factory implements Factory<GoodDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodDetailModel get() {
    // A new model per call; any reuse under the activity scope happens in the code wrapping this
    // factory.
    GoodDetailModel instance = new GoodDetailModel(repositoryManagerProvider.get());
    GoodDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoodDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers only; nothing is fetched until get().
    return new GoodDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GoodDetailModel newInstance(IRepositoryManager repositoryManager) {
    // Constructor only, so both injected fields stay null until set separately.
    return new GoodDetailModel(repositoryManager);
  }
}
