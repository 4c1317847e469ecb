/*
 * Fills six fields of an existing MyPresenter. injectMembers takes one value from each stored
 * provider and passes it to a static setter that does a single assignment. PresenterFactory.get()
 * calls the same static setters right after construction, so both paths write the same fields in
 * the same order. The presenter's model and view are set only through its constructor, never here.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.talmeno.account.mvp.ui.adapter.MyGoodsAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PresenterMembersInjector implements MembersInjector<MyPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<List<Object>> listProvider;

  private final Provider<MyGoodsAdapter> adapterProvider;

  /**
   * Stores the providers without calling them, so each injectMembers call fetches fresh values and
   * one injector can serve many presenters.
   */
  public PresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<List<Object>> listProvider,
      Provider<MyGoodsAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<List<Object>> listProvider,
      Provider<MyGoodsAdapter> adapterProvider) {
    return new PresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, listProvider, adapterProvider);
  }

  /**
   * If a provider throws midway, the fields already assigned keep their new values and the later
   * ones stay unchanged. A null instance fails at the first setter with NullPointerException.
   */
  @Override
  public void injectMembers(MyPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectList(instance, listProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectErrorHandler(MyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Writes the goodsList field. A null list is stored as is, since no check is made.
   */
  public static void injectList(MyPresenter instance, List<Object> goodsList) {
    instance.goodsList = goodsList;
  }

  /**
   * Writes the goodsAdapter field, independently of goodsList.
   */
  public static void injectAdapter(MyPresenter instance, MyGoodsAdapter goodsAdapter) {
    instance.goodsAdapter = goodsAdapter;
  }
}
