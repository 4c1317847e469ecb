/*
 * Creates WallterPresenter objects from a WalletContract model and View2 view. get calls
 * createPresenter, which constructs the presenter. Through WallterPresenterMembersInjector's
 * static setters it then assigns the four shared services, a List of MoneyHistory.History and a
 * MoneyHistoryAdapter. Eight providers are kept and each is read once per presenter; the list and
 * adapter come from separate providers, and nothing here links them.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.account.mvp.contract.WalletContract;
import com.talmeno.account.mvp.model.entity.MoneyHistory;
import com.talmeno.account.mvp.ui.adapter.MoneyHistoryAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WallterPresenterFactory implements Factory<WallterPresenter> {
  private final Provider<WalletContract.Model> model;

  private final Provider<WalletContract.View2> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  /**
   * Supplies the value stored in the presenter's history field.
   */
  private final Provider<List<MoneyHistory.History>> historyList;

  private final Provider<MoneyHistoryAdapter> adapter;

  public WallterPresenterFactory(
      Provider<WalletContract.Model> modelProvider,
      Provider<WalletContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<MoneyHistory.History>> historyListProvider,
      Provider<MoneyHistoryAdapter> adapterProvider) {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
    this.application = applicationProvider;
    this.imageLoader = imageLoaderProvider;
    this.appManager = appManagerProvider;
    this.historyList = historyListProvider;
    this.adapter = adapterProvider;
  }

  @Override
  public WallterPresenter get() {
    return createPresenter();
  }

  /**
   * Fetch order is model, view, error handler, application, image loader, app manager, history
   * list, adapter. The list is set before the adapter, the reverse of
   * SystemNoticePresenterFactory. If any get() throws, the half-built presenter is dropped rather
   * than returned.
   */
  public WallterPresenter createPresenter() {
    WallterPresenter wallterPresenter =
        new WallterPresenter(model.get(), view.get());
    WallterPresenterMembersInjector.setErrorHandler(wallterPresenter, errorHandler.get());
    WallterPresenterMembersInjector.setApplication(wallterPresenter, application.get());
    WallterPresenterMembersInjector.setImageLoader(wallterPresenter, imageLoader.get());
    WallterPresenterMembersInjector.setAppManager(wallterPresenter, appManager.get());
    WallterPresenterMembersInjector.setHistoryList(wallterPresenter, historyList.get());
    WallterPresenterMembersInjector.setAdapter(wallterPresenter, adapter.get());
    return wallterPresenter;
  }

  /**
   * Parameter order follows the constructor, with the history list provider before the adapter
   * provider.
   */
  public static WallterPresenterFactory create(
      Provider<WalletContract.Model> modelProvider,
      Provider<WalletContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<MoneyHistory.History>> historyListProvider,
      Provider<MoneyHistoryAdapter> adapterProvider) {
    return new WallterPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        historyListProvider,
        adapterProvider);
  }

  /**
   * Returns a presenter holding only what its constructor set. The caller must add the services,
   * history list and adapter, for example via WallterPresenterMembersInjector.
   */
  public static WallterPresenter newInstance(
      WalletContract.Model model, WalletContract.View2 view) {
    return new WallterPresenter(model, view);
  }
}
