/*
 * Creates CarModel for Dagger: get() calls the constructor with the repository manager, then sets
 * the Gson and Application fields through CarModel_MembersInjector. Providers are held unresolved
 * until get() runs.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarModel_Factory implements Factory<CarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarModel get() {
    // A fresh model every call; the fragment scope's single instance is kept by the code wrapping
    // this factory.
    CarModel instance = new CarModel(repositoryManagerProvider.get());
    CarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry that only wraps the given providers; nothing is resolved yet.
   */
  public static CarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; the two injected fields remain null until set some other way.
   */
  public static CarModel newInstance(IRepositoryManager repositoryManager) {
    return new CarModel(repositoryManager);
  }
}
