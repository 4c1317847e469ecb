/*
 * Fills the dependency fields of an AllReturnZoneActivity from four Dagger providers. The
 * constructor and create only keep the providers, and nothing is fetched until injectMembers runs.
 * injectMembers then calls get() once on each provider and writes the results into the activity in
 * a fixed order: presenter, adapter, item list, image loader. The static inject methods each
 * assign one field and can also be called on their own.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import com.dravivia.module_mall.mvp.presenter.AllReturnZonePresenter;
import com.dravivia.module_mall.mvp.ui.adapter2.AllReturnAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class AllReturnZoneActivity_MembersInjector implements MembersInjector<AllReturnZoneActivity> {
  private final Provider<AllReturnZonePresenter> presenterProvider;

  private final Provider<AllReturnAdapter> adapterProvider;

  private final Provider<List<Object>> itemsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public AllReturnZoneActivity_MembersInjector(Provider<AllReturnZonePresenter> presenterProvider,
      Provider<AllReturnAdapter> adapterProvider, Provider<List<Object>> itemsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.itemsProvider = itemsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<AllReturnZoneActivity> create(
      Provider<AllReturnZonePresenter> presenterProvider,
      Provider<AllReturnAdapter> adapterProvider, Provider<List<Object>> itemsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new AllReturnZoneActivity_MembersInjector(
        presenterProvider, adapterProvider, itemsProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(AllReturnZoneActivity instance) {
    // The presenter field belongs to the base activity, so it is set through the base class's
    // static injector rather than directly. Whether each get() hands back a new or a shared object
    // depends on how that provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectItems(instance, itemsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectAdapter(AllReturnZoneActivity instance, AllReturnAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectItems(AllReturnZoneActivity instance, List<Object> items) {
    // The list is stored in the field infoList, whose name differs from the parameter. The same
    // list object is assigned, with no copy made here.
    instance.infoList = items;
  }

  public static void injectImageLoader(
      AllReturnZoneActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

}
