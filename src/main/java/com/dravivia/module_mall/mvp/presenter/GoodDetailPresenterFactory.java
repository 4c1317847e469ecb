/*
 * Builds GoodDetailPresenter objects from eight providers. A model and a view pass through the
 * two-argument constructor. Error handler, application, image loader, app manager, a DetailAdapter
 * and a list of Object values are then written onto the object with
 * GoodDetailPresenterMembersInjector's static setters. Every get call repeats the whole sequence
 * on a new presenter, and newGoodDetailPresenter offers a constructor-only path without those six
 * values.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.GoodDetailContract;
import com.dravivia.module_mall.mvp.ui.adapter.banner.DetailAdapter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodDetailPresenterFactory implements Factory<GoodDetailPresenter> {
  private final Provider<GoodDetailContract.Model> model;

  private final Provider<GoodDetailContract.View2> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<DetailAdapter> adapterProvider;

  /**
   * The element type is Object, so the list can hold entries of any type; this factory puts no
   * limit on them.
   */
  private final Provider<List<Object>> tagsProvider;

  /**
   * Only stores the providers; none is called until a presenter is requested.
   */
  public GoodDetailPresenterFactory(Provider<GoodDetailContract.Model> model,
      Provider<GoodDetailContract.View2> view, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<DetailAdapter> adapterProvider,
      Provider<List<Object>> tagsProvider) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.tagsProvider = tagsProvider;
  }

  @Override
  public GoodDetailPresenter get() {
    // Delegates so there is one construction path for the Factory contract and for direct callers.
    return createPresenter();
  }

  /**
   * Runs the constructor first, so its body cannot rely on the adapter or list, which are still
   * null at that point. The providers are then asked in a fixed order, and a failure in any one of
   * them discards the partly built presenter. Sharing of the adapter or list between presenters
   * depends on provider scoping, not on this method.
   */
  public GoodDetailPresenter createPresenter() {
    GoodDetailPresenter instance = new GoodDetailPresenter(model.get(), view.get());
    GoodDetailPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    GoodDetailPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    GoodDetailPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    GoodDetailPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    GoodDetailPresenterMembersInjector.setAdapter(instance, adapterProvider.get());
    // The tags list ends up in the presenter's items field through setTags.
    GoodDetailPresenterMembersInjector.setTags(instance, tagsProvider.get());
    return instance;
  }

  public static GoodDetailPresenterFactory create(Provider<GoodDetailContract.Model> model,
      Provider<GoodDetailContract.View2> view, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<DetailAdapter> adapterProvider,
      Provider<List<Object>> tagsProvider) {
    return new GoodDetailPresenterFactory(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, tagsProvider);
  }

  /**
   * Leaves the six injected fields unset, so the caller must assign them before the presenter uses
   * them.
   */
  public static GoodDetailPresenter newGoodDetailPresenter(GoodDetailContract.Model model,
      GoodDetailContract.View2 view) {
    return new GoodDetailPresenter(model, view);
  }
}
