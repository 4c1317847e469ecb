/*
 * Injects four shared services into an AddShopAddressPresenter that already exists: an
 * RxErrorHandler, the Application, an ImageLoader and the AppManager. The instance form stores one
 * provider for each and, on injectMembers, reads them in turn via injectPresenter. The static
 * setters can also be called alone, which is how AddShopAddressPresenterFactory fills a presenter
 * it has just built.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddShopAddressPresenterMembersInjector
    implements MembersInjector<AddShopAddressPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them; get() is not invoked until a presenter is injected.
   */
  public AddShopAddressPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AddShopAddressPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddShopAddressPresenterMembersInjector(
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public void injectMembers(AddShopAddressPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Each provider's get() runs once per call, in a fixed order. If one throws, the setters after
   * it are skipped and the presenter is left partly filled.
   */
  public void injectPresenter(AddShopAddressPresenter addShopAddressPresenter) {
   setErrorHandler(addShopAddressPresenter, errorHandlerProvider.get());
   setApplication(addShopAddressPresenter, applicationProvider.get());
   setImageLoader(addShopAddressPresenter, imageLoaderProvider.get());
   setAppManager(addShopAddressPresenter, appManagerProvider.get());
  }

  /**
   * Writes the field as given, with no checks; the field must be accessible from this package.
   */
  public static void setErrorHandler(AddShopAddressPresenter instance,
                                     RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(AddShopAddressPresenter instance,
                                    Application application) {
    instance.application = application;
  }

  public static void setImageLoader(AddShopAddressPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(AddShopAddressPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
