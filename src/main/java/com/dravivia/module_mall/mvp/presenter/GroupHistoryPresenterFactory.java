/*
 * Builds GroupHistoryPresenter objects from eight providers. A model and a view run the
 * two-argument constructor. The error handler, application, image loader, app manager, a
 * GroupHistoryAdapter and a list of GroupOrder values are then written through
 * GroupHistoryPresenterMembersInjector's static setters. Every get call repeats this on a new
 * presenter, and newGroupHistoryPresenter offers a constructor-only path.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.GroupHistoryContract;
import com.dravivia.module_mall.mvp.model.entity.GroupOrder;
import com.dravivia.module_mall.mvp.ui.adapter.GroupHistoryAdapter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupHistoryPresenterFactory implements Factory<GroupHistoryPresenter> {
  private final Provider<GroupHistoryContract.Model> model;

  /**
   * The view argument for the constructor; together with model it is the only input available
   * while the constructor runs.
   */
  private final Provider<GroupHistoryContract.View2> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<GroupHistoryAdapter> adapterProvider;

  /**
   * The list of GroupOrder values; it reaches the presenter through setGroupOrders.
   */
  private final Provider<List<GroupOrder>> ordersProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public GroupHistoryPresenterFactory(Provider<GroupHistoryContract.Model> model,
      Provider<GroupHistoryContract.View2> view, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<GroupHistoryAdapter> adapterProvider,
      Provider<List<GroupOrder>> ordersProvider) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.ordersProvider = ordersProvider;
  }

  @Override
  public GroupHistoryPresenter get() {
    // Delegates so the Factory contract and direct callers use one construction path.
    return createPresenter();
  }

  /**
   * The constructor runs before any setter, so the adapter and orders list are null while it runs.
   * The providers are then asked in a fixed order, and an exception from any of them discards the
   * presenter before it is returned. Sharing of the adapter or orders list between presenters
   * depends on provider scoping.
   */
  public GroupHistoryPresenter createPresenter() {
    GroupHistoryPresenter instance =
        new GroupHistoryPresenter(model.get(), view.get());
    GroupHistoryPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    GroupHistoryPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    GroupHistoryPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    GroupHistoryPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    // The adapter and the orders list come from separate providers, and writing them here does not
    // pass the list to the adapter.
    GroupHistoryPresenterMembersInjector.setAdapter(instance, adapterProvider.get());
    GroupHistoryPresenterMembersInjector.setGroupOrders(instance, ordersProvider.get());
    return instance;
  }

  public static GroupHistoryPresenterFactory create(
      Provider<GroupHistoryContract.Model> model, Provider<GroupHistoryContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<GroupHistoryAdapter> adapterProvider, Provider<List<GroupOrder>> ordersProvider) {
    return new GroupHistoryPresenterFactory(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, ordersProvider);
  }

  /**
   * Leaves all six injected fields unset, so a caller using this path must assign them before the
   * presenter is used.
   */
  public static GroupHistoryPresenter newGroupHistoryPresenter(
      GroupHistoryContract.Model model, GroupHistoryContract.View2 view) {
    return new GroupHistoryPresenter(model, view);
  }
}
