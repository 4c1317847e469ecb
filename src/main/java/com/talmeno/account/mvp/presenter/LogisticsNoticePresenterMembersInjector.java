/*
 * Writes six fields of an existing LogisticsNoticePresenter: the four framework services plus
 * mAdapter and mNotices. An instance holds one provider per field, and injectMembers resolves them
 * in declaration order, passing each value to a static setter. LogisticsNoticePresenterFactory
 * calls the same static setters directly after running the constructor, which keeps the two paths
 * consistent.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.talmeno.account.mvp.model.entity.LogisticsNotice;
import com.talmeno.account.mvp.ui.adapter.LogisticsNoticeAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogisticsNoticePresenterMembersInjector implements MembersInjector<LogisticsNoticePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  // Supplies the adapter that the presenter keeps in mAdapter.
  private final Provider<LogisticsNoticeAdapter> adapterProvider;

  // The list it supplies is stored by reference in mNotices; this class neither copies nor
  // inspects it.
  private final Provider<List<LogisticsNotice>> noticesProvider;

  public LogisticsNoticePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<LogisticsNoticeAdapter> adapterProvider,
      Provider<List<LogisticsNotice>> noticesProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.noticesProvider = noticesProvider;
  }

  public static MembersInjector<LogisticsNoticePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<LogisticsNoticeAdapter> adapterProvider,
      Provider<List<LogisticsNotice>> noticesProvider) {
    return new LogisticsNoticePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, noticesProvider);
  }

  @Override
  public void injectMembers(LogisticsNoticePresenter instance) {
    // The six providers are read in a fixed order. An exception from the adapter or notices
    // provider leaves the four framework fields already written and the later fields untouched.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectNotices(instance, noticesProvider.get());
  }

  public static void injectErrorHandler(LogisticsNoticePresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(LogisticsNoticePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(LogisticsNoticePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(LogisticsNoticePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectAdapter(LogisticsNoticePresenter instance,
      LogisticsNoticeAdapter adapter) {
    // Only assigns the reference. It does not attach the adapter to any view or give it the
    // notices.
    instance.mAdapter = adapter;
  }

  public static void injectNotices(LogisticsNoticePresenter instance,
      List<LogisticsNotice> notices) {
    // The presenter receives the same List object the provider returned, so changes made through
    // either reference are seen by both.
    instance.mNotices = notices;
  }
}
