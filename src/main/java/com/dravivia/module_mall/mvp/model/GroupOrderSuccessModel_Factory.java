/*
 * Produces GroupOrderSuccessModel objects for Dagger. get() passes a repository manager from its
 * provider into the constructor and then fills Gson and Application through
 * GroupOrderSuccessModel_MembersInjector's static setters. create() stores the three providers in
 * a new factory. newInstance() skips field injection entirely, so the model it returns has both
 * fields null.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupOrderSuccessModel_Factory implements Factory<GroupOrderSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupOrderSuccessModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupOrderSuccessModel get() {
    // The object has to exist before the setters can write to it. Each provider is asked for a
    // value once per get().
    GroupOrderSuccessModel instance = new GroupOrderSuccessModel(repositoryManagerProvider.get());
    GroupOrderSuccessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupOrderSuccessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GroupOrderSuccessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupOrderSuccessModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GroupOrderSuccessModel newInstance(IRepositoryManager repositoryManager) {
    return new GroupOrderSuccessModel(repositoryManager);
  }
}
