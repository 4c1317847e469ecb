/*
 * Gives a ZeroBuyZoneActivity its presenter, grid adapter and image loader from three Dagger
 * providers. The constructor and create only keep the providers. When injectMembers runs, it calls
 * get() once on each provider, in the order presenter, adapter, image loader, and assigns the
 * values. The activity's setupActivityComponent reaches this through the component's inject(this)
 * call.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import com.dravivia.module_mall.mvp.presenter.ZeroBuyZonePresenter;
import com.dravivia.module_mall.mvp.ui.adapter2.ZeroBuyZoneAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZeroBuyZoneActivity_MembersInjector implements MembersInjector<ZeroBuyZoneActivity> {
  private final Provider<ZeroBuyZonePresenter> presenterProvider;

  private final Provider<ZeroBuyZoneAdapter> adapterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ZeroBuyZoneActivity_MembersInjector(Provider<ZeroBuyZonePresenter> presenterProvider,
      Provider<ZeroBuyZoneAdapter> adapterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ZeroBuyZoneActivity> create(
      Provider<ZeroBuyZonePresenter> presenterProvider,
      Provider<ZeroBuyZoneAdapter> adapterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ZeroBuyZoneActivity_MembersInjector(
        presenterProvider, adapterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ZeroBuyZoneActivity instance) {
    // The presenter field sits on the base activity and is set through its injector; the two
    // fields declared on ZeroBuyZoneActivity follow.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectAdapter(ZeroBuyZoneActivity instance, ZeroBuyZoneAdapter adapter) {
    // These setters write package-visible fields directly, which is why the activity declares
    // adapter and imageLoader without private.
    instance.adapter = adapter;
  }

  public static void injectImageLoader(
      ZeroBuyZoneActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

}
