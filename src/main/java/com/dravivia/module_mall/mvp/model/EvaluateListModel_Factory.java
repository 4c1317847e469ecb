/*
 * Builds EvaluateListModel for Dagger by calling its constructor with the repository manager and
 * then setting Gson and Application through EvaluateListModel_MembersInjector. The providers are
 * kept as given and consulted only when get() runs.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateListModel_Factory implements Factory<EvaluateListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EvaluateListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EvaluateListModel get() {
    // No caching: each get() yields a separate model, and activity-scope reuse is handled outside
    // this class.
    EvaluateListModel instance = new EvaluateListModel(repositoryManagerProvider.get());
    EvaluateListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EvaluateListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EvaluateListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the three providers; no dependency is fetched yet.
    return new EvaluateListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a model made here has null mGson and mApplication.
   */
  public static EvaluateListModel newInstance(IRepositoryManager repositoryManager) {
    return new EvaluateListModel(repositoryManager);
  }
}
