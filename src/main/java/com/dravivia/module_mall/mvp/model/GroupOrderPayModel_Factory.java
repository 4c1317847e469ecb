/*
 * Produces GroupOrderPayModel objects for Dagger. get() builds the model with a repository manager
 * from its provider and then injects Gson and Application through
 * GroupOrderPayModel_MembersInjector's static setters. create() only stores the providers.
 * newInstance() calls just the constructor, so a model built by it has null Gson and Application
 * until field injection happens separately.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupOrderPayModel_Factory implements Factory<GroupOrderPayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupOrderPayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupOrderPayModel get() {
    // Construction comes first because the setters need an object to write into. Each provider is
    // queried once for every call to get().
    GroupOrderPayModel instance = new GroupOrderPayModel(repositoryManagerProvider.get());
    GroupOrderPayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupOrderPayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GroupOrderPayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupOrderPayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GroupOrderPayModel newInstance(IRepositoryManager repositoryManager) {
    return new GroupOrderPayModel(repositoryManager);
  }
}
