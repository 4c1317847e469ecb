/*
 * Writes six values into a GoodDetailPresenter after it has been constructed. injectMembers passes
 * through to injectFields, which asks each provider once in a fixed order and hands each value to
 * a static setter that assigns a package-visible field directly. The factory uses the same setters
 * in the same order, so constructor injection followed by the factory's setters and field
 * injection through this class leave the same fields set.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.ui.adapter.banner.DetailAdapter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodDetailPresenterMembersInjector implements MembersInjector<GoodDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<DetailAdapter> adapterProvider;

  private final Provider<List<Object>> tagsProvider;

  /**
   * Keeps the providers unresolved; each injection asks them again.
   */
  public GoodDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<DetailAdapter> adapterProvider,
      Provider<List<Object>> tagsProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.tagsProvider = tagsProvider;
  }

  public static MembersInjector<GoodDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<DetailAdapter> adapterProvider, Provider<List<Object>> tagsProvider) {
    return new GoodDetailPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, tagsProvider);
  }

  @Override
  public void injectMembers(GoodDetailPresenter instance) {
    // Only forwards; the order of assignment is decided in injectFields.
    injectFields(instance);
  }

  /**
   * Running this again on the same presenter overwrites all six fields with new provider results.
   * If a provider throws midway, the earlier fields are already replaced and the later ones are
   * left as they were.
   */
  public void injectFields(GoodDetailPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
    setAdapter(instance, adapterProvider.get());
    setTags(instance, tagsProvider.get());
  }

  /**
   * A direct assignment without a null check.
   */
  public static void setErrorHandler(GoodDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(GoodDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(GoodDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(GoodDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The field written is goodDetailAdapter, not adapter.
   */
  public static void setAdapter(GoodDetailPresenter instance, DetailAdapter adapter) {
    instance.goodDetailAdapter = adapter;
  }

  /**
   * Writes the field items, so tags and items refer to the same list object after this call.
   */
  public static void setTags(GoodDetailPresenter instance, List<Object> tags) {
    instance.items = tags;
  }
}
