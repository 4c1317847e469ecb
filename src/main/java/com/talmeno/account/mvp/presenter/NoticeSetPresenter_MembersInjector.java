/*
 * Completes a NoticeSetPresenter by assigning four framework objects taken from Dagger providers.
 * The providers are fixed when the injector is made, and each injectMembers call reads one value
 * from every provider and routes it through a per-field static setter. NoticeSetPresenterFactory
 * calls those setters itself, so the fields are written the same way whether the presenter comes
 * from the factory or is injected later.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoticeSetPresenter_MembersInjector implements MembersInjector<NoticeSetPresenter> {
  /**
   * Holding the Provider means each injection asks again; whether the handler is shared depends on
   * the binding's scope.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NoticeSetPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<NoticeSetPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoticeSetPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(NoticeSetPresenter instance) {
    // The order is error handler, application, image loader, app manager; an exception from one
    // get stops the rest.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(
      NoticeSetPresenter instance, RxErrorHandler rxErrorHandler) {
    // Assigns straight into the field, so it cannot be private, and a null value is kept as given.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(NoticeSetPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NoticeSetPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NoticeSetPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
