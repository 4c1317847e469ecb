/*
 * Creates AddShopAddressPresenter objects when get is called. createPresenter builds the presenter
 * from an AddShopAddressModel2 and an AddShopAddressView. It then sets the error handler,
 * application, image loader and app manager through AddShopAddressPresenterMembersInjector's
 * static setters. The factory keeps six providers and queries each once per presenter built, so
 * every get call yields a new presenter.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.account.mvp.contract.AddShopAddressContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddShopAddressPresenterFactory implements Factory<AddShopAddressPresenter> {
  private final Provider<AddShopAddressContract.AddShopAddressModel2> model;

  private final Provider<AddShopAddressContract.AddShopAddressView> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  public AddShopAddressPresenterFactory(
      Provider<AddShopAddressContract.AddShopAddressModel2> modelProvider,
      Provider<AddShopAddressContract.AddShopAddressView> viewProvider,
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
  public AddShopAddressPresenter get() {
    return createPresenter();
  }

  /**
   * Construction must come before the four setter calls since they write into the new instance.
   * Reordering the setter calls among themselves changes only the order the providers are read,
   * because each setter touches a different field.
   */
  public AddShopAddressPresenter createPresenter() {
    AddShopAddressPresenter addShopAddressPresenter =
        new AddShopAddressPresenter(model.get(), view.get());
    AddShopAddressPresenterMembersInjector.setErrorHandler(addShopAddressPresenter, errorHandler.get());
    AddShopAddressPresenterMembersInjector.setApplication(addShopAddressPresenter, application.get());
    AddShopAddressPresenterMembersInjector.setImageLoader(addShopAddressPresenter, imageLoader.get());
    AddShopAddressPresenterMembersInjector.setAppManager(addShopAddressPresenter, appManager.get());
    return addShopAddressPresenter;
  }

  /**
   * Static counterpart of the constructor; it takes the providers in the same positional order.
   */
  public static AddShopAddressPresenterFactory create(
      Provider<AddShopAddressContract.AddShopAddressModel2> modelProvider,
      Provider<AddShopAddressContract.AddShopAddressView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddShopAddressPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Skips field setting entirely: the returned presenter has only what its constructor sets, and
   * the caller must supply the other four values itself.
   */
  public static AddShopAddressPresenter newInstance(
      AddShopAddressContract.AddShopAddressModel2 model, AddShopAddressContract.AddShopAddressView view) {
    return new AddShopAddressPresenter(model, view);
  }
}
