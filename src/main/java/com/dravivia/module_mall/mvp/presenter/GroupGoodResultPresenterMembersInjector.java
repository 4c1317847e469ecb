/*
 * Injects only the error handler into an existing GroupGoodResultPresenter, through the same
 * static setter the factory calls after construction.
 */
package com.dravivia.module_mall.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupGoodResultPresenterMembersInjector implements MembersInjector<GroupGoodResultPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public GroupGoodResultPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<GroupGoodResultPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new GroupGoodResultPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(GroupGoodResultPresenter instance) {
    injectFields(instance);
  }

  /**
   * Asks the provider each time, so a repeated call replaces the field.
   */
  public void injectFields(GroupGoodResultPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * A direct assignment with no null check.
   */
  public static void setErrorHandler(GroupGoodResultPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
