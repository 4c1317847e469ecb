/*
 * Supplies an already constructed AccountSecurityPresenter with four shared collaborators: an
 * RxErrorHandler, the Application, an ImageLoader and the AppManager. One Provider per
 * collaborator is held from construction. injectMembers passes straight to injectPresenter, which
 * asks each provider for a value and stores it through the matching static setter. The setters
 * write the presenter's fields directly, so those fields have to stay visible to this package.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountSecurityPresenterMembersInjector
    implements MembersInjector<AccountSecurityPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are only stored here; none is queried until a presenter is injected.
   */
  public AccountSecurityPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AccountSecurityPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AccountSecurityPresenterMembersInjector(
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public void injectMembers(AccountSecurityPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Each injection calls get() on every provider once, in the order error handler, application,
   * image loader, app manager. A second call on the same presenter replaces all four fields.
   */
  public void injectPresenter(AccountSecurityPresenter accountSecurityPresenter) {
   setErrorHandler(accountSecurityPresenter, errorHandlerProvider.get());
   setApplication(accountSecurityPresenter, applicationProvider.get());
   setImageLoader(accountSecurityPresenter, imageLoaderProvider.get());
   setAppManager(accountSecurityPresenter, appManagerProvider.get());
  }

  /**
   * Static, so code that builds the presenter itself can set one field without an injector
   * instance; the value is stored as given, null included.
   */
  public static void setErrorHandler(AccountSecurityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(AccountSecurityPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void setImageLoader(AccountSecurityPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(AccountSecurityPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
