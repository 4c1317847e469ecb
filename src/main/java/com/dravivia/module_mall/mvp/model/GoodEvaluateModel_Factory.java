/*
 * Builds GoodEvaluateModel objects for Dagger. get() first calls the constructor with a repository
 * manager from its provider. It then fills the Gson and Application fields through the static
 * setters on GoodEvaluateModel_MembersInjector. create() only wraps the three providers.
 * newInstance() runs the constructor alone, so an object made that way keeps both injected fields
 * null until something injects them.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodEvaluateModel_Factory implements Factory<GoodEvaluateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodEvaluateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodEvaluateModel get() {
    // The object must exist before the setters run, because they write into it. Each provider's
    // get() is called once for every call to this get().
    GoodEvaluateModel instance = new GoodEvaluateModel(repositoryManagerProvider.get());
    GoodEvaluateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoodEvaluateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodEvaluateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodEvaluateModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GoodEvaluateModel newInstance(IRepositoryManager repositoryManager) {
    return new GoodEvaluateModel(repositoryManager);
  }
}
