/*
 * Creates GroupHomeModel instances in two steps. The constructor first receives the repository
 * manager, then Gson and Application are set through the members injector's static setters. Each
 * get builds a new model and pulls every provider again, so any reuse depends on how this factory
 * is wrapped.
 */
package com.talmeno.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupHomeModel_Factory implements Factory<GroupHomeModel> {
  /**
   * One provider per dependency. The first feeds the constructor and the other two feed the
   * fields.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupHomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupHomeModel get() {
    // The instance must exist before its fields can be set, so construction comes first.
    GroupHomeModel instance = newInstance(repositoryManagerProvider.get());
    GroupHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GroupHomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new GroupHomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without its injected fields, so a caller using only this method must set
   * mGson and mApplication itself.
   */
  public static GroupHomeModel newInstance(IRepositoryManager repositoryManager) {
    return new GroupHomeModel(repositoryManager);
  }
}
