/*
 * Fills a GoodDetailActivity's injected members from three providers: the presenter into the base
 * activity's presenter slot, a DetailAdapter into adapter, and a List<Object> into items. The
 * injector keeps only the providers. The objects themselves are fetched in injectMembers, in
 * presenter, adapter, items order, each time an activity is injected.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import com.dravivia.module_mall.mvp.presenter.GoodDetailPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.banner.DetailAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GoodDetailActivityMembersInjector implements MembersInjector<GoodDetailActivity> {
  private final Provider<GoodDetailPresenter> presenterProvider;

  private final Provider<DetailAdapter> adapterProvider;

  /**
   * Supplies the row list. Whether it is the same list the adapter works on depends on the Dagger
   * binding behind this provider, not on this class.
   */
  private final Provider<List<Object>> itemsProvider;

  public GoodDetailActivityMembersInjector(Provider<GoodDetailPresenter> presenterProvider,
      Provider<DetailAdapter> adapterProvider, Provider<List<Object>> itemsProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.itemsProvider = itemsProvider;
  }

  public static MembersInjector<GoodDetailActivity> create(
      Provider<GoodDetailPresenter> presenterProvider, Provider<DetailAdapter> adapterProvider,
      Provider<List<Object>> itemsProvider) {
    return new GoodDetailActivityMembersInjector(presenterProvider, adapterProvider, itemsProvider);
  }

  @Override
  public void injectMembers(GoodDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectItems(instance, itemsProvider.get());
  }

  public static void injectAdapter(GoodDetailActivity instance, DetailAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Assigns the list reference as given, with no copy and no null check.
   */
  public static void injectItems(GoodDetailActivity instance, List<Object> items) {
    instance.items = items;
  }
}
