/*
 * Dagger factory that builds a GroupHomePresenter by first calling its constructor with the model
 * and view. It then fills the presenter's six field-injected dependencies through the static
 * methods of GroupHomePresenterMembersInjector. It holds one Provider per dependency and asks each
 * for a value on every get call, so each call yields a new presenter. create is the static entry
 * point, and newGroupHomePresenter builds a presenter from constructor arguments only.
 */
package com.talmeno.home.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.talmeno.home.mvp.contract.GroupHomeContract;

public final class GroupHomePresenterFactory implements Factory<GroupHomePresenter> {
  private final Provider<GroupHomeContract.Model> modelProvider;
  private final Provider<GroupHomeContract.View2> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private final Provider<List<Object>> itemsProvider;
  private final Provider<com.drakeet.multitype.MultiTypeAdapter> adapterProvider;

  public GroupHomePresenterFactory(
      Provider<GroupHomeContract.Model> modelProvider,
      Provider<GroupHomeContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<List<Object>> itemsProvider,
      Provider<com.drakeet.multitype.MultiTypeAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.itemsProvider = itemsProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * The constructor takes only the model and view, and the other fields are set afterwards, so
   * nothing run by the constructor may rely on errorHandler, items or adapter.
   */
  @Override
  public GroupHomePresenter get() {
    GroupHomePresenter instance =
        new GroupHomePresenter(modelProvider.get(), viewProvider.get());
    GroupHomePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    GroupHomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GroupHomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GroupHomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter fills and clears whatever list this provider returns, and adapter is set right
    // after it.
    GroupHomePresenterMembersInjector.injectItems(instance, itemsProvider.get());
    GroupHomePresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Static factory with the same argument order as the constructor; it only wraps the providers
   * and calls none of them.
   */
  public static GroupHomePresenterFactory create(
      Provider<GroupHomeContract.Model> modelProvider,
      Provider<GroupHomeContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<List<Object>> itemsProvider,
      Provider<com.drakeet.multitype.MultiTypeAdapter> adapterProvider) {
    return new GroupHomePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        itemsProvider,
        adapterProvider);
  }

  /**
   * Returns a presenter whose injected fields are all still null; a caller must inject them, for
   * example with GroupHomePresenterMembersInjector, before loading.
   */
  public static GroupHomePresenter newGroupHomePresenter(GroupHomeContract.Model model,
      GroupHomeContract.View2 view) {
    return new GroupHomePresenter(model, view);
  }
}
