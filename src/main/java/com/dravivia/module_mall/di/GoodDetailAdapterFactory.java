/*
 * Makes a DetailAdapter for the goods detail screen. It pulls a list from the injected Provider
 * and passes it to GoodDetailModule.provideGoodDetailAdapter, throwing NullPointerException if the
 * module yields null.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.ui.adapter.banner.DetailAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodDetailAdapterFactory implements Factory<DetailAdapter> {
    private final Provider<List<Object>> listProvider;

    public GoodDetailAdapterFactory(Provider<List<Object>> listProvider) {
        this.listProvider = listProvider;
    }

    @Override
    public DetailAdapter get() {
        return newAdapter();
    }

    public static GoodDetailAdapterFactory create(Provider<List<Object>> listProvider) {
        return new GoodDetailAdapterFactory(listProvider);
    }

    public static DetailAdapter provideAdapter(List<Object> list) {
        return Preconditions.checkNotNull(GoodDetailModule.provideGoodDetailAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    public DetailAdapter newAdapter() {
        // Runs on each get(). The provider is queried and a new DetailAdapter is built every time,
        // so any caching must wrap this factory.
        return provideAdapter(listProvider.get());
    }
}
