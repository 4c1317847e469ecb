/*
 * Creates a new CarPresenter on each get call, as a Dagger Factory holding eight providers. The
 * cart model and view are passed to the constructor. The six remaining values are then written
 * into the presenter through CarMembersInjector's static setters, in the same order
 * injectPresenter uses. This keeps the field assignments in one place, CarMembersInjector, for
 * both construction and member injection.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.drakeet.multitype.MultiTypeAdapter;
import com.dravivia.module_mall.mvp.contract.CartContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarPresenterFactory implements Factory<CarPresenter> {
  private final Provider<CartContract.Model> modelProvider;
  private final Provider<CartContract.View2> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<MultiTypeAdapter> adapterProvider;
  private final Provider<List<Object>> itemsProvider;

  public CarPresenterFactory(Provider<CartContract.Model> modelProvider, Provider<CartContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<MultiTypeAdapter> adapterProvider, Provider<List<Object>> itemsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public CarPresenter get() {
    // Construction comes first, so the constructor sees only the model and view. The error
    // handler, Application, image loader, AppManager, adapter and cart list are all still unset
    // while it runs.
    CarPresenter instance = new CarPresenter(modelProvider.get(), viewProvider.get());
    CarMembersInjector.setErrorHandler(instance, rxErrorHandlerProvider.get());
    CarMembersInjector.setApplication(instance, applicationProvider.get());
    CarMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    CarMembersInjector.setAppManager(instance, appManagerProvider.get());
    CarMembersInjector.setAdapter(instance, adapterProvider.get());
    CarMembersInjector.setItems(instance, itemsProvider.get());
    // Each provider's get is called once per presenter, so a provider that throws stops the whole
    // build and no presenter is returned.
    return instance;
  }

  public static CarPresenterFactory create(Provider<CartContract.Model> modelProvider, Provider<CartContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<MultiTypeAdapter> adapterProvider, Provider<List<Object>> itemsProvider) {
    return new CarPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, itemsProvider);
  }

  /**
   * Skips every setter, so the returned presenter has only its model and view. The other six
   * fields stay as the constructor left them unless something such as CarMembersInjector sets
   * them.
   */
  public static CarPresenter newPresenter(CartContract.Model model, CartContract.View2 view) {
    return new CarPresenter(model, view);
  }
}
