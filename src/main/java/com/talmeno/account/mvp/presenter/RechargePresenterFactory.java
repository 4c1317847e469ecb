/*
 * Assembles RechargePresenter instances for Dagger. get builds the presenter from a
 * PayRechargeContract Model and View2, each drawn from its provider, and then writes the error
 * handler, Application, image loader and AppManager through the static setters of
 * RechargePresenter_MembersInjector. create wraps six providers into a factory without validating
 * them, and newInstance performs only the constructor step.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talmeno.account.mvp.contract.PayRechargeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargePresenterFactory implements Factory<RechargePresenter> {
  /**
   * Source of the Model passed first to the constructor; the View2 comes from modelBProvider.
   */
  private final Provider<PayRechargeContract.Model> modelAProvider;

  private final Provider<PayRechargeContract.View2> modelBProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RechargePresenterFactory(
      Provider<PayRechargeContract.Model> modelAProvider,
      Provider<PayRechargeContract.View2> modelBProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelAProvider = modelAProvider;
    this.modelBProvider = modelBProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RechargePresenter get() {
    // A new presenter per get; the constructor arguments are fetched left to right before any
    // field is touched.
    RechargePresenter instance = new RechargePresenter(modelAProvider.get(), modelBProvider.get());
    // If one of these gets throws, the presenter is dropped and the caller receives the exception
    // instead of a half-filled object.
    RechargePresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    RechargePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    RechargePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RechargePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static RechargePresenterFactory create(
      Provider<PayRechargeContract.Model> modelAProvider,
      Provider<PayRechargeContract.View2> modelBProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Nothing is checked here; a null provider fails only once get is called.
    return new RechargePresenterFactory(modelAProvider, modelBProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Leaves errorHandler, application, imageLoader and appManager unwritten.
   */
  public static RechargePresenter newInstance(PayRechargeContract.Model modelA, PayRechargeContract.View2 modelB) {
    return new RechargePresenter(modelA, modelB);
  }
}
