/*
 * Creates NoticeSetPresenter objects for Dagger from six providers. get calls the constructor with
 * a UserConfigContract Model and View2, then sets the error handler, Application, image loader and
 * AppManager through the static setters of NoticeSetPresenter_MembersInjector, in that order.
 * newInstance runs only the constructor step, and create is the static way to wrap the six
 * providers in a factory.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talmeno.account.mvp.contract.UserConfigContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoticeSetPresenterFactory implements Factory<NoticeSetPresenter> {
  /**
   * Feeds the constructor's first argument, while modelBProvider feeds the second, View2-typed
   * one.
   */
  private final Provider<UserConfigContract.Model> modelAProvider;

  private final Provider<UserConfigContract.View2> modelBProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NoticeSetPresenterFactory(
      Provider<UserConfigContract.Model> modelAProvider,
      Provider<UserConfigContract.View2> modelBProvider,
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
  public NoticeSetPresenter get() {
    // Both constructor values are requested before any field is set, and each call yields a fresh
    // presenter.
    NoticeSetPresenter instance = new NoticeSetPresenter(modelAProvider.get(), modelBProvider.get());
    // These are the same setters the injector uses, so the field list here must stay in step with
    // NoticeSetPresenter_MembersInjector.injectMembers.
    NoticeSetPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    NoticeSetPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    NoticeSetPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NoticeSetPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static NoticeSetPresenterFactory create(
      Provider<UserConfigContract.Model> modelAProvider,
      Provider<UserConfigContract.View2> modelBProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoticeSetPresenterFactory(modelAProvider, modelBProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * None of the four framework fields are written here, so they have to be filled separately if
   * the presenter relies on them.
   */
  public static NoticeSetPresenter newInstance(UserConfigContract.Model modelA, UserConfigContract.View2 modelB) {
    return new NoticeSetPresenter(modelA, modelB);
  }
}
