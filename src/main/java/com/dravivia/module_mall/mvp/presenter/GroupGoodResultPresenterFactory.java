/*
 * Builds GroupGoodResultPresenter objects. The model and view come from providers typed with
 * GroupPayResultContract and feed the two-argument constructor. The only value written afterwards
 * is the error handler, through GroupGoodResultPresenterMembersInjector.setErrorHandler.
 */
package com.dravivia.module_mall.mvp.presenter;

import com.dravivia.module_mall.mvp.contract.GroupPayResultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupGoodResultPresenterFactory implements Factory<GroupGoodResultPresenter> {
  private final Provider<GroupPayResultContract.Model> model;

  private final Provider<GroupPayResultContract.View2> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Only stores the three providers.
   */
  public GroupGoodResultPresenterFactory(Provider<GroupPayResultContract.Model> model,
      Provider<GroupPayResultContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public GroupGoodResultPresenter get() {
    return createPresenter();
  }

  /**
   * Each call asks the model, view and error handler providers again. The error handler is
   * assigned after the constructor returns, so it is null inside the constructor body.
   */
  public GroupGoodResultPresenter createPresenter() {
    GroupGoodResultPresenter instance =
        new GroupGoodResultPresenter(model.get(), view.get());
    GroupGoodResultPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static GroupGoodResultPresenterFactory create(
      Provider<GroupPayResultContract.Model> model, Provider<GroupPayResultContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new GroupGoodResultPresenterFactory(model, view, errorHandlerProvider);
  }

  /**
   * Returns a presenter whose error handler is not set.
   */
  public static GroupGoodResultPresenter newGroupGoodResultPresenter(
      GroupPayResultContract.Model model, GroupPayResultContract.View2 view) {
    return new GroupGoodResultPresenter(model, view);
  }
}
