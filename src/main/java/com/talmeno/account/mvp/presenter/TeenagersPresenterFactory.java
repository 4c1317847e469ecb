/*
 * Produces TeenagersPresenter objects, built from an EditConfigContract model and View2 view. Each
 * get call goes through createPresenter, which constructs a new presenter. It then writes the
 * error handler, application, image loader and app manager using
 * TeenagersPresenterMembersInjector's static setters. Six providers are held and each is read once
 * per presenter.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.account.mvp.contract.EditConfigContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeenagersPresenterFactory implements Factory<TeenagersPresenter> {
  private final Provider<EditConfigContract.Model> model;

  private final Provider<EditConfigContract.View2> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  public TeenagersPresenterFactory(
      Provider<EditConfigContract.Model> modelProvider,
      Provider<EditConfigContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
    this.application = applicationProvider;
    this.imageLoader = imageLoaderProvider;
    this.appManager = appManagerProvider;
  }

  @Override
  public TeenagersPresenter get() {
    return createPresenter();
  }

  /**
   * The constructor runs before the setters because they need the new instance, so the constructor
   * cannot see the error handler, application, image loader or app manager. Values from providers
   * are stored without null checks.
   */
  public TeenagersPresenter createPresenter() {
    TeenagersPresenter teenagersPresenter =
        new TeenagersPresenter(model.get(), view.get());
    TeenagersPresenterMembersInjector.setErrorHandler(teenagersPresenter, errorHandler.get());
    TeenagersPresenterMembersInjector.setApplication(teenagersPresenter, application.get());
    TeenagersPresenterMembersInjector.setImageLoader(teenagersPresenter, imageLoader.get());
    TeenagersPresenterMembersInjector.setAppManager(teenagersPresenter, appManager.get());
    return teenagersPresenter;
  }

  /**
   * Same effect as the public constructor, with providers in the same order.
   */
  public static TeenagersPresenterFactory create(
      Provider<EditConfigContract.Model> modelProvider,
      Provider<EditConfigContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TeenagersPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only constructs the presenter; the four other fields must be set afterward, for instance by
   * TeenagersPresenterMembersInjector.
   */
  public static TeenagersPresenter newInstance(
      EditConfigContract.Model model, EditConfigContract.View2 view) {
    return new TeenagersPresenter(model, view);
  }
}
