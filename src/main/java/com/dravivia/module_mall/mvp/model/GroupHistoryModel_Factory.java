/*
 * Creates GroupHistoryModel objects for Dagger in two stages. The constructor receives a
 * repository manager from the first provider, and then the Gson and Application fields are written
 * through GroupHistoryModel_MembersInjector. create() just bundles the three providers.
 * newInstance() stops after the constructor, so its result has null Gson and Application fields.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupHistoryModel_Factory implements Factory<GroupHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupHistoryModel get() {
    // The fields can only be set once this object exists. Every get() asks each of the three
    // providers for a value once.
    GroupHistoryModel instance = new GroupHistoryModel(repositoryManagerProvider.get());
    GroupHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GroupHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupHistoryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GroupHistoryModel newInstance(IRepositoryManager repositoryManager) {
    return new GroupHistoryModel(repositoryManager);
  }
}
