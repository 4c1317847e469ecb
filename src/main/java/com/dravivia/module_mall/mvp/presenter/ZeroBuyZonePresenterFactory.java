/*
 * Builds a new ZeroBuyZonePresenter each time get is called, as a Dagger Factory. It passes the
 * model and ZeroBuyZoneView to the constructor. It then sets the error handler, adapter and
 * GroupGood list through ZeroBuyZoneMembersInjector's static setters, so the field assignments
 * live in the injector for both paths.
 */
package com.dravivia.module_mall.mvp.presenter;

import com.dravivia.module_mall.mvp.contract.ZeroBuyZoneContract;
import com.dravivia.module_mall.mvp.ui.adapter2.ZeroBuyZoneAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.linkui.commonsdk.model.enity.GroupGood;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZeroBuyZonePresenterFactory implements Factory<ZeroBuyZonePresenter> {
  /**
   * The model provider must yield a ZeroBuyZoneContract.Model; a binding of any other
   * model type will not satisfy it.
   */
  private final Provider<ZeroBuyZoneContract.Model> modelProvider;
  private final Provider<ZeroBuyZoneContract.ZeroBuyZoneView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<ZeroBuyZoneAdapter> adapterProvider;
  /**
   * Named groupGoodsProvider here but handed to setItems, which stores the list in the presenter's
   * groupGoods field.
   */
  private final Provider<List<GroupGood>> groupGoodsProvider;

  public ZeroBuyZonePresenterFactory(Provider<ZeroBuyZoneContract.Model> modelProvider, Provider<ZeroBuyZoneContract.ZeroBuyZoneView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<ZeroBuyZoneAdapter> adapterProvider, Provider<List<GroupGood>> groupGoodsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.adapterProvider = adapterProvider;
    this.groupGoodsProvider = groupGoodsProvider;
  }

  @Override
  public ZeroBuyZonePresenter get() {
    // The constructor runs with only model and view; the error handler, adapter and list are
    // assigned after it returns.
    ZeroBuyZonePresenter instance = new ZeroBuyZonePresenter(modelProvider.get(), viewProvider.get());
    ZeroBuyZoneMembersInjector.setErrorHandler(instance, rxErrorHandlerProvider.get());
    ZeroBuyZoneMembersInjector.setAdapter(instance, adapterProvider.get());
    ZeroBuyZoneMembersInjector.setItems(instance, groupGoodsProvider.get());
    return instance;
  }

  public static ZeroBuyZonePresenterFactory create(Provider<ZeroBuyZoneContract.Model> modelProvider, Provider<ZeroBuyZoneContract.ZeroBuyZoneView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<ZeroBuyZoneAdapter> adapterProvider, Provider<List<GroupGood>> groupGoodsProvider) {
    return new ZeroBuyZonePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, adapterProvider, groupGoodsProvider);
  }

  /**
   * Constructs without any setter call, so the error handler, adapter and list stay as the
   * constructor left them unless ZeroBuyZoneMembersInjector or another caller sets them.
   */
  public static ZeroBuyZonePresenter newPresenter(ZeroBuyZoneContract.Model model, ZeroBuyZoneContract.ZeroBuyZoneView view) {
    return new ZeroBuyZonePresenter(model, view);
  }
}
