/*
 * Injects the four framework fields of an existing RechargePresenter from Dagger providers. Each
 * injectMembers pass pulls one value per provider and assigns it with the matching static setter,
 * and RechargePresenterFactory.get reuses those setters after construction. Nothing is cached
 * here, so injecting the same presenter twice asks every provider again and overwrites each field.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargePresenter_MembersInjector implements MembersInjector<RechargePresenter> {
  /**
   * Kept for the injector's lifetime and read only inside injectMembers.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RechargePresenter_MembersInjector(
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
   * Static alternative to the constructor, producing a separate injector each time it is called.
   */
  public static MembersInjector<RechargePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RechargePresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(RechargePresenter instance) {
    // Writes happen one by one in this order, so a throwing provider leaves the fields after it
    // untouched.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(
      RechargePresenter instance, RxErrorHandler rxErrorHandler) {
    // Plain field write with no null check; the field must be reachable from this package.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(RechargePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(RechargePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RechargePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
