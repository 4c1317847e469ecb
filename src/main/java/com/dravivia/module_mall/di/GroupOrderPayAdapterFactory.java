/*
 * Creates a GroupOrderPayAdapter. Each get takes a List<Object> from the provider and passes it to
 * GroupOrderPayModule.provideGroupOrderPayAdapter. create is a plain constructor wrapper.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.ui.adapter2.GroupOrderPayAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupOrderPayAdapterFactory implements Factory<GroupOrderPayAdapter> {
  private final Provider<List<Object>> listProvider;

  public GroupOrderPayAdapterFactory(Provider<List<Object>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public GroupOrderPayAdapter get() {
    return provideGroupOrderPayAdapter(listProvider.get());
  }

  public static GroupOrderPayAdapterFactory create(Provider<List<Object>> listProvider) {
    return new GroupOrderPayAdapterFactory(listProvider);
  }

  public static GroupOrderPayAdapter provideGroupOrderPayAdapter(List<Object> list) {
    // checkNotNull throws with this message if the module returns null, so a null adapter never
    // reaches the caller.
    return Preconditions.checkNotNull(GroupOrderPayModule.provideGroupOrderPayAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
