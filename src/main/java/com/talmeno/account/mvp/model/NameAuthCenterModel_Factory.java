/*
 * Builds NameAuthCenterModel objects in two steps. The constructor receives the repository
 * manager, and then NameAuthCenterModel_MembersInjector's static setters assign Gson and
 * Application. The three providers are captured once in create and asked again on every get, so
 * each get call constructs a new model object.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NameAuthCenterModel_Factory implements Factory<NameAuthCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NameAuthCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NameAuthCenterModel get() {
    // Construction must come first because BaseModel takes the repository manager in its
    // constructor, and the fields can only be written once the object exists.
    NameAuthCenterModel instance = new NameAuthCenterModel(repositoryManagerProvider.get());
    NameAuthCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NameAuthCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NameAuthCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NameAuthCenterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null. getNameAuth never reads them, so
   * the returned model can still make its request.
   */
  public static NameAuthCenterModel newInstance(IRepositoryManager repositoryManager) {
    return new NameAuthCenterModel(repositoryManager);
  }
}
