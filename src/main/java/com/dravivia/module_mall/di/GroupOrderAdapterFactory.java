/*
 * Builds a GroupHistoryAdapter on request. get asks both providers for a list and a view at each
 * call and passes them to GroupOrderModule.provideGroupOrderAdapter, which reads the page number
 * and size from the view. create only wraps the constructor.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.GroupHistoryContract;
import com.dravivia.module_mall.mvp.model.entity.GroupOrder;
import com.dravivia.module_mall.mvp.ui.adapter.GroupHistoryAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupOrderAdapterFactory implements Factory<GroupHistoryAdapter> {
  private final Provider<List<GroupOrder>> listProvider;

  private final Provider<GroupHistoryContract.View2> viewProvider;

  public GroupOrderAdapterFactory(Provider<List<GroupOrder>> listProvider,
      Provider<GroupHistoryContract.View2> viewProvider) {
    this.listProvider = listProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GroupHistoryAdapter get() {
    // Both providers are resolved here, when an adapter is requested, not when the factory is
    // constructed.
    return provideGroupOrderAdapter(listProvider.get(), viewProvider.get());
  }

  public static GroupOrderAdapterFactory create(Provider<List<GroupOrder>> listProvider,
      Provider<GroupHistoryContract.View2> viewProvider) {
    return new GroupOrderAdapterFactory(listProvider, viewProvider);
  }

  public static GroupHistoryAdapter provideGroupOrderAdapter(List<GroupOrder> list,
      GroupHistoryContract.View2 v) {
    // checkNotNull throws with this message if the module method returns null, so callers never
    // get a null adapter.
    return Preconditions.checkNotNull(GroupOrderModule.provideGroupOrderAdapter(list, v), "Cannot return null from a non-@Nullable @Provides method");
  }
}
