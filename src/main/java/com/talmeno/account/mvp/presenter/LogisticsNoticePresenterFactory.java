/*
 * Builds LogisticsNoticePresenter instances from eight dependencies. The ExpressNoticeContract
 * model and View2 go to the constructor. The error handler, Application, image loader and app
 * manager are assigned next, followed by a LogisticsNoticeAdapter and a List of LogisticsNotice,
 * all through the static setters of LogisticsNoticePresenterMembersInjector. get() hands off to
 * createPresenter, so each call resolves every provider again and returns a new presenter.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.talmeno.account.mvp.contract.ExpressNoticeContract;
import com.talmeno.account.mvp.model.entity.LogisticsNotice;
import com.talmeno.account.mvp.ui.adapter.LogisticsNoticeAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogisticsNoticePresenterFactory implements Factory<LogisticsNoticePresenter> {
  @Override
  public LogisticsNoticePresenter get() {
    return createPresenter();
  }

  private final Provider<ExpressNoticeContract.Model> modelProvider;

  private final Provider<ExpressNoticeContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  // The adapter and the notices are extra fields set after construction. Whether the adapter
  // shares the list object with the presenter depends on how their providers are set up, not on
  // this class.
  private final Provider<LogisticsNoticeAdapter> adapterProvider;

  private final Provider<List<LogisticsNotice>> noticesProvider;

  public LogisticsNoticePresenterFactory(
      Provider<ExpressNoticeContract.Model> modelProvider,
      Provider<ExpressNoticeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<LogisticsNoticeAdapter> adapterProvider,
      Provider<List<LogisticsNotice>> noticesProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.noticesProvider = noticesProvider;
  }

  // The adapter and the notice list are set last, after the four framework fields. Like those
  // fields, they are unavailable inside the constructor because they are written only after it
  // returns.
  public LogisticsNoticePresenter createPresenter() {
    LogisticsNoticePresenter instance = new LogisticsNoticePresenter(modelProvider.get(), viewProvider.get());
    LogisticsNoticePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LogisticsNoticePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LogisticsNoticePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LogisticsNoticePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    LogisticsNoticePresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    LogisticsNoticePresenterMembersInjector.injectNotices(instance, noticesProvider.get());
    return instance;
  }

  // The argument order here must match the constructor: the adapter provider comes seventh and the
  // notices provider eighth.
  public static LogisticsNoticePresenterFactory create(
      Provider<ExpressNoticeContract.Model> modelProvider,
      Provider<ExpressNoticeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<LogisticsNoticeAdapter> adapterProvider,
      Provider<List<LogisticsNotice>> noticesProvider) {
    return new LogisticsNoticePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, noticesProvider);
  }

  // Creates the presenter through the constructor only, so none of the six injected fields is
  // assigned, mAdapter and mNotices included.
  public static LogisticsNoticePresenter newInstance(ExpressNoticeContract.Model model,
      ExpressNoticeContract.View2 view) {
    return new LogisticsNoticePresenter(model, view);
  }
}
