/*
 * Fills six fields of an existing LogisticsPresenter: the error handler, application, image
 * loader, app manager, logistics adapter and an untyped item list. The providers are stored at
 * construction and are only called when injectMembers runs, through injectPresenter.
 * LogisticsPresenterFactory calls the same static setters after constructing a presenter, so both
 * routes leave the same fields set in the same order.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.ui.adapter.LogisticsAdapter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogisticsPresenterMembersInjector implements MembersInjector<LogisticsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<LogisticsAdapter> adapterProvider;

  private final Provider<List<Object>> objectsProvider;

  /**
   * No provider is called or null-checked here; a missing one fails only at injection time.
   */
  public LogisticsPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<LogisticsAdapter> adapterProvider,
      Provider<List<Object>> objectsProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.objectsProvider = objectsProvider;
  }

  /**
   * Each call builds a separate injector over the given providers.
   */
  public static MembersInjector<LogisticsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<LogisticsAdapter> adapterProvider,
      Provider<List<Object>> objectsProvider) {
    return new LogisticsPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, objectsProvider);
  }

  @Override
  public void injectMembers(LogisticsPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * One get call per provider per call; injecting a presenter again overwrites all six fields with
   * the providers' current results.
   */
  public void injectPresenter(LogisticsPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
    setAdapter(instance, adapterProvider.get());
    setObjects(instance, objectsProvider.get());
  }

  /**
   * Direct field writes without checks, so null values are kept; the presenter's fields must be
   * reachable from this package.
   */
  public static void setErrorHandler(LogisticsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(LogisticsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(LogisticsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(LogisticsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setAdapter(LogisticsPresenter instance, LogisticsAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The list is placed in the presenter's items field as the same reference, so changes made to it
   * elsewhere show up in the presenter.
   */
  public static void setObjects(LogisticsPresenter instance, List<Object> objects) {
    instance.items = objects;
  }
}
