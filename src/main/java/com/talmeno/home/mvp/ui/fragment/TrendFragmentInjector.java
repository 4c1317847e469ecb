/*
 * Injects a TrendFragment with its presenter. injectMembers goes through injectFragment, which
 * reads the provider once and hands the result to the base fragment injector. The fragment has no
 * other injected fields.
 */
package com.talmeno.home.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.talmeno.home.mvp.presenter.TrendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendFragmentInjector implements MembersInjector<TrendFragment> {
  private final Provider<TrendPresenter> presenterProvider;

  public TrendFragmentInjector(Provider<TrendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrendFragment> create(Provider<TrendPresenter> presenterProvider) {
    return new TrendFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrendFragment instance) {
    injectFragment(instance);
  }

  /**
   * The provider is read on each injection, so its scope decides whether a new presenter is built.
   */
  public void injectFragment(TrendFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
