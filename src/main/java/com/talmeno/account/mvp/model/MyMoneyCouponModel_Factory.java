package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides MyMoneyCouponModel objects for Dagger. get() constructs the model from the provided
 * repository manager, then sets Gson and Application through MyMoneyCouponModel_MembersInjector's
 * static setters. The providers are read again on each call, and each call returns a new instance.
 */
public final class MyMoneyCouponModel_Factory implements Factory<MyMoneyCouponModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyMoneyCouponModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyMoneyCouponModel get() {
    // The instance has to exist before the setters can write into it. Between this line and the
    // next two, both injected fields are null.
    MyMoneyCouponModel instance = new MyMoneyCouponModel(repositoryManagerProvider.get());
    MyMoneyCouponModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyMoneyCouponModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyMoneyCouponModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyMoneyCouponModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips field injection, so the returned model has null mGson and mApplication.
   */
  public static MyMoneyCouponModel newInstance(IRepositoryManager repositoryManager) {
    return new MyMoneyCouponModel(repositoryManager);
  }
}
