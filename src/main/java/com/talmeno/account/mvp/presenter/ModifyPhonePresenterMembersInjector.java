/*
 * Sets the four framework fields on an existing ModifyPhonePresenter: injectMembers delegates to
 * injectPresenter, which reads each stored provider once and hands the value to a static setter.
 * This presenter's fields are named without the m prefix used by MessageCenterPresenter and
 * ModifyPayPswPresenter, so each setter targets errorHandler, application, imageLoader and
 * appManager. Those fields must be visible to this package. ModifyPhonePresenterFactory calls the
 * same setters directly.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyPhonePresenterMembersInjector implements MembersInjector<ModifyPhonePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ModifyPhonePresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ModifyPhonePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ModifyPhonePresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

  @Override
  public void injectMembers(ModifyPhonePresenter instance) {
    injectPresenter(instance);
    }

  public void injectPresenter(ModifyPhonePresenter instance) {
    // The four fields are written in the order error handler, application, image loader, app
    // manager; a provider that throws leaves the later fields unset. Calling again overwrites all
    // four.
    setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static so the factory can reuse it; it writes the value as passed, including null.
   */
  public static void setRxErrorHandler(ModifyPhonePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(ModifyPhonePresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(ModifyPhonePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(ModifyPhonePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
