/*
 * Supplies GroupGoodDetailModel objects to Dagger by calling the constructor with a repository
 * manager taken from the stored provider. The model has no field injection, so get() and
 * newInstance() yield equally complete objects. create() only wraps the provider.
 */
package com.dravivia.module_mall.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupGoodDetailModel_Factory implements Factory<GroupGoodDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GroupGoodDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public GroupGoodDetailModel get() {
    // The provider is asked for a repository manager on every call, and a new model is built each
    // time.
    return new GroupGoodDetailModel(repositoryManagerProvider.get());
  }

  public static GroupGoodDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GroupGoodDetailModel_Factory(repositoryManagerProvider);
  }

  public static GroupGoodDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new GroupGoodDetailModel(repositoryManager);
  }
}
