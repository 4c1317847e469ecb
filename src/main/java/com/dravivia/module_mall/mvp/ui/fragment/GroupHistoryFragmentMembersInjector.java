/*
 * Fills a GroupHistoryFragment's presenter and history adapter from two providers. injectMembers
 * delegates to injectFields, which sets the presenter through the base fragment's injector before
 * the adapter.
 */
package com.dravivia.module_mall.mvp.ui.fragment;

import com.dravivia.module_mall.mvp.presenter.GroupHistoryPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.GroupHistoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupHistoryFragmentMembersInjector implements MembersInjector<GroupHistoryFragment> {
  private final Provider<GroupHistoryPresenter> presenterProvider;

  private final Provider<GroupHistoryAdapter> adapterProvider;

  public GroupHistoryFragmentMembersInjector(
      Provider<GroupHistoryPresenter> presenterProvider,
      Provider<GroupHistoryAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<GroupHistoryFragment> create(
      Provider<GroupHistoryPresenter> presenterProvider,
      Provider<GroupHistoryAdapter> adapterProvider) {
    return new GroupHistoryFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(GroupHistoryFragment instance) {
    injectFields(instance);
  }

    /**
     * Each provider is queried once per call, so injecting the same fragment twice replaces both
     * fields with whatever the providers return the second time.
     */
    public void injectFields(GroupHistoryFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static so the adapter can be set without a provider; the value lands in the historyAdapter
   * field.
   */
  public static void injectAdapter(GroupHistoryFragment instance, GroupHistoryAdapter adapter) {
    instance.historyAdapter = adapter;
  }
}
