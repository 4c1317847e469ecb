/*
 * Builds SystemNoticePresenter objects on each get call. createPresenter passes a
 * SysNoticeContract model and View2 view to the constructor. It then sets six more fields through
 * SystemNoticePresenterMembersInjector's static setters: the four shared services, a
 * SysNoticeAdapter and a List of SysNotice. Eight providers are kept, one per value, and each is
 * queried once per presenter; the adapter and list come from separate providers, and this class
 * does not connect them.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.account.mvp.contract.SysNoticeContract;
import com.talmeno.account.mvp.model.entity.SysNotice;
import com.talmeno.account.mvp.ui.adapter.SysNoticeAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemNoticePresenterFactory implements Factory<SystemNoticePresenter> {
  private final Provider<SysNoticeContract.Model> model;

  private final Provider<SysNoticeContract.View2> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  private final Provider<SysNoticeAdapter> adapter;

  /**
   * Supplies the list that ends up in the presenter's notices field, not a field named noticeList.
   */
  private final Provider<List<SysNotice>> noticeList;

  public SystemNoticePresenterFactory(
      Provider<SysNoticeContract.Model> modelProvider,
      Provider<SysNoticeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<SysNoticeAdapter> adapterProvider,
      Provider<List<SysNotice>> noticeListProvider) {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
    this.application = applicationProvider;
    this.imageLoader = imageLoaderProvider;
    this.appManager = appManagerProvider;
    this.adapter = adapterProvider;
    this.noticeList = noticeListProvider;
  }

  @Override
  public SystemNoticePresenter get() {
    return createPresenter();
  }

  /**
   * Model and view are fetched first for the constructor, then error handler, application, image
   * loader, app manager, adapter and notice list. If any get() throws, the partly built presenter
   * is never returned, so no caller sees it.
   */
  public SystemNoticePresenter createPresenter() {
    SystemNoticePresenter systemNoticePresenter =
        new SystemNoticePresenter(model.get(), view.get());
    SystemNoticePresenterMembersInjector.setErrorHandler(
        systemNoticePresenter, errorHandler.get());
    SystemNoticePresenterMembersInjector.setApplication(systemNoticePresenter, application.get());
    SystemNoticePresenterMembersInjector.setImageLoader(systemNoticePresenter, imageLoader.get());
    SystemNoticePresenterMembersInjector.setAppManager(systemNoticePresenter, appManager.get());
    SystemNoticePresenterMembersInjector.setAdapter(systemNoticePresenter, adapter.get());
    SystemNoticePresenterMembersInjector.setNoticeList(systemNoticePresenter, noticeList.get());
    return systemNoticePresenter;
  }

  public static SystemNoticePresenterFactory create(
      Provider<SysNoticeContract.Model> modelProvider,
      Provider<SysNoticeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<SysNoticeAdapter> adapterProvider,
      Provider<List<SysNotice>> noticeListProvider) {
    return new SystemNoticePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider,
        noticeListProvider);
  }

  /**
   * Returns a presenter with only constructor state. The error handler, application, image loader,
   * app manager, adapter and notice list stay unset until injected, for example by
   * SystemNoticePresenterMembersInjector.
   */
  public static SystemNoticePresenter newInstance(
      SysNoticeContract.Model model, SysNoticeContract.View2 view) {
    return new SystemNoticePresenter(model, view);
  }
}
