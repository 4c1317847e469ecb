/*
 * Dagger factory for HomePresenter that constructs the presenter with the model and view from
 * their providers. It then sets the five field-injected values through the static methods of
 * HomePresenterMembersInjector. Each get call queries all seven providers and returns a new
 * presenter. create wraps the providers, and newHomePresenter builds a presenter from the
 * constructor arguments alone.
 */
package com.talmeno.home.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.linkui.commonsdk.model.enity.Cate;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.talmeno.home.mvp.contract.HomeContract;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<HomeContract.Model> modelProvider;
  private final Provider<HomeContract.View2> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private final Provider<List<Cate>> catesProvider;

  public HomePresenterFactory(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<List<Cate>> catesProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.catesProvider = catesProvider;
  }

  /**
   * Construction comes before field injection, so the constructor cannot use errorHandler or
   * cates; the injection order follows the field declarations.
   */
  @Override
  public HomePresenter get() {
    HomePresenter instance =
        new HomePresenter(modelProvider.get(), viewProvider.get());
    HomePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    HomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // cates is whichever list the provider gives, and loadCates later fills that same list.
    HomePresenterMembersInjector.injectCates(instance, catesProvider.get());
    return instance;
  }

  /**
   * Takes the providers in constructor order and calls none of them.
   */
  public static HomePresenterFactory create(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<List<Cate>> catesProvider) {
    return new HomePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        catesProvider);
  }

  /**
   * The result has null injected fields until something injects them.
   */
  public static HomePresenter newHomePresenter(HomeContract.Model model,
      HomeContract.View2 view) {
    return new HomePresenter(model, view);
  }
}
