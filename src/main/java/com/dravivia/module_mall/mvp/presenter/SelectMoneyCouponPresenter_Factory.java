/*
 * Creates SelectMoneyCouponPresenter objects for Dagger from a CouponContract model and View2 plus
 * six further providers. get() runs the presenter's constructor with the model and view. It then
 * passes the presenter to static setters of SelectMoneyCouponMembersInjector, one per remaining
 * provider: error handler, application, image loader, app manager, a List<Object> and a
 * SelectMoneyCouponAdapter. create() builds the factory from the eight providers, and
 * newInstance() only calls the constructor.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import com.dravivia.module_mall.mvp.contract.CouponContract;
import com.dravivia.module_mall.mvp.ui.adapter.SelectMoneyCouponAdapter;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectMoneyCouponPresenter_Factory
    implements Factory<SelectMoneyCouponPresenter> {
  private final Provider<CouponContract.Model> modelProvider;
  private final Provider<CouponContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Supplies the list handed to setItems, ahead of the adapter.
   */
  private final Provider<List<Object>> extrasProvider;
  private final Provider<SelectMoneyCouponAdapter> adapterProvider;

  public SelectMoneyCouponPresenter_Factory(
      Provider<CouponContract.Model> modelProvider,
      Provider<CouponContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<List<Object>> extrasProvider,
      Provider<SelectMoneyCouponAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.extrasProvider = extrasProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public SelectMoneyCouponPresenter get() {
    // The presenter's constructor receives only the model and view. The six values passed to the
    // setters below reach the presenter only after the constructor has returned.
    SelectMoneyCouponPresenter instance =
        new SelectMoneyCouponPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is read once per get() call, so every presenter built here triggers a fresh
    // request to all six. Whether the same list or adapter object is reused depends on how those
    // bindings are scoped in the Dagger graph.
    SelectMoneyCouponMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    SelectMoneyCouponMembersInjector.setApplication(instance, applicationProvider.get());
    SelectMoneyCouponMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    SelectMoneyCouponMembersInjector.setAppManager(instance, appManagerProvider.get());
    SelectMoneyCouponMembersInjector.setItems(instance, extrasProvider.get());
    SelectMoneyCouponMembersInjector.setAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static SelectMoneyCouponPresenter_Factory create(
      Provider<CouponContract.Model> modelProvider,
      Provider<CouponContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<List<Object>> extrasProvider,
      Provider<SelectMoneyCouponAdapter> adapterProvider) {
    return new SelectMoneyCouponPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        extrasProvider,
        adapterProvider);
  }

  /**
   * Builds the presenter from the model and view alone. None of the six setter calls made in get()
   * happen here, so the caller has to supply those values some other way.
   */
  public static SelectMoneyCouponPresenter newInstance(
      CouponContract.Model model, CouponContract.View2 view) {
    return new SelectMoneyCouponPresenter(model, view);
  }
}
