/*
 * Builds a SeckillAdapter by taking a list from the held Provider and passing it to
 * SeckillModule.provideSeckillAdapter. It throws NullPointerException if the module returns null.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.ui.adapter.SeckillAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeckillAdapterFactory implements Factory<SeckillAdapter> {
    private final Provider<List<Object>> listProvider;

    public SeckillAdapterFactory(Provider<List<Object>> listProvider) {
        this.listProvider = listProvider;
    }

    @Override
    public SeckillAdapter get() {
        return newAdapter();
    }

    public static SeckillAdapterFactory create(Provider<List<Object>> listProvider) {
        return new SeckillAdapterFactory(listProvider);
    }

    public static SeckillAdapter provideAdapter(List<Object> list) {
        return Preconditions.checkNotNull(SeckillModule.provideSeckillAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SeckillAdapter newAdapter() {
        // Called by get(). The provider is queried again and a new adapter is built on every call,
        // so any scoping must come from whatever wraps this factory.
        return provideAdapter(listProvider.get());
    }
}
