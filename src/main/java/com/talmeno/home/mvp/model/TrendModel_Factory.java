/*
 * Creates TrendModel instances. The constructor takes the repository manager, then Gson and
 * Application are set through TrendModel_MembersInjector's static setters. Each get produces a new
 * model and reads every provider again.
 */
package com.talmeno.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendModel_Factory implements Factory<TrendModel> {
  /**
   * Used for the constructor argument; the other two supply injected fields.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrendModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TrendModel get() {
    // Construction has to come first, since the field setters need an existing instance.
    TrendModel instance = newInstance(repositoryManagerProvider.get());
    TrendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TrendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TrendModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Only keeps the providers; they are first read when get runs.
    return new TrendModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TrendModel newInstance(IRepositoryManager repositoryManager) {
    // Leaves mGson and mApplication null; callers using this alone must set them.
    return new TrendModel(repositoryManager);
  }
}
