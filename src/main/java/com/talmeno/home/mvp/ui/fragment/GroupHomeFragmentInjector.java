/*
 * Fills a GroupHomeFragment's injected fields from three providers: its presenter, a
 * MultiTypeAdapter and the list of items. Dagger calls injectMembers, which goes through
 * injectFragment. The presenter is handed to the base fragment injector, while the adapter and
 * items are written straight to the fragment's package-visible fields. No provider is read until
 * injection time.
 */
package com.talmeno.home.mvp.ui.fragment;

import com.drakeet.multitype.MultiTypeAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.talmeno.home.mvp.presenter.GroupHomePresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class GroupHomeFragmentInjector implements MembersInjector<GroupHomeFragment> {
  private final Provider<GroupHomePresenter> presenterProvider;
  private final Provider<MultiTypeAdapter> adapterProvider;
  private final Provider<List<Object>> dataProvider;

  public GroupHomeFragmentInjector(
      Provider<GroupHomePresenter> presenterProvider,
      Provider<MultiTypeAdapter> adapterProvider,
      Provider<List<Object>> dataProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.dataProvider = dataProvider;
  }

  /**
   * Equivalent to the constructor. It only stores the providers, so nothing is created until
   * injectMembers runs.
   */
  public static MembersInjector<GroupHomeFragment> create(
      Provider<GroupHomePresenter> presenterProvider,
      Provider<MultiTypeAdapter> adapterProvider,
      Provider<List<Object>> dataProvider) {
    return new GroupHomeFragmentInjector(presenterProvider, adapterProvider, dataProvider);
  }

  @Override
  public void injectMembers(GroupHomeFragment instance) {
    injectFragment(instance);
  }

  /**
   * Each provider's get() is called once per injection, in this order: presenter, adapter, then
   * items. Whether two fragments share an instance depends on the provider's scope.
   */
  public void injectFragment(GroupHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectData(instance, dataProvider.get());
  }

  public static void injectAdapter(GroupHomeFragment instance, MultiTypeAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectData(GroupHomeFragment instance, List<Object> data) {
    instance.items = data;
  }
}
