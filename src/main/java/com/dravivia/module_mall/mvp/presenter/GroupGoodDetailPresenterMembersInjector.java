/*
 * Fills the error handler, adapter and list fields of an existing GroupGoodDetailPresenter.
 * injectMembers forwards to injectFields, which asks each provider once in that order and passes
 * each value to a static setter that assigns the field directly. The factory reuses these setters
 * after construction.
 */
package com.dravivia.module_mall.mvp.presenter;

import com.dravivia.module_mall.mvp.ui.adapter2.GroupDetailAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupGoodDetailPresenterMembersInjector implements MembersInjector<GroupGoodDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<GroupDetailAdapter> adapterProvider;

  private final Provider<List<Object>> tagsProvider;

  /**
   * The providers are stored unresolved and asked again on every injection.
   */
  public GroupGoodDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<GroupDetailAdapter> adapterProvider, Provider<List<Object>> tagsProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.adapterProvider = adapterProvider;
    this.tagsProvider = tagsProvider;
  }

  public static MembersInjector<GroupGoodDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<GroupDetailAdapter> adapterProvider,
      Provider<List<Object>> tagsProvider) {
    return new GroupGoodDetailPresenterMembersInjector(errorHandlerProvider, adapterProvider, tagsProvider);
  }

  @Override
  public void injectMembers(GroupGoodDetailPresenter instance) {
    injectFields(instance);
  }

  /**
   * Calling this again overwrites all three fields. If a provider throws, the fields before it are
   * already replaced.
   */
  public void injectFields(GroupGoodDetailPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setAdapter(instance, adapterProvider.get());
    setTags(instance, tagsProvider.get());
  }

  public static void setErrorHandler(GroupGoodDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Writes the field adapter with no null check.
   */
  public static void setAdapter(GroupGoodDetailPresenter instance, GroupDetailAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Writes the field items, so tags and items refer to the same list object after this call.
   */
  public static void setTags(GroupGoodDetailPresenter instance, List<Object> tags) {
    instance.items = tags;
  }
}
