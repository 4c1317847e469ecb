/*
 * Provides SetPresenter objects for Dagger. get constructs the presenter from a LogoutContract
 * Model and View2 and then fills its error handler, Application, image loader and AppManager
 * through the static setters of SetPresenter_MembersInjector. create builds a factory around the
 * six providers, and newInstance stops after the constructor.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talmeno.account.mvp.contract.LogoutContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPresenterFactory implements Factory<SetPresenter> {
  /**
   * First constructor argument; the View2 for the second comes from modelBProvider.
   */
  private final Provider<LogoutContract.Model> modelAProvider;

  private final Provider<LogoutContract.View2> modelBProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SetPresenterFactory(
      Provider<LogoutContract.Model> modelAProvider,
      Provider<LogoutContract.View2> modelBProvider,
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
  public SetPresenter get() {
    // Constructs a new presenter on every call; the two constructor values are fetched before any
    // field injection.
    SetPresenter instance = new SetPresenter(modelAProvider.get(), modelBProvider.get());
    // Field order here matches SetPresenter_MembersInjector.injectMembers; keep the two lists
    // aligned when fields are added or removed.
    SetPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SetPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SetPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SetPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SetPresenterFactory create(
      Provider<LogoutContract.Model> modelAProvider,
      Provider<LogoutContract.View2> modelBProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Stores the providers as given; none is checked or called until get.
    return new SetPresenterFactory(modelAProvider, modelBProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The four framework fields of the result are not assigned here.
   */
  public static SetPresenter newInstance(LogoutContract.Model modelA, LogoutContract.View2 modelB) {
    return new SetPresenter(modelA, modelB);
  }
}
