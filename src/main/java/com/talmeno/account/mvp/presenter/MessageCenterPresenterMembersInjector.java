/*
 * Fills the four framework fields of a MessageCenterPresenter that already exists: injectMembers
 * forwards to injectPresenter, which pulls one value from each stored provider and writes it
 * through a matching static setter. Because the setters assign the presenter's fields directly,
 * those fields must be visible from this package. MessageCenterPresenterFactory calls the same
 * static setters itself, without creating an injector.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageCenterPresenterMembersInjector implements MembersInjector<MessageCenterPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessageCenterPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<MessageCenterPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MessageCenterPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

  @Override
  public void injectMembers(MessageCenterPresenter instance) {
    injectPresenter(instance);
    }

  public void injectPresenter(MessageCenterPresenter instance) {
    // Assignment order is error handler, application, image loader, app manager; if a provider
    // throws, the later fields stay unassigned. A second call replaces all four with new provider
    // values.
    setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static so the factory can reuse it; it stores the argument exactly as passed, null included.
   */
  public static void setRxErrorHandler(MessageCenterPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void setApplication(MessageCenterPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(MessageCenterPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(MessageCenterPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
