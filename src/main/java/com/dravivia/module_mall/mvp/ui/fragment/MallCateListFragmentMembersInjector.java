/*
 * Fills a MallCateListFragment's presenter and goods adapter from two providers. injectMembers
 * delegates to injectFields, which sets the presenter through the base fragment's injector, then
 * the adapter.
 */
package com.dravivia.module_mall.mvp.ui.fragment;

import com.dravivia.module_mall.mvp.presenter.MallCateListPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.MallCateListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallCateListFragmentMembersInjector implements MembersInjector<MallCateListFragment> {
  private final Provider<MallCateListPresenter> presenterProvider;

  private final Provider<MallCateListAdapter> adapterProvider;

  public MallCateListFragmentMembersInjector(
      Provider<MallCateListPresenter> presenterProvider,
      Provider<MallCateListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory equivalent to the constructor; both providers are kept and are only queried
   * when members are injected.
   */
  public static MembersInjector<MallCateListFragment> create(
      Provider<MallCateListPresenter> presenterProvider,
      Provider<MallCateListAdapter> adapterProvider) {
    return new MallCateListFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MallCateListFragment instance) {
    injectFields(instance);
  }

    /**
     * Each provider is asked once per injection, presenter first.
     */
    public void injectFields(MallCateListFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the adapter into the fragment's goodsAdapter field, overwriting any previous value
   * without checking for null.
   */
  public static void injectAdapter(
      MallCateListFragment instance, MallCateListAdapter adapter) {
    instance.goodsAdapter = adapter;
  }
}
