/*
 * Fills six fields of an existing MallCateListPresenter: the error handler, application, image
 * loader, app manager, a list of Good entries and its adapter. The providers are stored when the
 * injector is made and resolved only when injectMembers delegates to injectPresenter, with one get
 * call per provider. MallCateListPresenterFactory uses the same static setters, so a presenter
 * built by the factory and one injected here end up with the same fields assigned.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.ui.adapter.MallCateListAdapter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallCateListPresenterMembersInjector implements MembersInjector<MallCateListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<List<Good>> goodsProvider;

  private final Provider<MallCateListAdapter> adapterProvider;

  /**
   * Keeps the providers only; a null provider shows up as a NullPointerException during
   * injectPresenter, not here.
   */
  public MallCateListPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<Good>> goodsProvider,
      Provider<MallCateListAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.goodsProvider = goodsProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MallCateListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<Good>> goodsProvider,
      Provider<MallCateListAdapter> adapterProvider) {
    return new MallCateListPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, goodsProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MallCateListPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Repeated calls replace all six fields with the providers' current results; goods are written
   * before the adapter.
   */
  public void injectPresenter(MallCateListPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
    setGoods(instance, goodsProvider.get());
    setAdapter(instance, adapterProvider.get());
  }

  /**
   * Direct write with no checks, so a null value is stored as given.
   */
  public static void setErrorHandler(MallCateListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(MallCateListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(MallCateListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(MallCateListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the list reference itself, not a copy, so the presenter shares one list with every
   * other holder of the same instance.
   */
  public static void setGoods(MallCateListPresenter instance, List<Good> goods) {
    instance.goods = goods;
  }

  /**
   * The last field written by injectPresenter; like the other setters, it replaces any earlier
   * adapter without a check.
   */
  public static void setAdapter(MallCateListPresenter instance, MallCateListAdapter adapter) {
    instance.adapter = adapter;
  }
}
