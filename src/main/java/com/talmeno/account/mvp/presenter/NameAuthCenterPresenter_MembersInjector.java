/*
 * Fills the four framework fields of a NameAuthCenterPresenter that already exists, taking each
 * value from a Dagger Provider. The providers are captured once, by the constructor or by create,
 * and every injectMembers call asks each of them for a value and writes it through one static
 * setter per field. Those setters can also be called on their own, so code that builds the
 * presenter itself can fill the same fields without an injector instance.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NameAuthCenterPresenter_MembersInjector
    implements MembersInjector<NameAuthCenterPresenter> {
  /**
   * Only the provider is kept; whether each get returns a new or a shared handler depends on how
   * the binding is scoped.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NameAuthCenterPresenter_MembersInjector(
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
   * Static counterpart of the constructor; it checks nothing, so a null provider fails only when
   * injectMembers calls get on it.
   */
  public static MembersInjector<NameAuthCenterPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NameAuthCenterPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(NameAuthCenterPresenter instance) {
    // Fields are filled in this order, each right after its own get, so a provider that throws
    // leaves the later fields unwritten.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(
      NameAuthCenterPresenter instance, RxErrorHandler rxErrorHandler) {
    // Plain assignment with no null check, so the field must not be private and a null argument is
    // stored as is.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(
      NameAuthCenterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NameAuthCenterPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NameAuthCenterPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
