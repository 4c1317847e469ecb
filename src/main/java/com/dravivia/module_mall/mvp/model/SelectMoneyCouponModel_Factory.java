/*
 * Builds SelectMoneyCouponModel instances for the dependency graph. It holds three providers, and
 * on each get it constructs the model with a repository manager, then sets the Gson and
 * Application fields through the members injector. Every get asks each provider for a value, so
 * whether instances are shared depends on the providers passed in, not on this class.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectMoneyCouponModel_Factory implements Factory<SelectMoneyCouponModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectMoneyCouponModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectMoneyCouponModel get() {
    // Construction has to come first, because both field injections below need an existing
    // instance to write into.
    SelectMoneyCouponModel instance = newInstance(repositoryManagerProvider.get());
    SelectMoneyCouponModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectMoneyCouponModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectMoneyCouponModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectMoneyCouponModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection; a caller using this directly must set mGson and
   * mApplication itself if it needs them.
   */
  public static SelectMoneyCouponModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectMoneyCouponModel(repositoryManager);
  }
}
