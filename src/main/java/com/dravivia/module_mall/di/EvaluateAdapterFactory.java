/*
 * Builds an EvaluateListAdapter over a List<EvaluateData> taken from the injected Provider. It
 * uses EvaluateModule.provideEvaluateAdapter and checks that the result is not null.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.model.entity.EvaluateData;
import com.dravivia.module_mall.mvp.ui.adapter.EvaluateListAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluateAdapterFactory implements Factory<EvaluateListAdapter> {
    /**
     * Typed to EvaluateData, so only a provider of that element type can feed this factory, unlike
     * the List<Object> factories in the same package.
     */
    private final Provider<List<EvaluateData>> listProvider;

    public EvaluateAdapterFactory(Provider<List<EvaluateData>> listProvider) {
        this.listProvider = listProvider;
    }

    @Override
    public EvaluateListAdapter get() {
        return newAdapter();
    }

    public static EvaluateAdapterFactory create(Provider<List<EvaluateData>> listProvider) {
        return new EvaluateAdapterFactory(listProvider);
    }

    public static EvaluateListAdapter provideAdapter(List<EvaluateData> list) {
        return Preconditions.checkNotNull(EvaluateModule.provideEvaluateAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    public EvaluateListAdapter newAdapter() {
        // Every call asks the provider for the list and creates a new adapter, so any reuse must
        // come from whatever wraps this factory.
        return provideAdapter(listProvider.get());
    }
}
