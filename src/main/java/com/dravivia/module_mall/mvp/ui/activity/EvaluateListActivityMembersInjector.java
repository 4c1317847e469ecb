/*
 * Fills an EvaluateListActivity's injected members. The presenter from presenterProvider is handed
 * to the base activity's presenter injector, and the adapter from adapterProvider is written to
 * evaluateAdapter. The providers are stored at construction and only queried inside injectMembers,
 * with one get() per member per call.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import com.dravivia.module_mall.mvp.presenter.EvaluateListPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.EvaluateListAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EvaluateListActivityMembersInjector implements MembersInjector<EvaluateListActivity> {
  private final Provider<EvaluateListPresenter> presenterProvider;

  private final Provider<EvaluateListAdapter> adapterProvider;

  public EvaluateListActivityMembersInjector(Provider<EvaluateListPresenter> presenterProvider,
      Provider<EvaluateListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<EvaluateListActivity> create(
      Provider<EvaluateListPresenter> presenterProvider,
      Provider<EvaluateListAdapter> adapterProvider) {
    return new EvaluateListActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(EvaluateListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly and accepts whatever value is passed, including null, since no check
   * is made.
   */
  public static void injectAdapter(EvaluateListActivity instance, EvaluateListAdapter adapter) {
    instance.evaluateAdapter = adapter;
  }
}
