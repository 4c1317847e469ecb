/*
 * Builds a LogisticsPresenter. get constructs it from a LogisticsContract model and View2 view,
 * then fills the error handler, application, image loader, app manager, logistics adapter and an
 * item list through the static setters of LogisticsPresenterMembersInjector. The eight providers
 * are held from construction, and every get call asks each of them for a value. newInstance gives
 * the bare constructor call without those six fields.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.LogisticsContract;
import com.dravivia.module_mall.mvp.ui.adapter.LogisticsAdapter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogisticsPresenterFactory implements Factory<LogisticsPresenter> {
  private final Provider<LogisticsContract.Model> modelProvider;

  private final Provider<LogisticsContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<LogisticsAdapter> adapterProvider;

  private final Provider<List<Object>> objectsProvider;

  /**
   * Stores the providers without calling or checking them; a null one surfaces only when get runs.
   */
  public LogisticsPresenterFactory(Provider<LogisticsContract.Model> modelProvider,
      Provider<LogisticsContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<LogisticsAdapter> adapterProvider, Provider<List<Object>> objectsProvider) {

    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.objectsProvider = objectsProvider;
  }

  @Override
  public LogisticsPresenter get() {
    // The model and view are the only values the constructor sees; the six fields set below stay
    // unset until the constructor has returned.
    LogisticsPresenter instance = new LogisticsPresenter(modelProvider.get(), viewProvider.get());
    LogisticsPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    LogisticsPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    LogisticsPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    LogisticsPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    // The adapter is set before the item list here, matching the order that injectPresenter uses,
    // so both construction routes assign in one sequence.
    LogisticsPresenterMembersInjector.setAdapter(instance, adapterProvider.get());
    // setObjects stores this list in the presenter's items field.
    LogisticsPresenterMembersInjector.setObjects(instance, objectsProvider.get());
    return instance;
  }

  public static LogisticsPresenterFactory create(Provider<LogisticsContract.Model> modelProvider,
      Provider<LogisticsContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<LogisticsAdapter> adapterProvider, Provider<List<Object>> objectsProvider) {
    return new LogisticsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, objectsProvider);
  }

  /**
   * Returns a presenter without the six setter-injected fields; use
   * LogisticsPresenterMembersInjector or its setters before the presenter relies on them.
   */
  public static LogisticsPresenter newInstance(LogisticsContract.Model model,
      LogisticsContract.View2 view) {
    return new LogisticsPresenter(model, view);
  }
}
