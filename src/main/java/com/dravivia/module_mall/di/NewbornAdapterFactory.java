/*
 * Builds the group-buy adapter for the newborn zone by reading a GroupGood list from its provider
 * and passing it to NewbornZoneModule, so the adapter wraps that list.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import me.jessyan.linkui.commonsdk.model.enity.GroupGood;
import com.dravivia.module_mall.mvp.ui.adapter2.NewbornGroupAdapter;

public final class NewbornAdapterFactory implements Factory<NewbornGroupAdapter> {
  private final Provider<List<GroupGood>> listProvider;

  public NewbornAdapterFactory(Provider<List<GroupGood>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public NewbornGroupAdapter get() {
    // Each call reads the provider again; when the provider is activity scoped, every get() within
    // one component wraps the same list.
    return proxyProvideNewbornAdapter(listProvider.get());
  }

  public static NewbornAdapterFactory create(Provider<List<GroupGood>> listProvider) {
    return new NewbornAdapterFactory(listProvider);
  }

  public static NewbornGroupAdapter proxyProvideNewbornAdapter(List<GroupGood> list) {
    return Preconditions.checkNotNull(NewbornZoneModule.provideNewbornAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
