/*
 * Completes a ModifyPayPswPresenter that already exists by writing its error handler, application,
 * image loader and app manager fields. injectMembers delegates to injectPresenter, which reads
 * each stored provider once and passes the value to a static setter that assigns the field
 * directly. The fields must therefore be reachable from this package. ModifyPayPswPresenterFactory
 * reuses these static setters instead of holding an injector.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyPayPswPresenterMembersInjector implements MembersInjector<ModifyPayPswPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ModifyPayPswPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ModifyPayPswPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ModifyPayPswPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

  @Override
  public void injectMembers(ModifyPayPswPresenter instance) {
    injectPresenter(instance);
    }

  public void injectPresenter(ModifyPayPswPresenter instance) {
    // Fields are filled in the order error handler, application, image loader, app manager, so a
    // failing provider leaves every later field unset. Repeated calls overwrite all four.
    setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static so the factory can call it without an instance; the value is stored unchanged, even
   * null.
   */
  public static void setRxErrorHandler(ModifyPayPswPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void setApplication(ModifyPayPswPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(ModifyPayPswPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(ModifyPayPswPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
