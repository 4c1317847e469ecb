/*
 * Completes an AddBankPresenter after construction by assigning an RxErrorHandler, the
 * Application, an ImageLoader and the AppManager. injectMembers delegates to injectPresenter,
 * which pulls one value from each stored provider and passes it to a static setter.
 * AddBankPresenterFactory calls those same setters directly after building a presenter, so both
 * paths assign the fields the same way.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddBankPresenterMembersInjector
    implements MembersInjector<AddBankPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddBankPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to the constructor, but returns the instance typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<AddBankPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddBankPresenterMembersInjector(
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public void injectMembers(AddBankPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Provider order here is error handler, application, image loader, app manager, matching the
   * factory's createPresenter. Every call reads the providers again and overwrites the fields.
   */
  public void injectPresenter(AddBankPresenter addBankPresenter) {
   setErrorHandler(addBankPresenter, errorHandlerProvider.get());
   setApplication(addBankPresenter, applicationProvider.get());
   setImageLoader(addBankPresenter, imageLoaderProvider.get());
   setAppManager(addBankPresenter, appManagerProvider.get());
  }

  public static void setErrorHandler(AddBankPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(AddBankPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Plain field assignment with no null check; renaming the presenter field or making it private
   * breaks the setters in this class.
   */
  public static void setImageLoader(AddBankPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(AddBankPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
