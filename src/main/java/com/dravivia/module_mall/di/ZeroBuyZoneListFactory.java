/*
 * Supplies a List<GroupGood> from ZeroBuyZoneModule.provideGroupGoodList through one shared
 * factory instance that holds no state.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import me.jessyan.linkui.commonsdk.model.enity.GroupGood;

/**
 * 描述：零元购
 *
 * @package com.dravivia.module_mall.di.module
 * @fileName ZeroBuyZoneListFactory
 */
public final class ZeroBuyZoneListFactory implements Factory<List<GroupGood>> {
  private static final ZeroBuyZoneListFactory INSTANCE = new ZeroBuyZoneListFactory();

  @Override
  public List<GroupGood> get() {
    return provideList();
  }

  public static ZeroBuyZoneListFactory create() {
    return INSTANCE;
  }

  public List<GroupGood> provideList() {
    return provideListInstance();
  }

  public static List<GroupGood> provideListInstance() {
    // Nothing is cached here, so each get() returns the module's new empty ArrayList. A null
    // return would fail the not-null check with NullPointerException.
    return Preconditions.checkNotNull(ZeroBuyZoneModule.provideGroupGoodList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
