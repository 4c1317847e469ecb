/*
 * Builds EvaluateListPresenter objects for the injection graph from eight providers that the
 * factory keeps for its whole life. Each get or createPresenter call first pulls a model and a
 * view to run the presenter's two-argument constructor. It then pulls the error handler,
 * application, image loader, app manager, evaluation list and adapter, and writes them onto the
 * new object through the static setters of EvaluateListPresenterMembersInjector. The static create
 * method only wraps its arguments, and newPresenter builds a bare presenter that none of these
 * values are written onto.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.EvaluateContract;
import com.dravivia.module_mall.mvp.model.entity.EvaluateData;
import com.dravivia.module_mall.mvp.ui.adapter.EvaluateListAdapter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EvaluateListPresenterFactory implements Factory<EvaluateListPresenter> {
  /**
   * Feeds the constructor together with view; the other six providers feed fields that are written
   * after construction.
   */
  private final Provider<EvaluateContract.Model> model;

  private final Provider<EvaluateContract.View2> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<List<EvaluateData>> evaluateListProvider;

  private final Provider<EvaluateListAdapter> adapterProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs; a null
   * provider shows up only then, as a NullPointerException.
   */
  public EvaluateListPresenterFactory(Provider<EvaluateContract.Model> model,
      Provider<EvaluateContract.View2> view, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<List<EvaluateData>> evaluateListProvider,
      Provider<EvaluateListAdapter> adapterProvider) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.evaluateListProvider = evaluateListProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public EvaluateListPresenter get() {
    // Delegates so that the Factory contract and direct callers share one construction path.
    return createPresenter();
  }

  /**
   * Each call runs the constructor again and asks every provider again, so whether two presenters
   * share a list or adapter depends only on how those providers are scoped. The fields are
   * assigned after the constructor returns, so the constructor body still sees them as null. If
   * any provider throws, the half-filled presenter is dropped and the exception propagates.
   */
  public EvaluateListPresenter createPresenter() {
    EvaluateListPresenter instance =
        new EvaluateListPresenter(model.get(), view.get());
    EvaluateListPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    EvaluateListPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    EvaluateListPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    EvaluateListPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    // The list and the adapter come from separate providers, and writing them here does not link
    // one to the other.
    EvaluateListPresenterMembersInjector.setEvaluateList(instance, evaluateListProvider.get());
    EvaluateListPresenterMembersInjector.setAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static EvaluateListPresenterFactory create(Provider<EvaluateContract.Model> model,
      Provider<EvaluateContract.View2> view, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<List<EvaluateData>> evaluateListProvider,
      Provider<EvaluateListAdapter> adapterProvider) {
    return new EvaluateListPresenterFactory(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, evaluateListProvider, adapterProvider);
  }

  /**
   * Skips all six field setters, so the presenter holds only what its constructor assigns, and the
   * caller must fill in the rest, for example through the injector's static setters.
   */
  public static EvaluateListPresenter newPresenter(EvaluateContract.Model model,
      EvaluateContract.View2 view) {
    return new EvaluateListPresenter(model, view);
  }
}
