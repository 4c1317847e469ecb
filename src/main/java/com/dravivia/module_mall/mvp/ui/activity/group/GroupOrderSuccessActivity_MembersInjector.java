/*
 * Gives a GroupOrderSuccessActivity its presenter and image loader from two Dagger providers. The
 * providers are kept at construction, and nothing is fetched before injectMembers. That method
 * then calls get() once on each provider and assigns the results, presenter first.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import com.dravivia.module_mall.mvp.presenter.GroupOrderSuccessPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupOrderSuccessActivity_MembersInjector
    implements MembersInjector<GroupOrderSuccessActivity> {
  private final Provider<GroupOrderSuccessPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public GroupOrderSuccessActivity_MembersInjector(
      Provider<GroupOrderSuccessPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GroupOrderSuccessActivity> create(
      Provider<GroupOrderSuccessPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new GroupOrderSuccessActivity_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(GroupOrderSuccessActivity instance) {
    // The presenter goes into the base activity's field through its own injector; the image loader
    // is assigned directly afterwards.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(
      GroupOrderSuccessActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

}
