/*
 * Builds DrawModel objects. get() calls the constructor with the repository manager, then sets the
 * Gson and Application fields through DrawModel_MembersInjector's static setters. The three
 * providers are fixed when the factory is made, either directly or through create. Each get()
 * reads all three providers again and returns a new DrawModel, because this class keeps no
 * instance between calls.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawModel_Factory implements Factory<DrawModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public DrawModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DrawModel get() {
    // The constructor has to run first because the two field setters below write into this
    // instance.
    DrawModel instance = newInstance(repositoryManagerProvider.get());
    DrawModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DrawModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DrawModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DrawModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DrawModel newInstance(IRepositoryManager repositoryManager) {
    return new DrawModel(repositoryManager);
  }
}
