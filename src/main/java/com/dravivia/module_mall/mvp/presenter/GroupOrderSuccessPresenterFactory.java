/*
 * Creates a GroupOrderSuccessPresenter from a GroupPayStatusContract model and View2 view, then
 * sets its error handler through GroupOrderSuccessPresenterMembersInjector. Each get call resolves
 * all three providers and returns a new presenter.
 */
package com.dravivia.module_mall.mvp.presenter;

import com.dravivia.module_mall.mvp.contract.GroupPayStatusContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupOrderSuccessPresenterFactory implements Factory<GroupOrderSuccessPresenter> {
  private final Provider<GroupPayStatusContract.Model> modelProvider;

  private final Provider<GroupPayStatusContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public GroupOrderSuccessPresenterFactory(Provider<GroupPayStatusContract.Model> modelProvider,
      Provider<GroupPayStatusContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {

    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public GroupOrderSuccessPresenter get() {
    // The error handler is assigned only after the constructor returns, so the constructor itself
    // runs with that field unset.
    GroupOrderSuccessPresenter instance = new GroupOrderSuccessPresenter(modelProvider.get(), viewProvider.get());
    GroupOrderSuccessPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static GroupOrderSuccessPresenterFactory create(Provider<GroupPayStatusContract.Model> modelProvider,
      Provider<GroupPayStatusContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new GroupOrderSuccessPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Skips the error handler entirely; code using this path must inject it itself before anything
   * relies on it.
   */
  public static GroupOrderSuccessPresenter newInstance(GroupPayStatusContract.Model model,
      GroupPayStatusContract.View2 view) {
    return new GroupOrderSuccessPresenter(model, view);
  }
}
