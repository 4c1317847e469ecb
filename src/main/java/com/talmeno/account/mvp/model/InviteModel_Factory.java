/*
 * Supplies InviteModel objects. get() builds one with the repository manager from its provider,
 * then sets the Gson and Application fields using InviteModel_MembersInjector's static setters.
 * Each call to get() pulls from all three providers and returns a new instance, and the factory
 * keeps no object between calls.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteModel_Factory implements Factory<InviteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public InviteModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InviteModel get() {
    // Construct first: the field setters on the next lines need an instance, and the constructor
    // passes the repository manager to BaseModel.
    InviteModel instance = newInstance(repositoryManagerProvider.get());
    InviteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InviteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InviteModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InviteModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InviteModel newInstance(IRepositoryManager repositoryManager) {
    return new InviteModel(repositoryManager);
  }
}
