/*
 * Writes the presenter, grid adapter and image loader into a NewbornZoneActivity from three Dagger
 * providers. The constructor and create just hold the providers. injectMembers calls get() on each
 * provider once, in the order presenter, adapter, image loader, and assigns each value through a
 * static setter. Unlike some sibling injectors, this one has no item list.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import com.dravivia.module_mall.mvp.presenter.NewbornZonePresenter;
import com.dravivia.module_mall.mvp.ui.adapter2.NewbornGroupAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewbornZoneActivity_MembersInjector implements MembersInjector<NewbornZoneActivity> {
  private final Provider<NewbornZonePresenter> presenterProvider;

  private final Provider<NewbornGroupAdapter> adapterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public NewbornZoneActivity_MembersInjector(Provider<NewbornZonePresenter> presenterProvider,
      Provider<NewbornGroupAdapter> adapterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<NewbornZoneActivity> create(
      Provider<NewbornZonePresenter> presenterProvider,
      Provider<NewbornGroupAdapter> adapterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new NewbornZoneActivity_MembersInjector(
        presenterProvider, adapterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(NewbornZoneActivity instance) {
    // The presenter field is declared on the base activity, so it is set through
    // BaseActivity_MembersInjector and not by a local setter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectAdapter(NewbornZoneActivity instance, NewbornGroupAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectImageLoader(
      NewbornZoneActivity instance, ImageLoader imageLoader) {
    // The image loader is assigned as the provider returned it, which is often the app-wide
    // instance, depending on its binding.
    instance.imageLoader = imageLoader;
  }

}
