/*
 * Creates NameAuthEditModel objects. get calls the constructor with the repository manager and
 * then passes the new object to NameAuthEditModel_MembersInjector's static setters for Gson and
 * Application. The providers are held from create onward and asked on every get, so each call
 * builds a separate model.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NameAuthEditModel_Factory implements Factory<NameAuthEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NameAuthEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NameAuthEditModel get() {
    // The object must exist before its fields can be set, so construction precedes both setter
    // calls.
    NameAuthEditModel instance = new NameAuthEditModel(repositoryManagerProvider.get());
    NameAuthEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NameAuthEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NameAuthEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NameAuthEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still null. certification does not read them, so the
   * request path still works.
   */
  public static NameAuthEditModel newInstance(IRepositoryManager repositoryManager) {
    return new NameAuthEditModel(repositoryManager);
  }
}
