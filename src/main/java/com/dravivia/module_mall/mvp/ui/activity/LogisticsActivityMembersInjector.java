/*
 * Fills a LogisticsActivity's four injected members from Dagger providers: the presenter through
 * the base activity's presenter injector, then logisticsAdapter, items and rxPermissions. The
 * providers are captured once, by the constructor or by create, and each injectMembers call pulls
 * one value from each of them in that order. The static inject methods are plain field writes, so
 * they can also set a single member without building an injector.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import com.dravivia.module_mall.mvp.presenter.LogisticsPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.LogisticsAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LogisticsActivityMembersInjector implements MembersInjector<LogisticsActivity> {
  private final Provider<LogisticsPresenter> presenterProvider;

  private final Provider<LogisticsAdapter> adapterProvider;

  /**
   * Provides the row list that the activity keeps in items.
   */
  private final Provider<List<Object>> itemsProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public LogisticsActivityMembersInjector(Provider<LogisticsPresenter> presenterProvider,
      Provider<LogisticsAdapter> adapterProvider, Provider<List<Object>> itemsProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.itemsProvider = itemsProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<LogisticsActivity> create(
      Provider<LogisticsPresenter> presenterProvider, Provider<LogisticsAdapter> adapterProvider,
      Provider<List<Object>> itemsProvider, Provider<RxPermissions> rxPermissionsProvider) {
    return new LogisticsActivityMembersInjector(presenterProvider, adapterProvider, itemsProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(LogisticsActivity instance) {
    // The presenter comes first, then the adapter, the list and the permission helper; no step
    // reads what an earlier one wrote.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectItems(instance, itemsProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  public static void injectAdapter(LogisticsActivity instance, LogisticsAdapter adapter) {
    instance.logisticsAdapter = adapter;
  }

  /**
   * Stores the list reference as given; no copy is made here.
   */
  public static void injectItems(LogisticsActivity instance,
      List<Object> items) {
    instance.items = items;
  }

  public static void injectRxPermissions(LogisticsActivity instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
