/*
 * Supplies the group-order list through GroupOrderModule.provideGroupOrderList, which builds a new
 * empty ArrayList on each get. The factory holds no state, so create returns the one shared
 * INSTANCE.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.model.entity.GroupOrder;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupOrderListFactory implements Factory<List<GroupOrder>> {
  private static final GroupOrderListFactory INSTANCE = new GroupOrderListFactory();

  @Override
  public List<GroupOrder> get() {
    return provideGroupOrderList();
  }

  public static GroupOrderListFactory create() {
    return INSTANCE;
  }

  public static List<GroupOrder> provideGroupOrderList() {
    return Preconditions.checkNotNull(GroupOrderModule.provideGroupOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
