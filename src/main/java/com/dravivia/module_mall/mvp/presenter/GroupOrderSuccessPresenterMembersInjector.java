/*
 * Sets the one injectable field of a GroupOrderSuccessPresenter, its error handler, from a stored
 * provider when injectMembers runs.
 */
package com.dravivia.module_mall.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupOrderSuccessPresenterMembersInjector implements MembersInjector<GroupOrderSuccessPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public GroupOrderSuccessPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<GroupOrderSuccessPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new GroupOrderSuccessPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(GroupOrderSuccessPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Calls the provider on every injection, so injecting the same presenter twice replaces the
   * handler with the provider's newer result.
   */
  public void injectPresenter(GroupOrderSuccessPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Assigns directly with no null check; GroupOrderSuccessPresenterFactory calls this same method
   * after construction.
   */
  public static void setErrorHandler(GroupOrderSuccessPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
