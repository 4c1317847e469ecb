/*
 * Builds MessageCenterPresenter objects for dependency injection: get hands off to
 * createPresenter, which constructs the presenter from a model and a view. It then writes four
 * shared framework objects into the presenter through the static setters of
 * MessageCenterPresenterMembersInjector. The six providers are stored as given, and each get call
 * asks every one of them for a value once, so whether those values are shared or fresh depends on
 * the providers. newInstance is a constructor-only path that skips those four assignments.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.account.mvp.contract.MessageCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageCenterPresenterFactory implements Factory<MessageCenterPresenter> {
  /**
   * Only the model and view providers feed the constructor; the other four supply values written
   * into fields once the object exists.
   */
  private final Provider<MessageCenterContract.Model> modelProvider;

  private final Provider<MessageCenterContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessageCenterPresenterFactory(Provider<MessageCenterContract.Model> modelProvider,
      Provider<MessageCenterContract.View2> viewProvider,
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
  public MessageCenterPresenter get() {
    return createPresenter();
    }

  public MessageCenterPresenter createPresenter() {
    // Java evaluates arguments left to right, so the model provider is queried before the view
    // provider.
    MessageCenterPresenter instance = new MessageCenterPresenter(modelProvider.get(), viewProvider.get());
    // These fields are set after construction, so the presenter's constructor cannot use them. If
    // a provider throws partway, the fields set so far stay set, but the instance is never
    // returned.
    MessageCenterPresenterMembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MessageCenterPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    MessageCenterPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    MessageCenterPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static MessageCenterPresenterFactory create(Provider<MessageCenterContract.Model> modelProvider,
      Provider<MessageCenterContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessageCenterPresenterFactory( modelProvider,viewProvider,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
      }

  /**
   * Only constructs the object and leaves the error handler, application, image loader and app
   * manager fields unassigned; a caller would have to fill them, for example with
   * MessageCenterPresenterMembersInjector.injectMembers.
   */
  public static MessageCenterPresenter newInstance(MessageCenterContract.Model model,
      MessageCenterContract.View2 rootView) {
      return new MessageCenterPresenter(model, rootView);
    }
  }
