/*
 * Fills six fields of an existing ShopAddressPresenter from Dagger providers: the error handler,
 * Application, image loader and AppManager, plus a ShopAddressAdapter and a list of ShopAddress
 * entries. injectMembers pulls one value from each provider and writes it through the matching
 * static setter. ShopAddressPresenterFactory.get calls these same setters after its constructor
 * call, so a field added to one path must also be added to the other.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talmeno.account.mvp.ui.adapter.ShopAddressAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopAddressPresenter_MembersInjector implements MembersInjector<ShopAddressPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the adapter written into the presenter's adapter field.
   */
  private final Provider<ShopAddressAdapter> adapterProvider;

  /**
   * Supplies the list stored in the presenter's shopAddresses field.
   */
  private final Provider<List<ShopAddress>> shopAddressListProvider;

  public ShopAddressPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ShopAddressAdapter> adapterProvider,
      Provider<List<ShopAddress>> shopAddressListProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.shopAddressListProvider = shopAddressListProvider;
  }

  /**
   * Static counterpart of the constructor; it returns a new injector and checks no argument.
   */
  public static MembersInjector<ShopAddressPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ShopAddressAdapter> adapterProvider,
      Provider<List<ShopAddress>> shopAddressListProvider) {
    return new ShopAddressPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, shopAddressListProvider);
  }

  @Override
  public void injectMembers(ShopAddressPresenter instance) {
    // Fields are written in this order, each right after its get, so an exception leaves the later
    // ones, including the adapter and list, unset.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectShopAddressList(instance, shopAddressListProvider.get());
  }

  public static void injectRxErrorHandler(
      ShopAddressPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(ShopAddressPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ShopAddressPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ShopAddressPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Replaces any adapter already on the presenter; a null value is stored as is.
   */
  public static void injectAdapter(ShopAddressPresenter instance, ShopAddressAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Stores the list reference itself, so the presenter sees later changes made through that same
   * list.
   */
  public static void injectShopAddressList(
      ShopAddressPresenter instance, List<ShopAddress> shopAddressList) {
    instance.shopAddresses = shopAddressList;
  }
}
