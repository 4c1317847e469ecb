/*
 * Creates DrawPresenter instances. A WithdrawContract model and View2 are passed through the
 * constructor, and then four framework services are written by the static setters of
 * DrawPresenterMembersInjector. The providers are captured when the factory is built and resolved
 * only inside createPresenter, which get() calls. Each get() therefore yields a new presenter
 * built from fresh provider lookups.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talmeno.account.mvp.contract.WithdrawContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrawPresenterFactory implements Factory<DrawPresenter> {
  @Override
  public DrawPresenter get() {
    return createPresenter();
  }

  // The model and view providers feed the DrawPresenter constructor directly.
  private final Provider<WithdrawContract.Model> modelProvider;

  private final Provider<WithdrawContract.View2> viewProvider;

  // These four providers feed the mErrorHandler, mApplication, mImageLoader and mAppManager fields
  // of DrawPresenter after construction.
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DrawPresenterFactory(Provider<WithdrawContract.Model> modelProvider,
      Provider<WithdrawContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // The setters run only after the constructor returns, so the DrawPresenter constructor body
  // cannot depend on any of the four framework fields.
  public DrawPresenter createPresenter() {
    DrawPresenter instance = new DrawPresenter(modelProvider.get(), viewProvider.get());
    DrawPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DrawPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DrawPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DrawPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static DrawPresenterFactory create(Provider<WithdrawContract.Model> modelProvider,
      Provider<WithdrawContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DrawPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // A constructor-only path; none of the four framework fields is assigned here.
  public static DrawPresenter newInstance(WithdrawContract.Model model, WithdrawContract.View2 view) {
    return new DrawPresenter(model, view);
  }
}
