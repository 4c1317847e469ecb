/*
 * Dagger members injector that assigns the package-private injected fields of an existing
 * GroupHomePresenter. injectMembers pulls one value from each of its six providers and hands it to
 * the matching static inject method. Those static methods are also called directly by
 * GroupHomePresenterFactory, which is why they take the instance as an argument instead of using
 * this injector's state. Writing the fields directly works only because this class sits in the
 * presenter's package.
 */
package com.talmeno.home.mvp.presenter;

import android.app.Application;

import com.drakeet.multitype.MultiTypeAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupHomePresenterMembersInjector implements MembersInjector<GroupHomePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private final Provider<List<Object>> itemsProvider;
  private final Provider<MultiTypeAdapter> adapterProvider;

  public GroupHomePresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<List<Object>> itemsProvider,
      Provider<MultiTypeAdapter> adapterProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.itemsProvider = itemsProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Same argument order as the constructor; no provider is called until injectMembers runs.
   */
  public static MembersInjector<GroupHomePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<List<Object>> itemsProvider,
      Provider<MultiTypeAdapter> adapterProvider) {
    return new GroupHomePresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        itemsProvider,
        adapterProvider);
  }

  /**
   * Fields are set in a fixed order, error handler first and adapter last. Each provider is
   * queried once per call, so injecting the same presenter twice may swap in new instances.
   */
  @Override
  public void injectMembers(GroupHomePresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectItems(instance, itemsProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Each inject method is a plain assignment with no check; passing null leaves the field null.
   */
  public static void injectErrorHandler(
      GroupHomePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(GroupHomePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GroupHomePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(GroupHomePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Replaces the list reference, so the rows the presenter adds later land in whatever list the
   * provider supplied.
   */
  public static void injectItems(GroupHomePresenter instance, List<Object> items) {
    instance.items = items;
  }

  public static void injectAdapter(GroupHomePresenter instance, MultiTypeAdapter adapter) {
    instance.adapter = adapter;
  }
}
