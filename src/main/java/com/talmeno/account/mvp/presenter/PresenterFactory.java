/*
 * Builds MyPresenter instances from MineContract's model and view. get() constructs a presenter
 * with those two, then writes the error handler, application, image loader, app manager, a
 * List<Object> and a MyGoodsAdapter into it using the static setters of PresenterMembersInjector.
 * All eight providers are asked again on each get(), so no presenter is reused. create is a static
 * wrapper for the constructor, and newPresenter constructs a presenter without any field setting.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.talmeno.account.mvp.contract.MineContract;
import com.talmeno.account.mvp.ui.adapter.MyGoodsAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PresenterFactory implements Factory<MyPresenter> {
  private final Provider<MineContract.Model> modelProvider;

  private final Provider<MineContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<List<Object>> listProvider;

  private final Provider<MyGoodsAdapter> adapterProvider;

  /**
   * Keeps the providers unqueried. A null provider is only noticed when get() reaches it and
   * throws NullPointerException.
   */
  public PresenterFactory(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<List<Object>> listProvider,
      Provider<MyGoodsAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public MyPresenter get() {
    // The fields assigned below are not yet set while this constructor runs.
    MyPresenter instance = new MyPresenter(modelProvider.get(), viewProvider.get());
    PresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The list and adapter come from separate providers, and nothing here hands the list to the
    // adapter. Any link between them lies in what those providers return or in MyPresenter itself.
    PresenterMembersInjector.injectList(instance, listProvider.get());
    PresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static PresenterFactory create(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<List<Object>> listProvider,
      Provider<MyGoodsAdapter> adapterProvider) {
    return new PresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, listProvider, adapterProvider);
  }

  /**
   * Returns a presenter with the goods list, adapter and the other four fields left as the
   * constructor left them.
   */
  public static MyPresenter newPresenter(MineContract.Model model, MineContract.View2 view) {
    return new MyPresenter(model, view);
  }
}
