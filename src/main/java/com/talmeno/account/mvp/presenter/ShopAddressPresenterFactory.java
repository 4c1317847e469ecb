/*
 * Builds ShopAddressPresenter objects for Dagger. get calls the constructor with a
 * ShopAddressListContract Model and View2, then fills six fields through the static setters of
 * ShopAddressPresenter_MembersInjector: the four framework objects, followed by a
 * ShopAddressAdapter and a list of ShopAddress entries. The adapter and list reach the presenter
 * as fields rather than constructor arguments, so newInstance, which only runs the constructor,
 * leaves them and the framework fields unset.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talmeno.account.mvp.contract.ShopAddressListContract;
import com.talmeno.account.mvp.ui.adapter.ShopAddressAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopAddressPresenterFactory implements Factory<ShopAddressPresenter> {
  private final Provider<ShopAddressListContract.Model> modelAProvider;

  private final Provider<ShopAddressListContract.View2> modelBProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Feeds the presenter's adapter field; whether the same adapter is shared elsewhere depends on
   * how its binding is scoped.
   */
  private final Provider<ShopAddressAdapter> adapterProvider;

  /**
   * Its value ends up in the presenter's shopAddresses field, not in a field named after this
   * provider.
   */
  private final Provider<List<ShopAddress>> shopAddressListProvider;

  public ShopAddressPresenterFactory(
      Provider<ShopAddressListContract.Model> modelAProvider,
      Provider<ShopAddressListContract.View2> modelBProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ShopAddressAdapter> adapterProvider,
      Provider<List<ShopAddress>> shopAddressListProvider) {
    this.modelAProvider = modelAProvider;
    this.modelBProvider = modelBProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.shopAddressListProvider = shopAddressListProvider;
  }

  @Override
  public ShopAddressPresenter get() {
    // One new presenter per get; the constructor values are fetched before any field is written.
    ShopAddressPresenter instance = new ShopAddressPresenter(modelAProvider.get(), modelBProvider.get());
    ShopAddressPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ShopAddressPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ShopAddressPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShopAddressPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The adapter and list are set after the framework fields; a throwing provider here discards
    // the whole presenter, since the exception leaves get before the return.
    ShopAddressPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    ShopAddressPresenter_MembersInjector.injectShopAddressList(instance, shopAddressListProvider.get());
    return instance;
  }

  public static ShopAddressPresenterFactory create(
      Provider<ShopAddressListContract.Model> modelAProvider,
      Provider<ShopAddressListContract.View2> modelBProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ShopAddressAdapter> adapterProvider,
      Provider<List<ShopAddress>> shopAddressListProvider) {
    // No provider is checked here; a null one fails only when get reaches it.
    return new ShopAddressPresenterFactory(modelAProvider, modelBProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, shopAddressListProvider);
  }

  /**
   * Neither the adapter nor the shop address list is set by this method.
   */
  public static ShopAddressPresenter newInstance(ShopAddressListContract.Model modelA, ShopAddressListContract.View2 modelB) {
    return new ShopAddressPresenter(modelA, modelB);
  }
}
