/*
 * Sets an RxErrorHandler, the Application, an ImageLoader and the AppManager on a
 * TeenagersPresenter that has already been constructed. The injector keeps a provider for each.
 * injectMembers leads to injectPresenter, which reads each provider once and passes the value to
 * the matching static setter; TeenagersPresenterFactory calls these same setters itself.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeenagersPresenterMembersInjector
    implements MembersInjector<TeenagersPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TeenagersPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<TeenagersPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TeenagersPresenterMembersInjector(
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Implements the MembersInjector contract by forwarding, so both entry points do identical work.
   */
  @Override
  public void injectMembers(TeenagersPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Order is error handler, application, image loader, app manager. Repeated calls re-read the
   * providers and overwrite the fields rather than skipping ones already set.
   */
  public void injectPresenter(TeenagersPresenter teenagersPresenter) {
   setErrorHandler(teenagersPresenter, errorHandlerProvider.get());
   setApplication(teenagersPresenter, applicationProvider.get());
   setImageLoader(teenagersPresenter, imageLoaderProvider.get());
   setAppManager(teenagersPresenter, appManagerProvider.get());
  }

  public static void setErrorHandler(TeenagersPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(TeenagersPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Direct assignment to the presenter field, with no check on the value; the field must stay
   * reachable from this package.
   */
  public static void setImageLoader(TeenagersPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(TeenagersPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
