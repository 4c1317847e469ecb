package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.GroupHistoryContract;
import com.dravivia.module_mall.mvp.model.entity.GroupOrder;
import com.dravivia.module_mall.mvp.ui.adapter.GroupOrderAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new adapter on every get(), taking a list and a view from its providers.
 */
public final class GroupOrderAdapterFactory implements Factory<GroupOrderAdapter> {
  private final Provider<List<GroupOrder>> listProvider;

  private final Provider<GroupHistoryContract.View> viewProvider;

  public GroupOrderAdapterFactory(Provider<List<GroupOrder>> listProvider,
      Provider<GroupHistoryContract.View> viewProvider) {
    this.listProvider = listProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GroupOrderAdapter get() {
    // Each call goes back through the module, so callers that want one adapter must keep the
    // result.
    return provideGroupOrderAdapter(listProvider.get(), viewProvider.get());
  }

  public static GroupOrderAdapterFactory create(Provider<List<GroupOrder>> listProvider,
      Provider<GroupHistoryContract.View> viewProvider) {
    return new GroupOrderAdapterFactory(listProvider, viewProvider);
  }

  public static GroupOrderAdapter provideGroupOrderAdapter(List<GroupOrder> list,
      GroupHistoryContract.View v) {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of injecting null.
    return Preconditions.checkNotNull(GroupOrderModule.provideGroupOrderAdapter(list, v), "Cannot return null from a non-@Nullable @Provides method");
  }
}
