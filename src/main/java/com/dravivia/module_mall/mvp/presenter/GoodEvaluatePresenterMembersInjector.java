/*
 * Writes the error handler, application, image loader and app manager into an existing
 * GoodEvaluatePresenter. injectMembers forwards to injectFields, which asks each provider once in
 * that order and passes each value to a static setter that assigns the field directly.
 * GoodEvaluatePresenterFactory calls the same setters after construction, so both paths set the
 * same four fields.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodEvaluatePresenterMembersInjector implements MembersInjector<GoodEvaluatePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are kept unresolved; every injection asks them afresh.
   */
  public GoodEvaluatePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<GoodEvaluatePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GoodEvaluatePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(GoodEvaluatePresenter instance) {
    // Only forwards to injectFields.
    injectFields(instance);
  }

  /**
   * Repeating this replaces all four fields. A provider failure partway through leaves the earlier
   * fields updated and the later ones unchanged.
   */
  public void injectFields(GoodEvaluatePresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * A plain assignment with no null check; a null argument is stored as is.
   */
  public static void setErrorHandler(GoodEvaluatePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(GoodEvaluatePresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(GoodEvaluatePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(GoodEvaluatePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
