/*
 * Fills the injected fields of a CheckAuthPresenter that already exists. The values come from four
 * stored providers when injectMembers is called. When the static inject methods are used instead,
 * the values are passed in directly, which is what CheckAuthPresenterFactory does after
 * constructing the presenter.
 */
package com.talmeno.account.mvp.presenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckAuthPresenterMembersInjector implements MembersInjector<CheckAuthPresenter> {
  // There is one provider per target field, and each is read again on every injectMembers call.
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CheckAuthPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<CheckAuthPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CheckAuthPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(CheckAuthPresenter instance) {
    // Calling injectMembers twice on the same presenter overwrites all four fields with whatever
    // the providers return the second time.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(CheckAuthPresenter instance, RxErrorHandler errorHandler) {
    // Assigns the presenter's field named errorHandler. The field must be non-private and
    // reachable from this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CheckAuthPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CheckAuthPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CheckAuthPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
