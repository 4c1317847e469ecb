/*
 * Builds NoticeSetModel objects in two steps: the constructor takes the repository manager, then
 * NoticeSetModel_MembersInjector sets Gson and Application. The providers stored in create are
 * queried again on every get, so each call yields a new model.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeSetModel_Factory implements Factory<NoticeSetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NoticeSetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NoticeSetModel get() {
    // The model must be constructed before the setters can write its fields.
    NoticeSetModel instance = new NoticeSetModel(repositoryManagerProvider.get());
    NoticeSetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NoticeSetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NoticeSetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NoticeSetModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection; mGson and mApplication stay null. editConfig does not
   * depend on them.
   */
  public static NoticeSetModel newInstance(IRepositoryManager repositoryManager) {
    return new NoticeSetModel(repositoryManager);
  }
}
