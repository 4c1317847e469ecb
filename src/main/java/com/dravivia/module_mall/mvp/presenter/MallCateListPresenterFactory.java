/*
 * Builds a MallCateListPresenter. get constructs it from a CateGoodContract model and View2 view,
 * then sets the error handler, application, image loader, app manager, a list of Good entries and
 * the list adapter through MallCateListPresenterMembersInjector. Each get call asks all eight
 * providers once and yields a new presenter. newInstance returns a presenter with only the model
 * and view set.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.CateGoodContract;
import com.dravivia.module_mall.mvp.ui.adapter.MallCateListAdapter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallCateListPresenterFactory implements Factory<MallCateListPresenter> {
  private final Provider<CateGoodContract.Model> modelProvider;

  private final Provider<CateGoodContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<List<Good>> goodsProvider;

  private final Provider<MallCateListAdapter> adapterProvider;

  /**
   * Here the goods provider comes before the adapter provider, unlike
   * GroupOrderPayPresenterFactory and LogisticsPresenterFactory, where the adapter comes first;
   * the two parameter types differ, so swapping the arguments does not compile.
   */
  public MallCateListPresenterFactory(Provider<CateGoodContract.Model> modelProvider,
      Provider<CateGoodContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<List<Good>> goodsProvider, Provider<MallCateListAdapter> adapterProvider) {

    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.goodsProvider = goodsProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public MallCateListPresenter get() {
    // The constructor sees only the model and view; the goods list and adapter are assigned after
    // it returns.
    MallCateListPresenter instance = new MallCateListPresenter(modelProvider.get(), viewProvider.get());
    MallCateListPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    MallCateListPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    MallCateListPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    MallCateListPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    // Goods are set before the adapter, the same order that injectPresenter uses.
    MallCateListPresenterMembersInjector.setGoods(instance, goodsProvider.get());
    MallCateListPresenterMembersInjector.setAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static MallCateListPresenterFactory create(Provider<CateGoodContract.Model> modelProvider,
      Provider<CateGoodContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<List<Good>> goodsProvider,
      Provider<MallCateListAdapter> adapterProvider) {
    return new MallCateListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, goodsProvider, adapterProvider);
  }

  /**
   * Leaves all six injected fields unset; a MallCateListPresenterMembersInjector or its setters
   * must fill them before use.
   */
  public static MallCateListPresenter newInstance(CateGoodContract.Model model,
      CateGoodContract.View2 view) {
    return new MallCateListPresenter(model, view);
  }
}
