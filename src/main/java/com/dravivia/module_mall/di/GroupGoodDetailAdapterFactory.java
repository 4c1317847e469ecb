/*
 * Builds a GroupDetailAdapter for the group goods detail screen. It pulls a list from the held
 * Provider and passes it to GroupGoodDetailModule.provideGroupGoodDetailAdapter, throwing
 * NullPointerException on a null result.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.ui.adapter2.GroupDetailAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupGoodDetailAdapterFactory implements Factory<GroupDetailAdapter> {
    private final Provider<List<Object>> listProvider;

    public GroupGoodDetailAdapterFactory(Provider<List<Object>> listProvider) {
        this.listProvider = listProvider;
    }

    @Override
    public GroupDetailAdapter get() {
        return newAdapter();
    }

    public static GroupGoodDetailAdapterFactory create(Provider<List<Object>> listProvider) {
        return new GroupGoodDetailAdapterFactory(listProvider);
    }

    public static GroupDetailAdapter provideAdapter(List<Object> list) {
        return Preconditions.checkNotNull(GroupGoodDetailModule.provideGroupGoodDetailAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    public GroupDetailAdapter newAdapter() {
        // The provider is consulted on each call, and a new adapter is made every time, so
        // successive adapters share a list only if the provider returns the same one.
        return provideAdapter(listProvider.get());
    }
}
