/*
 * Produces fully wired BankDetailPresenter objects. A model and a View2 from
 * DeleteBankCardContract are passed to the constructor. The error handler, Application, image
 * loader and app manager are then written through the static setters of
 * BankDetailPresenterMembersInjector. get() hands off to createPresenter, so every call builds a
 * new presenter and queries all six providers again; nothing is cached here.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.talmeno.account.mvp.contract.DeleteBankCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankDetailPresenter_Factory implements Factory<BankDetailPresenter> {
  @Override
  public BankDetailPresenter get() {
    return createPresenter();
  }

  // The first two providers feed the constructor. The other four feed the field setters after
  // construction.
  private final Provider<DeleteBankCardContract.Model> modelProvider;

  private final Provider<DeleteBankCardContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public BankDetailPresenter_Factory(Provider<DeleteBankCardContract.Model> modelProvider,
      Provider<DeleteBankCardContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // Construction comes first, so the four injected fields are assigned only after the constructor
  // has returned. The constructor body cannot rely on them; for example, errorHandler does not yet
  // hold the provided handler while the constructor runs.
  public BankDetailPresenter createPresenter() {
    BankDetailPresenter instance = new BankDetailPresenter(modelProvider.get(), viewProvider.get());
    BankDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BankDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BankDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BankDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Only stores the six providers. None of them is called until get() or createPresenter runs.
  public static BankDetailPresenter_Factory create(
      Provider<DeleteBankCardContract.Model> modelProvider,
      Provider<DeleteBankCardContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new BankDetailPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Runs the constructor alone and skips the four setters, so a presenter obtained here has none
  // of the provided framework fields applied.
  public static BankDetailPresenter newInstance(DeleteBankCardContract.Model model, DeleteBankCardContract.View2 view) {
    return new BankDetailPresenter(model, view);
  }
}
