/*
 * Produces ready NameAuthEditPresenter objects for Dagger. get passes the values of the
 * certification Model and View2 providers to the constructor, then fills the remaining four fields
 * through the static setters of NameAuthEditPresenter_MembersInjector. create builds the factory
 * from six providers, and newInstance calls only the constructor, leaving field filling to its
 * caller.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talmeno.account.mvp.contract.CertificationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NameAuthEditPresenterFactory implements Factory<NameAuthEditPresenter> {
  /**
   * Supplies the constructor's first argument; the View2 provider below supplies the second.
   */
  private final Provider<CertificationContract.Model> modelAProvider;

  private final Provider<CertificationContract.View2> modelBProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NameAuthEditPresenterFactory(
      Provider<CertificationContract.Model> modelAProvider,
      Provider<CertificationContract.View2> modelBProvider,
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
  public NameAuthEditPresenter get() {
    // Every get builds a new presenter; the object has to exist before the setters below can write
    // into it.
    NameAuthEditPresenter instance = new NameAuthEditPresenter(modelAProvider.get(), modelBProvider.get());
    // Using the injector's setters keeps both classes writing the same fields, so a new injected
    // field needs a call added here and in the injector.
    NameAuthEditPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    NameAuthEditPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    NameAuthEditPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NameAuthEditPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static NameAuthEditPresenterFactory create(
      Provider<CertificationContract.Model> modelAProvider,
      Provider<CertificationContract.View2> modelBProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NameAuthEditPresenterFactory(modelAProvider, modelBProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The errorHandler, application, imageLoader and appManager fields are not written here.
   */
  public static NameAuthEditPresenter newInstance(CertificationContract.Model modelA, CertificationContract.View2 modelB) {
    return new NameAuthEditPresenter(modelA, modelB);
  }
}
