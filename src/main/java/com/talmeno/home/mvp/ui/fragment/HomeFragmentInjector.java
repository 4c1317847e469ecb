/*
 * Injects a HomeFragment with its presenter and a list of Cate entries, each taken from a
 * provider. injectMembers calls injectFragment, which passes the presenter to the base fragment
 * injector and writes the list to cateList.
 */
package com.talmeno.home.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.talmeno.home.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.linkui.commonsdk.model.enity.Cate;

public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;
  private final Provider<List<Cate>> catesProvider;

  public HomeFragmentInjector(
      Provider<HomePresenter> presenterProvider, Provider<List<Cate>> catesProvider) {
    this.presenterProvider = presenterProvider;
    this.catesProvider = catesProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> presenterProvider, Provider<List<Cate>> catesProvider) {
    return new HomeFragmentInjector(presenterProvider, catesProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectFragment(instance);
  }

  /**
   * Both providers are read here, at injection time. The presenter comes first, then the category
   * list.
   */
  public void injectFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectCates(instance, catesProvider.get());
  }

  public static void injectCates(HomeFragment instance, List<Cate> cates) {
    instance.cateList = cates;
  }
}
