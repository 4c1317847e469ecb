/*
 * Builds CheckAuthPresenter objects on demand. The IdentityContract model and View2 are resolved
 * first and handed to the constructor. The RxErrorHandler, Application, ImageLoader and AppManager
 * are resolved next and assigned through the static methods of CheckAuthPresenterMembersInjector,
 * which write the presenter's fields directly. Each get() call goes through createPresenter and so
 * produces a separate presenter.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talmeno.account.mvp.contract.IdentityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckAuthPresenterFactory implements Factory<CheckAuthPresenter> {
  @Override
  public CheckAuthPresenter get() {
    return createPresenter();
  }

  // The six providers fall into two groups: constructor arguments (model and view) and fields set
  // after construction (the other four).
  private final Provider<IdentityContract.Model> modelProvider;

  private final Provider<IdentityContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CheckAuthPresenterFactory(Provider<IdentityContract.Model> modelProvider,
      Provider<IdentityContract.View2> viewProvider,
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

  // Providers are called in the order written, model and view first. An exception from any
  // provider ends the build, and no presenter is returned.
  public CheckAuthPresenter createPresenter() {
    CheckAuthPresenter instance = new CheckAuthPresenter(modelProvider.get(), viewProvider.get());
    CheckAuthPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CheckAuthPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CheckAuthPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CheckAuthPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // A static entry point equivalent to the constructor. It resolves none of the providers.
  public static CheckAuthPresenterFactory create(
      Provider<IdentityContract.Model> modelProvider,
      Provider<IdentityContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CheckAuthPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Skips field injection entirely: the returned presenter carries only the model and view given
  // here.
  public static CheckAuthPresenter newInstance(IdentityContract.Model model, IdentityContract.View2 view) {
    return new CheckAuthPresenter(model, view);
  }
}
