/*
 * Fills six dependency fields of a GroupHistoryPresenter that has already been constructed: the
 * error handler, application, image loader, app manager, list adapter and group order list. The
 * constructor only keeps the six providers, and nothing is resolved until injectMembers runs.
 * injectMembers then pulls one value from each provider and writes it through the matching static
 * setter. The static setters can also be called on their own, so other code in this package can
 * set a single field without building an injector.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.model.entity.GroupOrder;
import com.dravivia.module_mall.mvp.ui.adapter.GroupHistoryAdapter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupHistoryPresenterMembersInjector implements MembersInjector<GroupHistoryPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<GroupHistoryAdapter> adapterProvider;

  private final Provider<List<GroupOrder>> groupOrdersProvider;

  /**
   * Stores the providers without calling them and without null checks, so a null provider only
   * fails, with a NullPointerException, once injectPresenter asks it for a value.
   */
  public GroupHistoryPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<GroupHistoryAdapter> adapterProvider,
      Provider<List<GroupOrder>> groupOrdersProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.groupOrdersProvider = groupOrdersProvider;
  }

  /**
   * Gives the same result as calling the constructor; each call returns a new injector bound to
   * the given providers.
   */
  public static MembersInjector<GroupHistoryPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<GroupHistoryAdapter> adapterProvider,
      Provider<List<GroupOrder>> groupOrdersProvider) {
    return new GroupHistoryPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, groupOrdersProvider);
  }

  @Override
  public void injectMembers(GroupHistoryPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Resolves the providers in the order written, from the error handler first to the group orders
   * last, with one get call per provider per injection. Calling it again on the same presenter
   * overwrites all six fields with whatever the providers return at that time.
   */
  public void injectPresenter(GroupHistoryPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
    setAdapter(instance, adapterProvider.get());
    setGroupOrders(instance, groupOrdersProvider.get());
  }

  /**
   * Writes straight to the presenter's field with no check, so a null argument leaves the field
   * null; the presenter's fields must be reachable from this package for these assignments to
   * compile.
   */
  public static void setErrorHandler(GroupHistoryPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(GroupHistoryPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(GroupHistoryPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(GroupHistoryPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setAdapter(GroupHistoryPresenter instance, GroupHistoryAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Assignment stores the list reference itself, not a copy, so the presenter and any other holder
   * of that list see the same contents.
   */
  public static void setGroupOrders(GroupHistoryPresenter instance,
      List<GroupOrder> groupOrders) {
    instance.groupOrders = groupOrders;
  }
}
