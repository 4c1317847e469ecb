/*
 * Fills a GoodEvaluateActivity's injected members. The presenter goes through the base activity's
 * presenter injector, and then an RxPermissions and an ImageLoader are written into the activity's
 * fields. The providers are stored at construction, through either the constructor or the static
 * create factory, and each is asked for one value per injectMembers call.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import com.dravivia.module_mall.mvp.presenter.GoodEvaluatePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GoodEvaluateActivityMembersInjector implements MembersInjector<GoodEvaluateActivity> {
  private final Provider<GoodEvaluatePresenter> presenterProvider;

  /**
   * Gives the runtime-permission helper the activity uses; its lifetime comes from the binding
   * that supplies it.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public GoodEvaluateActivityMembersInjector(Provider<GoodEvaluatePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GoodEvaluateActivity> create(
      Provider<GoodEvaluatePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new GoodEvaluateActivityMembersInjector(presenterProvider, rxPermissionsProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(GoodEvaluateActivity instance) {
    // The order is presenter, permissions, then image loader. Each assignment is independent, so
    // the order only matters if a provider's get() has side effects.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectRxPermissions(GoodEvaluateActivity instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  /**
   * A plain field write, usable on its own to replace just the image loader.
   */
  public static void injectImageLoader(GoodEvaluateActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
