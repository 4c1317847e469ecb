/*
 * Fills six fields of an existing SystemNoticePresenter: an RxErrorHandler, the Application, an
 * ImageLoader, the AppManager, a SysNoticeAdapter and a List of SysNotice. Providers for all six
 * are kept from construction. injectMembers forwards to injectPresenter, which fetches each value
 * once and stores it through a static setter. SystemNoticePresenterFactory uses the same setters
 * after constructing a presenter, so the field assignments live in one place.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.account.mvp.model.entity.SysNotice;
import com.talmeno.account.mvp.ui.adapter.SysNoticeAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemNoticePresenterMembersInjector
    implements MembersInjector<SystemNoticePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<SysNoticeAdapter> adapterProvider;

  /**
   * Provider for the list that setNoticeList stores. get() is called on every injection, so the
   * presenter receives whatever list the provider returns at that moment.
   */
  private final Provider<List<SysNotice>> noticeListProvider;

  public SystemNoticePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<SysNoticeAdapter> adapterProvider,
      Provider<List<SysNotice>> noticeListProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.noticeListProvider = noticeListProvider;
  }

  public static MembersInjector<SystemNoticePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<SysNoticeAdapter> adapterProvider,
      Provider<List<SysNotice>> noticeListProvider) {
    return new SystemNoticePresenterMembersInjector(
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider,
        noticeListProvider);
  }

  @Override
  public void injectMembers(SystemNoticePresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Fetches and assigns one provider at a time, so an exception from a later provider leaves the
   * earlier fields already set. Calling it again re-fetches every value and overwrites all six
   * fields.
   */
  public void injectPresenter(SystemNoticePresenter systemNoticePresenter) {
   setErrorHandler(systemNoticePresenter, errorHandlerProvider.get());
   setApplication(systemNoticePresenter, applicationProvider.get());
   setImageLoader(systemNoticePresenter, imageLoaderProvider.get());
   setAppManager(systemNoticePresenter, appManagerProvider.get());
   setAdapter(systemNoticePresenter, adapterProvider.get());
   setNoticeList(systemNoticePresenter, noticeListProvider.get());
  }

  public static void setErrorHandler(SystemNoticePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(SystemNoticePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void setImageLoader(SystemNoticePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(SystemNoticePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the adapter reference as given; nothing is copied into or out of it here.
   */
  public static void setAdapter(SystemNoticePresenter instance,
      SysNoticeAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The parameter is named noticeList, but the presenter field it writes is notices; renaming that
   * field requires changing this line.
   */
  public static void setNoticeList(SystemNoticePresenter instance,
      List<SysNotice> noticeList) {
    instance.notices = noticeList;
  }
}
