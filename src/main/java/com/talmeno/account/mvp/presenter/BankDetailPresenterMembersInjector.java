/*
 * Sets the four framework fields of a BankDetailPresenter that already exists: its RxErrorHandler,
 * the Application, an ImageLoader and an AppManager. An instance keeps one Provider per field, and
 * its injectMembers pulls a value from each provider and passes it to the matching static setter.
 * BankDetailPresenter_Factory does not use an instance; it calls the same static setters itself
 * right after running the constructor, so both routes write the same values to the same fields.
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
public final class BankDetailPresenterMembersInjector implements MembersInjector<BankDetailPresenter> {
  // The providers are stored, not resolved. get() is called on each one every time injectMembers
  // runs, and the provider decides whether that returns a shared object or a new one.
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public BankDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BankDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new BankDetailPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BankDetailPresenter instance) {
    // The fields are filled in this fixed order. If any provider throws, the fields after it keep
    // whatever they held before the call.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(BankDetailPresenter instance,
      RxErrorHandler errorHandler) {
    // This is a direct write with no null check. It compiles only because the presenter leaves
    // this field visible to its own package instead of making it private.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BankDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BankDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BankDetailPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
