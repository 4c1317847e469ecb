/*
 * Writes the error handler, Application, image loader and AppManager into a NameAuthEditPresenter
 * after it has been constructed. injectMembers draws one value from each stored provider and
 * passes it to the matching static setter. NameAuthEditPresenterFactory.get calls the same setters
 * directly after its constructor call, so both routes fill the same four fields in the same order.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NameAuthEditPresenter_MembersInjector implements MembersInjector<NameAuthEditPresenter> {
  /**
   * Providers are stored untouched; no value is requested until injectMembers runs.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NameAuthEditPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds the injector without checking its arguments, so a null provider only surfaces as an
   * exception when injectMembers calls get on it.
   */
  public static MembersInjector<NameAuthEditPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NameAuthEditPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(NameAuthEditPresenter instance) {
    // Each get sits just before its write, so a failing provider leaves the later fields unset.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(
      NameAuthEditPresenter instance, RxErrorHandler rxErrorHandler) {
    // Direct assignment into a package-visible field; null is not rejected.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(NameAuthEditPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NameAuthEditPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NameAuthEditPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
