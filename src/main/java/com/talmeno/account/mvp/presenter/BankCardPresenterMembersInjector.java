/*
 * Fills six fields of an already constructed MyBankCardPresenter. injectMembers asks each stored
 * provider for a value and passes it to the matching static setter, and each setter does a single
 * field assignment. BankCardPresenterFactory.get() also calls these static setters directly, so
 * both paths write the same fields in the same order. Nothing here constructs the presenter or
 * touches its model and view, which come from the constructor.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.talmeno.account.mvp.ui.adapter.UserBankAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BankCardPresenterMembersInjector implements MembersInjector<MyBankCardPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<List<Object>> listProvider;

  private final Provider<UserBankAdapter> adapterProvider;

  /**
   * Keeps the providers unqueried until injectMembers runs, so one injector can fill many
   * presenters, each getting whatever the providers return at that moment.
   */
  public BankCardPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<List<Object>> listProvider,
      Provider<UserBankAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyBankCardPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<List<Object>> listProvider,
      Provider<UserBankAdapter> adapterProvider) {
    return new BankCardPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, listProvider, adapterProvider);
  }

  /**
   * A null instance makes the first setter throw NullPointerException before any field is written.
   * A provider that returns null just leaves that field null.
   */
  @Override
  public void injectMembers(MyBankCardPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectList(instance, listProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectErrorHandler(MyBankCardPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MyBankCardPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyBankCardPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyBankCardPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The list goes into the field named items, so search for items when tracing where the presenter
   * reads it.
   */
  public static void injectList(MyBankCardPresenter instance, List<Object> list) {
    instance.items = list;
  }

  public static void injectAdapter(MyBankCardPresenter instance, UserBankAdapter adapter) {
    instance.adapter = adapter;
  }
}
