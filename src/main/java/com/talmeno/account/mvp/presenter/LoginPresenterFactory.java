/*
 * Supplies ready-to-use LoginPresenter objects. The LoginContract model and View2 go into the
 * constructor, and then the static setters of LoginPresenterMembersInjector assign the
 * RxErrorHandler, Application, ImageLoader and AppManager. Nothing is resolved when the factory is
 * built; all six providers are read each time get() reaches createPresenter.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.talmeno.account.mvp.contract.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  @Override
  public LoginPresenter get() {
    return createPresenter();
  }

  // The provider fields are final and set once in the constructor, so a factory stays tied to one
  // set of dependency sources for its whole life.
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public LoginPresenterFactory(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View2> viewProvider,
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

  // The steps run in a fixed sequence: model, view, constructor, then error handler, application,
  // image loader and app manager. If a provider fails partway, no presenter is returned.
  public LoginPresenter createPresenter() {
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), viewProvider.get());
    LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // A static alias for the constructor, taking the arguments in the same order.
  public static LoginPresenterFactory create(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Returns a presenter whose mErrorHandler, mApplication, mImageLoader and mAppManager are left
  // at the presenter's own defaults.
  public static LoginPresenter newInstance(LoginContract.Model model, LoginContract.View2 view) {
    return new LoginPresenter(model, view);
  }
}
