/*
 * Builds a new, fully wired AllReturnZonePresenter each time get is called, as a Dagger Factory.
 * The model and view go to the constructor. The error handler, adapter and item list are then set
 * through AllReturnZoneMembersInjector's static setters, so the factory and the injector write the
 * same fields the same way.
 */
package com.dravivia.module_mall.mvp.presenter;

import com.dravivia.module_mall.mvp.contract.AllReturnContract;
import com.dravivia.module_mall.mvp.ui.adapter2.AllReturnAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllReturnZonePresenterFactory implements Factory<AllReturnZonePresenter> {
  private final Provider<AllReturnContract.Model> modelProvider;
  private final Provider<AllReturnContract.View2> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<AllReturnAdapter> adapterProvider;
  private final Provider<List<Object>> itemsProvider;

  public AllReturnZonePresenterFactory(Provider<AllReturnContract.Model> modelProvider, Provider<AllReturnContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<AllReturnAdapter> adapterProvider, Provider<List<Object>> itemsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.adapterProvider = adapterProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public AllReturnZonePresenter get() {
    // The constructor runs before any field below is set, so code inside it cannot rely on the
    // error handler, adapter or list being present.
    AllReturnZonePresenter instance = new AllReturnZonePresenter(modelProvider.get(), viewProvider.get());
    AllReturnZoneMembersInjector.setErrorHandler(instance, rxErrorHandlerProvider.get());
    AllReturnZoneMembersInjector.setAdapter(instance, adapterProvider.get());
    AllReturnZoneMembersInjector.setItems(instance, itemsProvider.get());
    return instance;
  }

  public static AllReturnZonePresenterFactory create(Provider<AllReturnContract.Model> modelProvider, Provider<AllReturnContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<AllReturnAdapter> adapterProvider, Provider<List<Object>> itemsProvider) {
    return new AllReturnZonePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, adapterProvider, itemsProvider);
  }

  /**
   * Builds a presenter from model and view only. Unlike get, it sets none of the injected fields,
   * so they stay as the constructor left them until something such as AllReturnZoneMembersInjector
   * fills them.
   */
  public static AllReturnZonePresenter newPresenter(AllReturnContract.Model model, AllReturnContract.View2 view) {
    return new AllReturnZonePresenter(model, view);
  }
}
