package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.e;
import com.jess.arms.b.i;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates SubmitOrderModel through the constructor, then injects mGson and mApplication. The
 * fields stay null until get() has finished.
 */
public final class SubmitOrderModel_Factory implements Factory<SubmitOrderModel> {
  private final Provider<i> repositoryManagerProvider;

  private final Provider<e> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubmitOrderModel_Factory(
      Provider<i> repositoryManagerProvider,
      Provider<e> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SubmitOrderModel get() {
    // The constructor must run before the field injection below, because the fields only exist on
    // a built instance.
    SubmitOrderModel instance = newInstance(repositoryManagerProvider.get());
    SubmitOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SubmitOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SubmitOrderModel_Factory create(
      Provider<i> repositoryManagerProvider,
      Provider<e> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SubmitOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection. A model made only through this has null mGson and
   * mApplication.
   */
  public static SubmitOrderModel newInstance(i repositoryManager) {
    return new SubmitOrderModel(repositoryManager);
  }
}
