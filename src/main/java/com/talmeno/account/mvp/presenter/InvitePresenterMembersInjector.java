/*
 * Supplies the framework fields of an InvitePresenter that was created elsewhere. injectMembers
 * resolves each of the four stored providers and passes the value to a static setter that writes
 * mErrorHandler, mApplication, mImageLoader or mAppManager. InvitePresenterFactory calls these
 * same setters with values it resolves itself, so the field assignment logic lives in one place.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvitePresenterMembersInjector implements MembersInjector<InvitePresenter> {
  // Held for the lifetime of the injector and read on every injectMembers call.
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public InvitePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // Does the same as calling the constructor, offered as a static entry point.
  public static MembersInjector<InvitePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new InvitePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(InvitePresenter instance) {
    // Each injectMembers call resolves all four providers again. Injecting one presenter twice can
    // therefore replace its fields with different objects if the providers hand out new ones.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(InvitePresenter instance, RxErrorHandler errorHandler) {
    // mErrorHandler must be visible within this package, because the write is made from outside
    // the presenter class.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(InvitePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(InvitePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(InvitePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
