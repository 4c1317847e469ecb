/*
 * Writes the presenter, list adapter and item list into a GroupOrderPayActivity from three Dagger
 * providers. The constructor and create only keep the providers, and no value is fetched until
 * injectMembers runs. It calls get() on each provider once, in the order presenter, adapter,
 * items, and passes each value to a static setter that assigns one field.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import com.dravivia.module_mall.mvp.presenter.GroupOrderPayPresenter;
import com.dravivia.module_mall.mvp.ui.adapter2.GroupOrderPayAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class GroupOrderPayActivity_MembersInjector
    implements MembersInjector<GroupOrderPayActivity> {
  private final Provider<GroupOrderPayPresenter> presenterProvider;

  private final Provider<GroupOrderPayAdapter> adapterProvider;

  private final Provider<List<Object>> itemsProvider;

  public GroupOrderPayActivity_MembersInjector(
      Provider<GroupOrderPayPresenter> presenterProvider,
      Provider<GroupOrderPayAdapter> adapterProvider, Provider<List<Object>> itemsProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.itemsProvider = itemsProvider;
  }

  public static MembersInjector<GroupOrderPayActivity> create(
      Provider<GroupOrderPayPresenter> presenterProvider,
      Provider<GroupOrderPayAdapter> adapterProvider, Provider<List<Object>> itemsProvider) {
    return new GroupOrderPayActivity_MembersInjector(
        presenterProvider, adapterProvider, itemsProvider);
  }

  @Override
  public void injectMembers(GroupOrderPayActivity instance) {
    // The base activity owns the presenter field, so it is set via BaseActivity_MembersInjector
    // before the two fields declared on this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectItems(instance, itemsProvider.get());
  }

  public static void injectAdapter(GroupOrderPayActivity instance, GroupOrderPayAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectItems(GroupOrderPayActivity instance, List<Object> items) {
    // The list is assigned directly, so the activity works on the very list object the provider
    // returned.
    instance.items = items;
  }

}
