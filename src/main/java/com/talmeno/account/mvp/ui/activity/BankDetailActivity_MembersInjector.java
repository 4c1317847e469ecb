/*
 * Injects two members into a BankDetailActivity, each taken from its own provider when
 * injectActivity runs. The presenter goes first, through the base activity's injection hook. The
 * image loader follows, written straight into the activity's imageLoader field.
 */
package com.talmeno.account.mvp.ui.activity;

import com.talmeno.account.mvp.presenter.BankDetailPresenter;

import javax.inject.Provider;

public final class BankDetailActivity_MembersInjector implements dagger.MembersInjector<BankDetailActivity> {
  private final Provider<BankDetailPresenter> presenterProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public BankDetailActivity_MembersInjector(Provider<BankDetailPresenter> presenterProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static dagger.MembersInjector<BankDetailActivity> create(
      Provider<BankDetailPresenter> presenterProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider) {
    return new BankDetailActivity_MembersInjector(presenterProvider, imageLoaderProvider);}

  @Override
  public void injectMembers(BankDetailActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(BankDetailActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The static injectImageLoader below is a plain field write, so it can also be called on its
    // own with any loader instance.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(BankDetailActivity instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    // This needs imageLoader to be visible from this package, since the injector writes it
    // directly.
    instance.imageLoader = imageLoader;
  }
}
