/*
 * Fills the six non-constructor fields of an EvaluateListPresenter that already exists, using
 * providers kept for the injector's life. injectMembers forwards to injectFields, which asks each
 * provider once in a fixed order and hands each result to the matching static setter. The static
 * setters assign the presenter's fields directly. EvaluateListPresenterFactory calls the same
 * setters in the same order after the constructor, so both paths end with the same fields set.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.model.entity.EvaluateData;
import com.dravivia.module_mall.mvp.ui.adapter.EvaluateListAdapter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EvaluateListPresenterMembersInjector implements MembersInjector<EvaluateListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<List<EvaluateData>> evaluateListProvider;

  private final Provider<EvaluateListAdapter> adapterProvider;

  /**
   * Keeps the providers unresolved; every injection call asks them again.
   */
  public EvaluateListPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<List<EvaluateData>> evaluateListProvider,
      Provider<EvaluateListAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.evaluateListProvider = evaluateListProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<EvaluateListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<List<EvaluateData>> evaluateListProvider,
      Provider<EvaluateListAdapter> adapterProvider) {
    // Returns the MembersInjector interface type, so callers depend only on injectMembers.
    return new EvaluateListPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, evaluateListProvider, adapterProvider);
  }

  @Override
  public void injectMembers(EvaluateListPresenter instance) {
    // Only forwards, so the assignment order lives in injectFields alone.
    injectFields(instance);
  }

  /**
   * Calling this twice on one presenter replaces every field with fresh provider results. If a
   * provider throws partway through, the fields before it keep their new values and the fields
   * after it keep their old ones.
   */
  public void injectFields(EvaluateListPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
    setEvaluateList(instance, evaluateListProvider.get());
    setAdapter(instance, adapterProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null argument leaves the field null.
   */
  public static void setErrorHandler(EvaluateListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(EvaluateListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(EvaluateListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(EvaluateListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The field written is named evaluates, not evaluateList, so any search for it must use that
   * name.
   */
  public static void setEvaluateList(EvaluateListPresenter instance,
      List<EvaluateData> evaluateList) {
    instance.evaluates = evaluateList;
  }

  /**
   * Writes the field evaluateAdapter, whose name differs from the setter's.
   */
  public static void setAdapter(EvaluateListPresenter instance, EvaluateListAdapter adapter) {
    instance.evaluateAdapter = adapter;
  }
}
