/*
 * Creates WallterModel objects for Dagger. get() builds the model from the resolved
 * IRepositoryManager, then uses WallterModel_MembersInjector to set its Gson and Application
 * fields, and only then returns it. The three providers are held as passed in and read only inside
 * get(), each once per call.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallterModel_Factory implements Factory<WallterModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WallterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public WallterModel get() {
        // The instance must exist before its injected fields can be written.
        WallterModel instance = newInstance(repositoryManagerProvider.get());
        WallterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        WallterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static WallterModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WallterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model whose Gson and Application are still null; whoever calls it directly must
     * inject them.
     */
    public static WallterModel newInstance(IRepositoryManager repositoryManager) {
        return new WallterModel(repositoryManager);
    }
}
