/*
 * Assigns the mErrorHandler, mApplication, mImageLoader and mAppManager fields of a DrawPresenter
 * after it has been created. injectMembers reads one value from each stored provider and routes it
 * through a static setter. DrawPresenterFactory calls those same setters after construction.
 */
package com.talmeno.account.mvp.presenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrawPresenterMembersInjector implements MembersInjector<DrawPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DrawPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // Wraps the four providers in a new injector. Nothing is resolved until injectMembers runs.
  public static MembersInjector<DrawPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DrawPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(DrawPresenter instance) {
    // Because the steps run in this order, a failing provider leaves the fields after it
    // unassigned for this call.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(DrawPresenter instance, RxErrorHandler errorHandler) {
    // Writes the field directly with no null check, so a null returned by the provider is stored
    // as it is.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(DrawPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(DrawPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(DrawPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
