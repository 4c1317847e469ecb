/*
 * Fills a MallActivity's injected members. The presenter is passed to
 * BaseFragment_MembersInjector.injectMPresenter, while the adapter and the item list are written
 * straight into mallAdapter and items. Each injectMembers call takes one value from each of the
 * three providers, in presenter, adapter, items order.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import com.dravivia.module_mall.mvp.presenter.MallPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.MallAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MallActivityMembersInjector implements MembersInjector<MallActivity> {
  private final Provider<MallPresenter> presenterProvider;

  private final Provider<MallAdapter> adapterProvider;

  /**
   * Supplies the List<Object> that the activity stores in items.
   */
  private final Provider<List<Object>> itemsProvider;

  public MallActivityMembersInjector(Provider<MallPresenter> presenterProvider,
      Provider<MallAdapter> adapterProvider, Provider<List<Object>> itemsProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.itemsProvider = itemsProvider;
  }

  public static MembersInjector<MallActivity> create(
      Provider<MallPresenter> presenterProvider, Provider<MallAdapter> adapterProvider,
      Provider<List<Object>> itemsProvider) {
    return new MallActivityMembersInjector(presenterProvider, adapterProvider, itemsProvider);
  }

  @Override
  public void injectMembers(MallActivity instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectItems(instance, itemsProvider.get());
  }

  public static void injectAdapter(MallActivity instance, MallAdapter adapter) {
    instance.mallAdapter = adapter;
  }

  /**
   * Sets the list reference the activity keeps, with no copy and no null check.
   */
  public static void injectItems(MallActivity instance,
      List<Object> items) {
    instance.items = items;
  }
}
