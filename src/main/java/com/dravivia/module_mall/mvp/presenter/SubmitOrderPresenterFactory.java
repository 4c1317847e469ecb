/*
 * Produces a new SubmitOrderPresenter on every get call, as a Dagger Factory. The OrderPayContract
 * model and view are handed to the constructor. The error handler, Application, image loader,
 * AppManager, SubmitOrderAdapter and item list are then assigned through
 * SubmitOrderMembersInjector's static setters. The factory holds only its eight providers and
 * keeps no presenter between calls.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.OrderPayContract;
import com.dravivia.module_mall.mvp.ui.adapter.SubmitOrderAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubmitOrderPresenterFactory implements Factory<SubmitOrderPresenter> {
  private final Provider<OrderPayContract.OrderPayModel> modelProvider;
  private final Provider<OrderPayContract.OrderPayView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<SubmitOrderAdapter> adapterProvider;
  private final Provider<List<Object>> itemsProvider;

  /**
   * The parameters follow the order create uses and the order in which get reads the providers:
   * model, view, then the six field values.
   */
  public SubmitOrderPresenterFactory(
      Provider<OrderPayContract.OrderPayModel> modelProvider,
      Provider<OrderPayContract.OrderPayView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<SubmitOrderAdapter> adapterProvider,
      Provider<List<Object>> itemsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public SubmitOrderPresenter get() {
    // Model and view are fetched and the constructor runs before any setter, so during
    // construction the six injected fields are not yet assigned.
    SubmitOrderPresenter instance = new SubmitOrderPresenter(modelProvider.get(), viewProvider.get());
    SubmitOrderMembersInjector.setErrorHandler(instance, rxErrorHandlerProvider.get());
    SubmitOrderMembersInjector.setApplication(instance, applicationProvider.get());
    SubmitOrderMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    SubmitOrderMembersInjector.setAppManager(instance, appManagerProvider.get());
    SubmitOrderMembersInjector.setAdapter(instance, adapterProvider.get());
    // The item list goes in last, after the adapter; a provider failure earlier in the sequence
    // means no presenter is returned at all.
    SubmitOrderMembersInjector.setItems(instance, itemsProvider.get());
    return instance;
  }

  public static SubmitOrderPresenterFactory create(
      Provider<OrderPayContract.OrderPayModel> modelProvider,
      Provider<OrderPayContract.OrderPayView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<SubmitOrderAdapter> adapterProvider,
      Provider<List<Object>> itemsProvider) {
    return new SubmitOrderPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, itemsProvider);
  }

  /**
   * Builds the presenter from model and view alone and calls no setter. The six injected fields
   * stay as the constructor left them unless something like SubmitOrderMembersInjector sets them
   * later.
   */
  public static SubmitOrderPresenter newPresenter(OrderPayContract.OrderPayModel model, OrderPayContract.OrderPayView view) {
    return new SubmitOrderPresenter(model, view);
  }
}
