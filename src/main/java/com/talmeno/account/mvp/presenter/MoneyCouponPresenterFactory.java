/*
 * Creates MyMoneyCouponPresenter instances. get() calls the constructor with the model and view
 * from their providers, then writes an error handler, application, image loader, app manager, a
 * List<DiscountCoupon> and a MoneyCouponAdapter into the presenter via the static setters of
 * MoneyCouponPresenterMembersInjector. The list uses the same DiscountCoupon element type as the
 * discount coupon factory, while the adapter type differs. Every get() asks all eight providers
 * again and returns a new presenter. create wraps the constructor, and newPresenter builds a
 * presenter without field setting.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.talmeno.account.mvp.contract.MoneyCouponContract;
import com.talmeno.account.mvp.ui.adapter.MoneyCouponAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.linkui.commonsdk.model.enity.DiscountCoupon;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoneyCouponPresenterFactory implements Factory<MyMoneyCouponPresenter> {
  private final Provider<MoneyCouponContract.Model> modelProvider;

  private final Provider<MoneyCouponContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<List<DiscountCoupon>> listProvider;

  private final Provider<MoneyCouponAdapter> adapterProvider;

  /**
   * The list provider comes before the adapter provider here, the reverse of
   * DiscountCouponPresenterFactory, so take care when copying argument lists between the two.
   */
  public MoneyCouponPresenterFactory(
      Provider<MoneyCouponContract.Model> modelProvider,
      Provider<MoneyCouponContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<List<DiscountCoupon>> listProvider,
      Provider<MoneyCouponAdapter> adapterProvider) {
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
  public MyMoneyCouponPresenter get() {
    // The fields below are assigned after construction, so the presenter's constructor sees them
    // unset.
    MyMoneyCouponPresenter instance = new MyMoneyCouponPresenter(modelProvider.get(), viewProvider.get());
    MoneyCouponPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MoneyCouponPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MoneyCouponPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MoneyCouponPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // If any provider throws, get() fails and the partly filled presenter is never returned.
    MoneyCouponPresenterMembersInjector.injectList(instance, listProvider.get());
    MoneyCouponPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static MoneyCouponPresenterFactory create(
      Provider<MoneyCouponContract.Model> modelProvider,
      Provider<MoneyCouponContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<List<DiscountCoupon>> listProvider,
      Provider<MoneyCouponAdapter> adapterProvider) {
    return new MoneyCouponPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, listProvider, adapterProvider);
  }

  /**
   * Returns only a constructed presenter. The caller must set the list, adapter and other fields
   * if they are needed.
   */
  public static MyMoneyCouponPresenter newPresenter(MoneyCouponContract.Model model, MoneyCouponContract.View2 view) {
    return new MyMoneyCouponPresenter(model, view);
  }
}
