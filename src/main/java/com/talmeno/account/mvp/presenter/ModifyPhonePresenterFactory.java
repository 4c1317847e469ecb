/*
 * Builds ModifyPhonePresenter objects for dependency injection from a ChangeMobileContract model
 * and view. get hands off to createPresenter, which constructs the presenter and then writes its
 * four framework fields through the static setters of ModifyPhonePresenterMembersInjector. Every
 * get call queries all six providers once, so sharing of the injected objects is decided by the
 * providers, not here. newInstance constructs without performing those field writes.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.account.mvp.contract.ChangeMobileContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyPhonePresenterFactory implements Factory<ModifyPhonePresenter> {
  /**
   * Model and view are the only constructor inputs; the other four providers supply fields set
   * afterwards.
   */
  private final Provider<ChangeMobileContract.Model> modelProvider;

  private final Provider<ChangeMobileContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ModifyPhonePresenterFactory(Provider<ChangeMobileContract.Model> modelProvider,
      Provider<ChangeMobileContract.View2> viewProvider,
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
  public ModifyPhonePresenter get() {
    return createPresenter();
    }

  public ModifyPhonePresenter createPresenter() {
    // Argument evaluation is left to right, so the model is obtained before the view.
    ModifyPhonePresenter instance = new ModifyPhonePresenter(modelProvider.get(), viewProvider.get());
    // These assignments run only after the constructor returns, so constructor code cannot see
    // these fields. An exception from any provider aborts the method with earlier fields already
    // written.
    ModifyPhonePresenterMembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ModifyPhonePresenterMembersInjector.setApplication(instance, applicationProvider.get());
    ModifyPhonePresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    ModifyPhonePresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, same six providers in the same order.
   */
  public static ModifyPhonePresenterFactory create(Provider<ChangeMobileContract.Model> modelProvider,
      Provider<ChangeMobileContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ModifyPhonePresenterFactory( modelProvider,viewProvider,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
      }

  /**
   * Leaves the error handler, application, image loader and app manager fields unassigned; use
   * ModifyPhonePresenterMembersInjector.injectMembers or the static setters to complete the
   * object.
   */
  public static ModifyPhonePresenter newInstance(ChangeMobileContract.Model model,
      ChangeMobileContract.View2 rootView) {
      return new ModifyPhonePresenter(model, rootView);
    }
  }
