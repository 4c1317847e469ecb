/*
 * Produces AddBankPresenter objects: get hands off to createPresenter. That method builds the
 * presenter from a BankCardContract model and View2 view, then sets four further fields through
 * the static setters of AddBankPresenterMembersInjector. Six providers are kept, one per value,
 * and each is queried once per call to get.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.account.mvp.contract.BankCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddBankPresenterFactory implements Factory<AddBankPresenter> {
  private final Provider<BankCardContract.Model> model;

  private final Provider<BankCardContract.View2> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  public AddBankPresenterFactory(
      Provider<BankCardContract.Model> modelProvider,
      Provider<BankCardContract.View2> viewProvider,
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
  public AddBankPresenter get() {
    return createPresenter();
  }

  /**
   * The presenter is constructed first because the setters need an instance to write to. The model
   * and view are fetched for the constructor, then the error handler, application, image loader
   * and app manager in that order. Values go in unchecked, so a null from a provider lands in the
   * presenter.
   */
  public AddBankPresenter createPresenter() {
    AddBankPresenter addBankPresenter =
        new AddBankPresenter(model.get(), view.get());
    AddBankPresenterMembersInjector.setErrorHandler(addBankPresenter, errorHandler.get());
    AddBankPresenterMembersInjector.setApplication(addBankPresenter, application.get());
    AddBankPresenterMembersInjector.setImageLoader(addBankPresenter, imageLoader.get());
    AddBankPresenterMembersInjector.setAppManager(addBankPresenter, appManager.get());
    return addBankPresenter;
  }

  public static AddBankPresenterFactory create(
      Provider<BankCardContract.Model> modelProvider,
      Provider<BankCardContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddBankPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Runs only the constructor, leaving the error handler, application, image loader and app
   * manager to be set separately, for example with AddBankPresenterMembersInjector.injectMembers.
   */
  public static AddBankPresenter newInstance(
      BankCardContract.Model model, BankCardContract.View2 view) {
    return new AddBankPresenter(model, view);
  }
}
