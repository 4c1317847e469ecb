/*
 * Produces a MultiTypeAdapter for the cart. It takes a list from the injected Provider, passes it
 * to CarModule.provideCarAdapter and checks that the result is not null.
 */
package com.dravivia.module_mall.di;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarAdapterFactory implements Factory<MultiTypeAdapter> {
    private final Provider<List<Object>> listProvider;

    public CarAdapterFactory(Provider<List<Object>> listProvider) {
        this.listProvider = listProvider;
    }

    @Override
    public MultiTypeAdapter get() {
        return newAdapter();
    }

    public static CarAdapterFactory create(Provider<List<Object>> listProvider) {
        return new CarAdapterFactory(listProvider);
    }

    public static MultiTypeAdapter provideAdapter(List<Object> list) {
        return Preconditions.checkNotNull(CarModule.provideCarAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    public MultiTypeAdapter newAdapter() {
        // Each call asks the provider again and constructs a new adapter. Only the provider
        // decides whether successive adapters share one list.
        return provideAdapter(listProvider.get());
    }
}
