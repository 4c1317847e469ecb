/*
 * Supplies NameAuthCenterPresenter objects. get() constructs one from the model and view
 * providers, then passes an error handler, application, image loader and app manager to static
 * setters on NameAuthCenterPresenter_MembersInjector. Unlike the other presenter factories in this
 * package, it sets no list or adapter. The providers are asked again on every get(), so each call
 * returns a new presenter. create wraps the constructor, and newPresenter skips the four setters.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talmeno.account.mvp.contract.NameAuthContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NameAuthCenterPresenterFactory implements Factory<NameAuthCenterPresenter> {
  private final Provider<NameAuthContract.Model> modelProvider;

  private final Provider<NameAuthContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers, so a null one is not detected until get() dereferences it.
   */
  public NameAuthCenterPresenterFactory(Provider<NameAuthContract.Model> modelProvider,
      Provider<NameAuthContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NameAuthCenterPresenter get() {
    // The four values set below arrive after construction, so the constructor runs without them.
    NameAuthCenterPresenter instance = new NameAuthCenterPresenter(modelProvider.get(), viewProvider.get());
    // The error handler goes through injectRxErrorHandler, a setter name that differs from the
    // other factories here. Keep this in mind when renaming or searching.
    NameAuthCenterPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    NameAuthCenterPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    NameAuthCenterPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NameAuthCenterPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static NameAuthCenterPresenterFactory create(Provider<NameAuthContract.Model> modelProvider,
      Provider<NameAuthContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NameAuthCenterPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter whose error handler, application, image loader and app manager this method
   * does not set.
   */
  public static NameAuthCenterPresenter newPresenter(NameAuthContract.Model model, NameAuthContract.View2 view) {
    return new NameAuthCenterPresenter(model, view);
  }
}
