/*
 * Sets six fields of an existing MyDiscountCouponPresenter. injectMembers asks each provider once
 * per call and hands the value to a static setter that performs one assignment.
 * DiscountCouponPresenterFactory.get() calls these same static setters after constructing the
 * presenter. The model and view are not handled here, so this injector only completes a presenter
 * that was built elsewhere.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.talmeno.account.mvp.ui.adapter.DiscountCouponAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.linkui.commonsdk.model.enity.DiscountCoupon;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiscountCouponPresenterMembersInjector implements MembersInjector<MyDiscountCouponPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<DiscountCouponAdapter> adapterProvider;

  private final Provider<List<DiscountCoupon>> listProvider;

  /**
   * Providers are stored, not called, so their values are fetched fresh on every injectMembers
   * call. A null provider only shows up as a NullPointerException there.
   */
  public DiscountCouponPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<DiscountCouponAdapter> adapterProvider,
      Provider<List<DiscountCoupon>> listProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.listProvider = listProvider;
  }

  public static MembersInjector<MyDiscountCouponPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<DiscountCouponAdapter> adapterProvider,
      Provider<List<DiscountCoupon>> listProvider) {
    return new DiscountCouponPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, listProvider);
  }

  /**
   * Runs the setters in the same order as DiscountCouponPresenterFactory.get(), adapter before
   * list. Each is an independent assignment, so reordering them would not change the final field
   * values.
   */
  @Override
  public void injectMembers(MyDiscountCouponPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectList(instance, listProvider.get());
  }

  /**
   * Assigns without a null check, so a null argument simply sets errorHandler to null, while a
   * null instance throws NullPointerException.
   */
  public static void injectErrorHandler(MyDiscountCouponPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MyDiscountCouponPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyDiscountCouponPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyDiscountCouponPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectAdapter(MyDiscountCouponPresenter instance,
      DiscountCouponAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The coupon list is stored in the field named coupons, which is the name to search for in the
   * presenter.
   */
  public static void injectList(MyDiscountCouponPresenter instance,
      List<DiscountCoupon> list) {
    instance.coupons = list;
  }
}
