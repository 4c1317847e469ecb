/*
 * Builds a fully wired MyBankCardPresenter on demand. get() takes the model and view from their
 * providers to call the constructor, then takes six more objects and writes them into the
 * presenter's fields through the static setters of BankCardPresenterMembersInjector. The providers
 * are only stored at construction and are asked again on every get(), so no presenter is cached
 * here and each call returns a new instance. create is a static shortcut for the constructor, and
 * newPresenter builds a presenter from the two constructor arguments alone, with no field setting.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.talmeno.account.mvp.contract.BankCardListContract;
import com.talmeno.account.mvp.ui.adapter.UserBankAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BankCardPresenterFactory implements Factory<MyBankCardPresenter> {
  private final Provider<BankCardListContract.Model> modelProvider;

  private final Provider<BankCardListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<List<Object>> listProvider;

  private final Provider<UserBankAdapter> adapterProvider;

  /**
   * Only stores the eight providers. A null one is not noticed here and throws
   * NullPointerException only when get() reaches it.
   */
  public BankCardPresenterFactory(
      Provider<BankCardListContract.Model> modelProvider,
      Provider<BankCardListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<List<Object>> listProvider,
      Provider<UserBankAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public MyBankCardPresenter get() {
    // The six fields below are set after this constructor returns, so the presenter's constructor
    // cannot rely on them.
    MyBankCardPresenter instance = new MyBankCardPresenter(modelProvider.get(), viewProvider.get());
    BankCardPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BankCardPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BankCardPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BankCardPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The list lands in the presenter's items field. Whether two presenters share one list or
    // adapter depends on what these providers return on each call.
    BankCardPresenterMembersInjector.injectList(instance, listProvider.get());
    BankCardPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static BankCardPresenterFactory create(
      Provider<BankCardListContract.Model> modelProvider,
      Provider<BankCardListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<List<Object>> listProvider,
      Provider<UserBankAdapter> adapterProvider) {
    return new BankCardPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, listProvider, adapterProvider);
  }

  /**
   * This method sets none of the six injected fields, so a caller using it must set them, for
   * example with the injector's static setters.
   */
  public static MyBankCardPresenter newPresenter(BankCardListContract.Model model, BankCardListContract.View2 view) {
    return new MyBankCardPresenter(model, view);
  }
}
