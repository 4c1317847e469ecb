/*
 * Produces MyDiscountCouponPresenter objects. get() builds one from the model and view providers,
 * then fills its error handler, application, image loader, app manager, coupon adapter and coupon
 * list through the static setters of DiscountCouponPresenterMembersInjector. The providers are
 * kept from construction and asked again on each get(), so every call builds a separate presenter.
 * create wraps the constructor, and newPresenter skips field setting altogether.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.talmeno.account.mvp.contract.DiscountCouponContract;
import com.talmeno.account.mvp.ui.adapter.DiscountCouponAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.linkui.commonsdk.model.enity.DiscountCoupon;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiscountCouponPresenterFactory implements Factory<MyDiscountCouponPresenter> {
  private final Provider<DiscountCouponContract.Model> modelProvider;

  private final Provider<DiscountCouponContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<DiscountCouponAdapter> adapterProvider;

  private final Provider<List<DiscountCoupon>> listProvider;

  /**
   * Here the adapter provider comes before the list provider, the reverse of the bank card, money
   * coupon and MyPresenter factories. Arguments passed by position to this constructor or to
   * create must follow this order.
   */
  public DiscountCouponPresenterFactory(
      Provider<DiscountCouponContract.Model> modelProvider,
      Provider<DiscountCouponContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<DiscountCouponAdapter> adapterProvider,
      Provider<List<DiscountCoupon>> listProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.listProvider = listProvider;
  }

  @Override
  public MyDiscountCouponPresenter get() {
    // The constructor receives only the model and view. Everything set below arrives afterwards,
    // so none of it is available inside the constructor.
    MyDiscountCouponPresenter instance = new MyDiscountCouponPresenter(modelProvider.get(), viewProvider.get());
    DiscountCouponPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DiscountCouponPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DiscountCouponPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DiscountCouponPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Each setter is a plain assignment, so setting the adapter before the list does not change
    // the outcome. The adapter is not given the list here.
    DiscountCouponPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    DiscountCouponPresenterMembersInjector.injectList(instance, listProvider.get());
    return instance;
  }

  public static DiscountCouponPresenterFactory create(
      Provider<DiscountCouponContract.Model> modelProvider,
      Provider<DiscountCouponContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<DiscountCouponAdapter> adapterProvider,
      Provider<List<DiscountCoupon>> listProvider) {
    return new DiscountCouponPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, listProvider);
  }

  /**
   * Returns a presenter whose six injected fields this method leaves untouched, so the caller is
   * responsible for setting them.
   */
  public static MyDiscountCouponPresenter newPresenter(DiscountCouponContract.Model model, DiscountCouponContract.View2 view) {
    return new MyDiscountCouponPresenter(model, view);
  }
}
