/*
 * Fills a CarFragment's injectable fields from three providers. injectMembers hands off to
 * injectFields, which takes one value from each provider. It stores the presenter through the base
 * fragment's injector, then sets the adapter and the item list through the static setters.
 */
package com.dravivia.module_mall.mvp.ui.fragment;

import com.drakeet.multitype.MultiTypeAdapter;
import com.dravivia.module_mall.mvp.presenter.CarPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CarFragmentMembersInjector implements MembersInjector<CarFragment> {
  private final Provider<CarPresenter> carPresenterProvider;

  private final Provider<MultiTypeAdapter> adapterProvider;

  private final Provider<List<Object>> listProvider;

  public CarFragmentMembersInjector(
      Provider<CarPresenter> carPresenterProvider,
      Provider<MultiTypeAdapter> adapterProvider,
      Provider<List<Object>> listProvider) {
    this.carPresenterProvider = carPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.listProvider = listProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<CarFragment> create(
      Provider<CarPresenter> carPresenterProvider,
      Provider<MultiTypeAdapter> adapterProvider,
      Provider<List<Object>> listProvider) {
    return new CarFragmentMembersInjector(carPresenterProvider, adapterProvider, listProvider);
  }

  @Override
  public void injectMembers(CarFragment instance) {
    injectFields(instance);
  }

    public void injectFields(CarFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, carPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectItems(instance, listProvider.get());
  }

  public static void injectAdapter(CarFragment instance, MultiTypeAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Assigns the provided list straight to the fragment's field with no null check, so the fragment
   * works on whatever list the provider returned.
   */
  public static void injectItems(CarFragment instance, List<Object> items) {
    instance.items = items;
  }
}
