/*
 * Builds ModifyPayPswPresenter objects for dependency injection from a PayCodeContract model and
 * view. get hands off to createPresenter, which runs the two-argument constructor and then sets
 * four framework fields through the static setters of ModifyPayPswPresenterMembersInjector. Each
 * get call reads every provider once, so the presenter itself is new each time, while whether its
 * dependencies are shared depends on the providers. newInstance builds a presenter without those
 * field assignments.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.account.mvp.contract.PayCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyPayPswPresenterFactory implements Factory<ModifyPayPswPresenter> {
  /**
   * Only this provider and the view provider feed the constructor; the remaining four feed field
   * writes after it.
   */
  private final Provider<PayCodeContract.Model> modelProvider;

  private final Provider<PayCodeContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ModifyPayPswPresenterFactory(Provider<PayCodeContract.Model> modelProvider,
      Provider<PayCodeContract.View2> viewProvider,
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
  public ModifyPayPswPresenter get() {
    return createPresenter();
    }

  public ModifyPayPswPresenter createPresenter() {
    // The model provider is read before the view provider because Java evaluates arguments left to
    // right.
    ModifyPayPswPresenter instance = new ModifyPayPswPresenter(modelProvider.get(), viewProvider.get());
    // These writes follow construction, so the constructor cannot depend on these fields. A
    // provider that throws here stops the sequence, and the half-filled instance is discarded.
    ModifyPayPswPresenterMembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ModifyPayPswPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    ModifyPayPswPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    ModifyPayPswPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor with the same six providers in the same order.
   */
  public static ModifyPayPswPresenterFactory create(Provider<PayCodeContract.Model> modelProvider,
      Provider<PayCodeContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ModifyPayPswPresenterFactory( modelProvider,viewProvider,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
      }

  /**
   * Skips field injection: the error handler, application, image loader and app manager fields are
   * not assigned, so they must be filled afterwards, for instance via
   * ModifyPayPswPresenterMembersInjector.injectMembers.
   */
  public static ModifyPayPswPresenter newInstance(PayCodeContract.Model model,
      PayCodeContract.View2 rootView) {
      return new ModifyPayPswPresenter(model, rootView);
    }
  }
