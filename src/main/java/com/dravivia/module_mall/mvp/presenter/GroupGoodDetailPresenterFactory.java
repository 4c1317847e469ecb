/*
 * Builds GroupGoodDetailPresenter objects from five providers. A model and a view feed the
 * two-argument constructor, then the error handler, a GroupDetailAdapter and a list of Object
 * values are written through GroupGoodDetailPresenterMembersInjector's static setters. No
 * application, image loader or app manager is supplied to this presenter.
 */
package com.dravivia.module_mall.mvp.presenter;

import com.dravivia.module_mall.mvp.contract.GroupGoodDetailContract;
import com.dravivia.module_mall.mvp.ui.adapter2.GroupDetailAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupGoodDetailPresenterFactory implements Factory<GroupGoodDetailPresenter> {
  private final Provider<GroupGoodDetailContract.Model> model;

  private final Provider<GroupGoodDetailContract.View2> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<GroupDetailAdapter> adapterProvider;

  /**
   * An Object-typed list, so it puts no constraint on the kinds of entries it holds.
   */
  private final Provider<List<Object>> tagsProvider;

  public GroupGoodDetailPresenterFactory(Provider<GroupGoodDetailContract.Model> model,
      Provider<GroupGoodDetailContract.View2> view, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<GroupDetailAdapter> adapterProvider, Provider<List<Object>> tagsProvider) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.adapterProvider = adapterProvider;
    this.tagsProvider = tagsProvider;
  }

  @Override
  public GroupGoodDetailPresenter get() {
    return createPresenter();
  }

  /**
   * The three fields are set after the constructor returns, so the constructor sees them as null.
   * Each call asks every provider again; whether the adapter or list is shared between presenters
   * depends on the providers.
   */
  public GroupGoodDetailPresenter createPresenter() {
    GroupGoodDetailPresenter instance =
        new GroupGoodDetailPresenter(model.get(), view.get());
    GroupGoodDetailPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    GroupGoodDetailPresenterMembersInjector.setAdapter(instance, adapterProvider.get());
    // Ends up in the presenter's items field.
    GroupGoodDetailPresenterMembersInjector.setTags(instance, tagsProvider.get());
    return instance;
  }

  public static GroupGoodDetailPresenterFactory create(
      Provider<GroupGoodDetailContract.Model> model,
      Provider<GroupGoodDetailContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<GroupDetailAdapter> adapterProvider,
      Provider<List<Object>> tagsProvider) {
    return new GroupGoodDetailPresenterFactory(model, view, errorHandlerProvider, adapterProvider, tagsProvider);
  }

  /**
   * Builds without the error handler, adapter or list.
   */
  public static GroupGoodDetailPresenter newGroupGoodDetailPresenter(
      GroupGoodDetailContract.Model model, GroupGoodDetailContract.View2 view) {
    return new GroupGoodDetailPresenter(model, view);
  }
}
