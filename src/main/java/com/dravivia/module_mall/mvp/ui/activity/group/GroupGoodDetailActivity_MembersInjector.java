/*
 * Writes the presenter, list adapter and item list into a GroupGoodDetailActivity from three
 * Dagger providers. The constructor and create only store the providers. injectMembers later calls
 * get() on each provider once, in the order presenter, adapter, items, and hands each value to a
 * static setter that assigns one field.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import com.dravivia.module_mall.mvp.presenter.GroupGoodDetailPresenter;
import com.dravivia.module_mall.mvp.ui.adapter2.GroupDetailAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class GroupGoodDetailActivity_MembersInjector
    implements MembersInjector<GroupGoodDetailActivity> {
  private final Provider<GroupGoodDetailPresenter> presenterProvider;

  private final Provider<GroupDetailAdapter> adapterProvider;

  private final Provider<List<Object>> itemsProvider;

  public GroupGoodDetailActivity_MembersInjector(
      Provider<GroupGoodDetailPresenter> presenterProvider,
      Provider<GroupDetailAdapter> adapterProvider, Provider<List<Object>> itemsProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.itemsProvider = itemsProvider;
  }

  public static MembersInjector<GroupGoodDetailActivity> create(
      Provider<GroupGoodDetailPresenter> presenterProvider,
      Provider<GroupDetailAdapter> adapterProvider, Provider<List<Object>> itemsProvider) {
    return new GroupGoodDetailActivity_MembersInjector(
        presenterProvider, adapterProvider, itemsProvider);
  }

  @Override
  public void injectMembers(GroupGoodDetailActivity instance) {
    // The presenter lives in the base activity, so it is set through BaseActivity_MembersInjector;
    // the adapter and items are then set on this class's own fields.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectItems(instance, itemsProvider.get());
  }

  public static void injectAdapter(GroupGoodDetailActivity instance, GroupDetailAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectItems(GroupGoodDetailActivity instance, List<Object> items) {
    // The provider's list is assigned as is, so the activity and whatever else holds that list
    // share one object.
    instance.items = items;
  }

}
