package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies MyBankCardModel instances for Dagger. get() passes the provided repository manager to
 * the constructor, then sets Gson and Application on the new object through
 * MyBankCardModel_MembersInjector's static setters. A fresh model is built on every get() call.
 */
public final class MyBankCardModel_Factory implements Factory<MyBankCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyBankCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyBankCardModel get() {
    // The object must exist before its fields can be set, so construction comes first. Both
    // injected fields are null until the next lines run.
    MyBankCardModel instance = new MyBankCardModel(repositoryManagerProvider.get());
    MyBankCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyBankCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyBankCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyBankCardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction only. The returned model's mGson and mApplication remain null.
   */
  public static MyBankCardModel newInstance(IRepositoryManager repositoryManager) {
    return new MyBankCardModel(repositoryManager);
  }
}
