/*
 * Fills six fields on an existing WallterPresenter: an RxErrorHandler, the Application, an
 * ImageLoader, the AppManager, a List of MoneyHistory.History and a MoneyHistoryAdapter. One
 * provider per value is captured at construction. injectMembers calls injectPresenter, which reads
 * each provider once and hands the value to a static setter. WallterPresenterFactory uses these
 * static setters right after constructing a presenter, so both paths write the fields identically.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.account.mvp.model.entity.MoneyHistory;
import com.talmeno.account.mvp.ui.adapter.MoneyHistoryAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WallterPresenterMembersInjector implements MembersInjector<WallterPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<List<MoneyHistory.History>> historyListProvider;

  private final Provider<MoneyHistoryAdapter> adapterProvider;

  /**
   * Only stores the providers; no get() call happens until a presenter is injected.
   */
  public WallterPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<MoneyHistory.History>> historyListProvider,
      Provider<MoneyHistoryAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.historyListProvider = historyListProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<WallterPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<MoneyHistory.History>> historyListProvider,
      Provider<MoneyHistoryAdapter> adapterProvider) {
    return new WallterPresenterMembersInjector(
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        historyListProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(WallterPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Fields are written one at a time in this order. If a provider throws partway, earlier fields
   * keep their new values and later ones are left untouched; a repeat call overwrites all six.
   */
  public void injectPresenter(WallterPresenter wallterPresenter) {
    setErrorHandler(wallterPresenter, errorHandlerProvider.get());
    setApplication(wallterPresenter, applicationProvider.get());
    setImageLoader(wallterPresenter, imageLoaderProvider.get());
    setAppManager(wallterPresenter, appManagerProvider.get());
    setHistoryList(wallterPresenter, historyListProvider.get());
    setAdapter(wallterPresenter, adapterProvider.get());
  }

  public static void setErrorHandler(WallterPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(WallterPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void setImageLoader(WallterPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(WallterPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Writes the presenter field named history, not historyList; renaming that field requires
   * updating this line.
   */
  public static void setHistoryList(WallterPresenter instance,
      List<MoneyHistory.History> historyList) {
    instance.history = historyList;
  }

  /**
   * Stores the adapter reference unchanged. This class never gives the adapter the history list,
   * so any link between them lies outside it.
   */
  public static void setAdapter(WallterPresenter instance,
      MoneyHistoryAdapter adapter) {
    instance.adapter = adapter;
  }
}
