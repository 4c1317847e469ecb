/*
 * Produces NewFansModel objects by calling the constructor with the repository manager and then
 * assigning Gson and Application through NewFansModel_MembersInjector. Providers are captured in
 * create and each is queried on every get, so repeated calls build separate models.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFansModel_Factory implements Factory<NewFansModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFansModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewFansModel get() {
    // Construction comes first because the repository manager is a constructor argument; the two
    // fields can be set only afterward.
    NewFansModel instance = new NewFansModel(repositoryManagerProvider.get());
    NewFansModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewFansModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewFansModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFansModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, leaving mGson and mApplication null. None of the three request
   * methods read them.
   */
  public static NewFansModel newInstance(IRepositoryManager repositoryManager) {
    return new NewFansModel(repositoryManager);
  }
}
