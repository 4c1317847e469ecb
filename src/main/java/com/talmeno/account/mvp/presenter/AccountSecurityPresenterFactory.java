/*
 * Builds AccountSecurityPresenter objects for Dagger from six providers. get() asks the model and
 * view providers for values and passes them to the constructor. It then asks each of the other
 * four providers for a value and hands it to AccountSecurityPresenterMembersInjector to fill the
 * matching field, so those fields are still unset while the constructor runs. Every get() call
 * makes a new presenter and queries all six providers again. create() only wraps the providers,
 * and newInstance() skips the four field setters.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talmeno.account.mvp.contract.CommonContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountSecurityPresenterFactory implements Factory<AccountSecurityPresenter> {
  /**
   * Providers are stored, not resolved, so nothing is looked up until get() is called.
   */
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<CommonContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AccountSecurityPresenterFactory(
      Provider<CommonContract.Model> modelProvider,
      Provider<CommonContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AccountSecurityPresenter get() {
    AccountSecurityPresenter instance =
        new AccountSecurityPresenter(modelProvider.get(), viewProvider.get());
    // Field values are set only after construction, in the order error handler, application, image
    // loader, app manager, so the presenter cannot rely on them inside its constructor.
    AccountSecurityPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    AccountSecurityPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    AccountSecurityPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    AccountSecurityPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AccountSecurityPresenterFactory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<CommonContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AccountSecurityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor with values the caller supplies; the error handler, application,
   * image loader and app manager are left for the caller to set.
   */
  public static AccountSecurityPresenter newInstance(CommonContract.Model model,
      CommonContract.View2 rootView) {
    return new AccountSecurityPresenter(model, rootView);
  }
}
