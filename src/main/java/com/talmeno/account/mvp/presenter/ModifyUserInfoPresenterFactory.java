/*
 * Builds ModifyUserInfoPresenter objects for dependency injection from a UserInfoContract model
 * and view. get hands off to createPresenter, which calls the two-argument constructor and then
 * fills four framework fields through ModifyUserInfoPresenterMembersInjector's static setters.
 * Each get call reads every provider once and always returns a new presenter, though the injected
 * objects may be shared, depending on the providers. newInstance gives a constructed presenter
 * with those fields left unassigned.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.account.mvp.contract.UserInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyUserInfoPresenterFactory implements Factory<ModifyUserInfoPresenter> {
  /**
   * Only the model and view providers are constructor inputs; the remaining four feed field writes
   * after construction.
   */
  private final Provider<UserInfoContract.Model> modelProvider;

  private final Provider<UserInfoContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ModifyUserInfoPresenterFactory(Provider<UserInfoContract.Model> modelProvider,
      Provider<UserInfoContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ModifyUserInfoPresenter get() {
    return createPresenter();
    }

  public ModifyUserInfoPresenter createPresenter() {
    // Left-to-right argument evaluation means the model provider is called before the view
    // provider.
    ModifyUserInfoPresenter instance = new ModifyUserInfoPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction, so the presenter's constructor cannot rely on these
    // values. If a provider throws, the partly filled instance is never returned.
    ModifyUserInfoPresenterMembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ModifyUserInfoPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    ModifyUserInfoPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    ModifyUserInfoPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, same six providers, same order.
   */
  public static ModifyUserInfoPresenterFactory create(Provider<UserInfoContract.Model> modelProvider,
      Provider<UserInfoContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ModifyUserInfoPresenterFactory( modelProvider,viewProvider,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
      }

  /**
   * Skips the four field assignments; complete the result with
   * ModifyUserInfoPresenterMembersInjector.injectMembers before relying on the error handler,
   * application, image loader or app manager.
   */
  public static ModifyUserInfoPresenter newInstance(UserInfoContract.Model model,
      UserInfoContract.View2 rootView) {
      return new ModifyUserInfoPresenter(model, rootView);
    }
  }
