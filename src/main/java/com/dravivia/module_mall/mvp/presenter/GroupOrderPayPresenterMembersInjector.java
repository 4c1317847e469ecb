/*
 * Supplies six fields of a GroupOrderPayPresenter after it has been built: the error handler,
 * application, image loader, app manager, pay adapter and a list of untyped items. injectMembers
 * hands off to injectPresenter, which takes one value from each stored provider and writes it
 * through a static setter. GroupOrderPayPresenterFactory calls the same setters directly, so both
 * paths fill the same fields in the same order.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.ui.adapter2.GroupOrderPayAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupOrderPayPresenterMembersInjector implements MembersInjector<GroupOrderPayPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<GroupOrderPayAdapter> adapterProvider;

  private final Provider<List<Object>> objectsProvider;

  /**
   * Only stores the providers; a null provider is not detected until injectPresenter calls get on
   * it.
   */
  public GroupOrderPayPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<GroupOrderPayAdapter> adapterProvider,
      Provider<List<Object>> objectsProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.objectsProvider = objectsProvider;
  }

  public static MembersInjector<GroupOrderPayPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<GroupOrderPayAdapter> adapterProvider,
      Provider<List<Object>> objectsProvider) {
    return new GroupOrderPayPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, objectsProvider);
  }

  @Override
  public void injectMembers(GroupOrderPayPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Each call asks every provider again, so injecting the same presenter twice replaces the
   * earlier values instead of keeping them.
   */
  public void injectPresenter(GroupOrderPayPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
    setAdapter(instance, adapterProvider.get());
    setObjects(instance, objectsProvider.get());
  }

  /**
   * Plain field assignments with no checks: a null value is stored as it is, and the presenter
   * fields written here must be accessible from this package.
   */
  public static void setErrorHandler(GroupOrderPayPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(GroupOrderPayPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(GroupOrderPayPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(GroupOrderPayPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setAdapter(GroupOrderPayPresenter instance, GroupOrderPayAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The list is stored in the presenter's payItems field as the same reference, so later changes
   * made to that list through another holder are visible to the presenter.
   */
  public static void setObjects(GroupOrderPayPresenter instance, List<Object> objects) {
    instance.payItems = objects;
  }
}
