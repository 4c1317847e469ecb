/*
 * Produces MyDiscountCouponModel objects for Dagger. get() builds the model from the provided
 * repository manager, then passes the provided Gson and Application to
 * MyDiscountCouponModel_MembersInjector's static setters. Each call queries every provider again
 * and returns its own new instance.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDiscountCouponModel_Factory implements Factory<MyDiscountCouponModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyDiscountCouponModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyDiscountCouponModel get() {
    // Construction must come before the field setters, which need the instance. mGson and
    // mApplication are null between this line and the next two.
    MyDiscountCouponModel instance = new MyDiscountCouponModel(repositoryManagerProvider.get());
    MyDiscountCouponModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyDiscountCouponModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyDiscountCouponModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyDiscountCouponModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This bypasses field injection, so the model comes back with a repository manager but with null
   * mGson and mApplication.
   */
  public static MyDiscountCouponModel newInstance(IRepositoryManager repositoryManager) {
    return new MyDiscountCouponModel(repositoryManager);
  }
}
