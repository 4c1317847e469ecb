/*
 * Completes a constructed MyMoneyCouponPresenter by writing six fields. injectMembers fetches a
 * value from each stored provider and routes it through the static setters, which
 * MoneyCouponPresenterFactory.get() also calls directly. Every setter is a single assignment with
 * no checks. The presenter's model and view come only through its constructor.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.talmeno.account.mvp.ui.adapter.MoneyCouponAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.linkui.commonsdk.model.enity.DiscountCoupon;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoneyCouponPresenterMembersInjector implements MembersInjector<MyMoneyCouponPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<List<DiscountCoupon>> listProvider;

  private final Provider<MoneyCouponAdapter> adapterProvider;

  /**
   * Holds the providers without calling them. Each injectMembers call asks every provider again,
   * so repeated injection may replace the fields with different objects.
   */
  public MoneyCouponPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<List<DiscountCoupon>> listProvider,
      Provider<MoneyCouponAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyMoneyCouponPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<List<DiscountCoupon>> listProvider,
      Provider<MoneyCouponAdapter> adapterProvider) {
    return new MoneyCouponPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, listProvider, adapterProvider);
  }

  /**
   * The order here matches MoneyCouponPresenterFactory.get(), list then adapter. If a provider
   * throws, the fields set before it keep their new values and the rest keep their old ones.
   */
  @Override
  public void injectMembers(MyMoneyCouponPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectList(instance, listProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectErrorHandler(MyMoneyCouponPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MyMoneyCouponPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyMoneyCouponPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyMoneyCouponPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the list in the coupons field. A null list is stored as null, since nothing here checks
   * it.
   */
  public static void injectList(MyMoneyCouponPresenter instance, List<DiscountCoupon> list) {
    instance.coupons = list;
  }

  /**
   * Only assigns the adapter field. Nothing here connects the adapter to the coupons list.
   */
  public static void injectAdapter(MyMoneyCouponPresenter instance, MoneyCouponAdapter adapter) {
    instance.adapter = adapter;
  }
}
