/*
 * Gives a GroupOrderResultActivity its presenter and image loader from two Dagger providers. The
 * providers are stored at construction, and injectMembers fetches each one with a single get()
 * call. It sets the presenter through the base activity's injector, then sets the image loader
 * field.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import com.dravivia.module_mall.mvp.presenter.GroupGoodResultPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupOrderResultActivity_MembersInjector
    implements MembersInjector<GroupOrderResultActivity> {
  private final Provider<GroupGoodResultPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public GroupOrderResultActivity_MembersInjector(
      Provider<GroupGoodResultPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GroupOrderResultActivity> create(
      Provider<GroupGoodResultPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new GroupOrderResultActivity_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(GroupOrderResultActivity instance) {
    // The presenter type here is GroupGoodResultPresenter, whatever the activity's name suggests.
    // A fresh get() is made on every injectMembers call.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(
      GroupOrderResultActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

}
