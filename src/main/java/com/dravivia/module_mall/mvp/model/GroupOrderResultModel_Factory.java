/*
 * Makes GroupOrderResultModel objects for Dagger. get() calls the constructor with the repository
 * manager from its provider, then sets Gson and Application through
 * GroupOrderResultModel_MembersInjector. create() wraps the three providers into a factory.
 * newInstance() only calls the constructor, so the injected fields of its result stay null.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupOrderResultModel_Factory implements Factory<GroupOrderResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupOrderResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupOrderResultModel get() {
    // The field setters need a constructed object, so the constructor call must come first. Each
    // get() takes one value from every provider.
    GroupOrderResultModel instance = new GroupOrderResultModel(repositoryManagerProvider.get());
    GroupOrderResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupOrderResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GroupOrderResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupOrderResultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GroupOrderResultModel newInstance(IRepositoryManager repositoryManager) {
    return new GroupOrderResultModel(repositoryManager);
  }
}
