/*
 * Builds GoodEvaluatePresenter objects. The model and view providers are typed with
 * OrderEvaluateContract, not a contract named after this presenter. Each get call runs the
 * two-argument constructor, then writes the error handler, application, image loader and app
 * manager through GoodEvaluatePresenterMembersInjector's static setters. Unlike the list-screen
 * factories, it supplies no adapter or data list.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.OrderEvaluateContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodEvaluatePresenterFactory implements Factory<GoodEvaluatePresenter> {
  private final Provider<OrderEvaluateContract.Model> model;

  private final Provider<OrderEvaluateContract.View2> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only; resolution waits until get.
   */
  public GoodEvaluatePresenterFactory(Provider<OrderEvaluateContract.Model> model,
      Provider<OrderEvaluateContract.View2> view, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GoodEvaluatePresenter get() {
    // Shares one construction path between the Factory contract and direct callers.
    return createPresenter();
  }

  /**
   * The four fields are assigned after the constructor returns, so they are null inside the
   * constructor body. A provider that throws aborts the build before the presenter is returned.
   */
  public GoodEvaluatePresenter createPresenter() {
    GoodEvaluatePresenter instance = new GoodEvaluatePresenter(model.get(), view.get());
    GoodEvaluatePresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    GoodEvaluatePresenterMembersInjector.setApplication(instance, applicationProvider.get());
    GoodEvaluatePresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    GoodEvaluatePresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static GoodEvaluatePresenterFactory create(
      Provider<OrderEvaluateContract.Model> model, Provider<OrderEvaluateContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GoodEvaluatePresenterFactory(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor-only path; the four injected fields are not set here.
   */
  public static GoodEvaluatePresenter newGoodEvaluatePresenter(
      OrderEvaluateContract.Model model, OrderEvaluateContract.View2 view) {
    return new GoodEvaluatePresenter(model, view);
  }
}
