/*
 * Supplies a MyFragment with its presenter, image loader, permission helper, goods adapter and
 * item list through Dagger's MembersInjector contract. Five providers are stored at construction
 * and queried only when injectMembers runs, with one get() per field per call. The presenter goes
 * through BaseFragment_MembersInjector, and the other four go through this class's static setters,
 * which write the fragment's fields directly.
 */
package com.talmeno.account.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.account.mvp.presenter.MyPresenter;
import com.talmeno.account.mvp.ui.adapter.MyGoodsAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<MyPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<MyGoodsAdapter> adapterProvider;

  /**
   * The list and the adapter come from separate providers, and nothing here ties the injected
   * items to the list the adapter holds.
   */
  private final Provider<List<Object>> itemsProvider;

  public MyFragment_MembersInjector(
      Provider<MyPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<MyGoodsAdapter> adapterProvider,
      Provider<List<Object>> itemsProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.adapterProvider = adapterProvider;
    this.itemsProvider = itemsProvider;
  }

  public static MembersInjector<MyFragment> create(
      Provider<MyPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<MyGoodsAdapter> adapterProvider,
      Provider<List<Object>> itemsProvider) {
    return new MyFragment_MembersInjector(
        presenterProvider,
        imageLoaderProvider,
        rxPermissionsProvider,
        adapterProvider,
        itemsProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // The order is fixed: presenter, image loader, permissions, adapter, items. Each provider is
    // asked again on every call, so whether the same object comes back depends on how that
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectItems(instance, itemsProvider.get());
  }

  public static void injectImageLoader(MyFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectRxPermissions(MyFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectAdapter(MyFragment instance, MyGoodsAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Like the other static setters, this is a plain assignment, so passing null simply stores null.
   */
  public static void injectItems(MyFragment instance, List<Object> items) {
    instance.items = items;
  }
}
