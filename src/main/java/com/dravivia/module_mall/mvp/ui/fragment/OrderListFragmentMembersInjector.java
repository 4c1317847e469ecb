/*
 * Fills an OrderListFragment's presenter and OrderListAdapter from two providers. injectMembers
 * delegates to injectFields, which sets the presenter through the base fragment's injector and
 * then the adapter field.
 */
package com.dravivia.module_mall.mvp.ui.fragment;

import com.dravivia.module_mall.mvp.presenter.OrderListPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.OrderListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListFragmentMembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<OrderListPresenter> presenterProvider;

  private final Provider<OrderListAdapter> adapterProvider;

  public OrderListFragmentMembersInjector(
      Provider<OrderListPresenter> presenterProvider, Provider<OrderListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OrderListFragment> create(
      Provider<OrderListPresenter> presenterProvider, Provider<OrderListAdapter> adapterProvider) {
    return new OrderListFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    injectFields(instance);
  }

    /**
     * Presenter first, then adapter; each provider is asked once per injection.
     */
    public void injectFields(OrderListFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The adapter set here is the one initRecyclerView attaches to the RecyclerView and registers
   * itemListener on.
   */
  public static void injectAdapter(OrderListFragment instance, OrderListAdapter adapter) {
    instance.adapter = adapter;
  }
}
