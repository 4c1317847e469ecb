/*
 * Dagger members injector that writes the package-private injected fields of an existing
 * HomePresenter. injectMembers asks each of its five providers for a value and passes it to the
 * matching static method. HomePresenterFactory calls those static methods directly after
 * construction, so both paths set the same fields in the same order.
 */
package com.talmeno.home.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.linkui.commonsdk.model.enity.Cate;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterMembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private final Provider<List<Cate>> catesProvider;

  public HomePresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<List<Cate>> catesProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.catesProvider = catesProvider;
  }

  /**
   * Wraps the providers without calling them.
   */
  public static MembersInjector<HomePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<List<Cate>> catesProvider) {
    return new HomePresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        catesProvider);
  }

  /**
   * Each call pulls new values, so injecting an instance again may replace its collaborators and
   * its cates list.
   */
  @Override
  public void injectMembers(HomePresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectCates(instance, catesProvider.get());
  }

  /**
   * Plain assignment with no checks; a null argument leaves the field null.
   */
  public static void injectErrorHandler(
      HomePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(HomePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(HomePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(HomePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Replaces the reference, so loadCates afterwards fills the provided list instead of any earlier
   * one.
   */
  public static void injectCates(HomePresenter instance, List<Cate> cates) {
    instance.cates = cates;
  }
}
