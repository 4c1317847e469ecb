/*
 * Builds ModifyPayPswModel objects. get() calls newInstance with the repository manager from its
 * provider, then sets the Gson and Application fields via ModifyPayPswModel_MembersInjector's
 * static setters. create and the public constructor take the same three providers. Each get()
 * reads them again and returns a fresh model, with nothing cached here.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPayPswModel_Factory implements Factory<ModifyPayPswModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ModifyPayPswModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ModifyPayPswModel get() {
    // The object has to be constructed before its fields can be set, and the repository manager is
    // the only constructor argument.
    ModifyPayPswModel instance = newInstance(repositoryManagerProvider.get());
    ModifyPayPswModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ModifyPayPswModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ModifyPayPswModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ModifyPayPswModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ModifyPayPswModel newInstance(IRepositoryManager repositoryManager) {
    return new ModifyPayPswModel(repositoryManager);
  }
}
