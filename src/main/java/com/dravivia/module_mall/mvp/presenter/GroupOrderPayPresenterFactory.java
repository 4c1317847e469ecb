/*
 * Builds a GroupOrderPayPresenter on demand. get passes the model and the View2 view to the
 * constructor, then sets six more fields through the static setters of
 * GroupOrderPayPresenterMembersInjector. All eight providers are kept from construction, and every
 * get call asks each of them for a value and returns a new presenter. newInstance offers the bare
 * constructor call for code that fills the fields some other way.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.PayContract;
import com.dravivia.module_mall.mvp.ui.adapter2.GroupOrderPayAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupOrderPayPresenterFactory implements Factory<GroupOrderPayPresenter> {
  private final Provider<PayContract.Model> modelProvider;

  private final Provider<PayContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<GroupOrderPayAdapter> adapterProvider;

  private final Provider<List<Object>> objectsProvider;

  /**
   * Keeps the eight providers as given; none of them is called or checked here.
   */
  public GroupOrderPayPresenterFactory(Provider<PayContract.Model> modelProvider,
      Provider<PayContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<GroupOrderPayAdapter> adapterProvider, Provider<List<Object>> objectsProvider) {

    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.objectsProvider = objectsProvider;
  }

  @Override
  public GroupOrderPayPresenter get() {
    // The constructor receives only the model and view, so while it runs the error handler,
    // adapter and other injected fields are not yet set; anything that needs them has to run after
    // get returns.
    GroupOrderPayPresenter instance = new GroupOrderPayPresenter(modelProvider.get(), viewProvider.get());
    GroupOrderPayPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    GroupOrderPayPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    GroupOrderPayPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    GroupOrderPayPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    GroupOrderPayPresenterMembersInjector.setAdapter(instance, adapterProvider.get());
    // The list passed to setObjects ends up in the presenter's payItems field, as the injector's
    // setter shows.
    GroupOrderPayPresenterMembersInjector.setObjects(instance, objectsProvider.get());
    return instance;
  }

  public static GroupOrderPayPresenterFactory create(Provider<PayContract.Model> modelProvider,
      Provider<PayContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<GroupOrderPayAdapter> adapterProvider,
      Provider<List<Object>> objectsProvider) {
    return new GroupOrderPayPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, objectsProvider);
  }

  /**
   * Returns a presenter with only the model and view supplied; none of the six setter-injected
   * fields are filled, so the caller must run a GroupOrderPayPresenterMembersInjector or call its
   * setters before relying on them.
   */
  public static GroupOrderPayPresenter newInstance(PayContract.Model model,
      PayContract.View2 view) {
    return new GroupOrderPayPresenter(model, view);
  }
}
