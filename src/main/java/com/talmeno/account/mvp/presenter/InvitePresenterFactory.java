/*
 * Builds InvitePresenter instances. Each one takes a SuperiorContract model and View2 in its
 * constructor, then receives an error handler, the Application, an image loader and an app manager
 * through InvitePresenterMembersInjector. All six dependencies arrive as providers and are
 * resolved inside createPresenter, which get() hands off to, so repeated get() calls produce
 * distinct presenters.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.talmeno.account.mvp.contract.SuperiorContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvitePresenterFactory implements Factory<InvitePresenter> {
  // Fulfils the Factory contract by building a new presenter on each call.
  @Override
  public InvitePresenter get() {
    return createPresenter();
  }

  // Resolved first in createPresenter, as a constructor argument.
  private final Provider<SuperiorContract.Model> modelProvider;

  private final Provider<SuperiorContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public InvitePresenterFactory(Provider<SuperiorContract.Model> modelProvider,
      Provider<SuperiorContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // Works in two phases: the constructor receives the model and view, then the four setters fill
  // the framework fields. Swapping the phases would hand the setters a presenter that does not yet
  // exist.
  public InvitePresenter createPresenter() {
    InvitePresenter instance = new InvitePresenter(modelProvider.get(), viewProvider.get());
    InvitePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InvitePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    InvitePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InvitePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static InvitePresenterFactory create(Provider<SuperiorContract.Model> modelProvider,
      Provider<SuperiorContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new InvitePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Returns a presenter that holds only constructor state. A caller using this must set the
  // framework fields itself if it needs them.
  public static InvitePresenter newInstance(SuperiorContract.Model model, SuperiorContract.View2 view) {
    return new InvitePresenter(model, view);
  }
}
