/*
 * Sets the error handler, Application, image loader and AppManager on a SetPresenter that already
 * exists. The values come from providers captured at construction; injectMembers takes one from
 * each and passes it to a static setter for that field. SetPresenterFactory.get calls the same
 * setters after building the presenter, so both routes share one assignment path.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPresenter_MembersInjector implements MembersInjector<SetPresenter> {
  /**
   * Queried once per injectMembers call; scoping decides whether the handler is shared.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SetPresenter_MembersInjector(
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
   * Returns a new injector on each call; the arguments are not checked.
   */
  public static MembersInjector<SetPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SetPresenter instance) {
    // One get and one write per field in this order; an exception partway leaves the later fields
    // unset.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(SetPresenter instance, RxErrorHandler rxErrorHandler) {
    // Direct assignment, so the field must be accessible here; a null argument is stored
    // unchanged.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(SetPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SetPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SetPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
