/*
 * Builds a ZeroBuyZoneAdapter over a List<GroupGood> drawn from the held Provider. It passes the
 * list to ZeroBuyZoneModule.provideZeroBuyZoneAdapter and throws NullPointerException if that
 * returns null.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.ui.adapter2.ZeroBuyZoneAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import me.jessyan.linkui.commonsdk.model.enity.GroupGood;

/**
 * 描述：零元购
 *
 * @package com.dravivia.module_mall.di.module
 * @fileName ZeroBuyZoneAdapterFactory
 */
public final class ZeroBuyZoneAdapterFactory implements Factory<ZeroBuyZoneAdapter> {
  /**
   * The element type is GroupGood, so this factory pairs with a List<GroupGood> source such as
   * ZeroBuyZoneListFactory, not with the List<Object> factories.
   */
  private final Provider<List<GroupGood>> listProvider;

  public ZeroBuyZoneAdapterFactory(Provider<List<GroupGood>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public ZeroBuyZoneAdapter get() {
    return newAdapter();
  }

  public static ZeroBuyZoneAdapterFactory create(Provider<List<GroupGood>> listProvider) {
    return new ZeroBuyZoneAdapterFactory(listProvider);
  }

  public static ZeroBuyZoneAdapter provideAdapter(List<GroupGood> list) {
    return Preconditions.checkNotNull(ZeroBuyZoneModule.provideZeroBuyZoneAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  public ZeroBuyZoneAdapter newAdapter() {
    // A new adapter is constructed on every call after querying the provider, so any reuse must
    // come from whatever wraps this factory.
    return provideAdapter(listProvider.get());
  }
}
