/*
 * Builds MallSearchModel objects for dependency injection. get() first runs the constructor with
 * the repository manager, then assigns the Gson and Application fields through
 * MallSearchModel_MembersInjector's static setters. Each get() call creates a new model and asks
 * every provider again.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallSearchModel_Factory implements Factory<MallSearchModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MallSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MallSearchModel get() {
        // The model must be constructed before its fields can be written; skipping the next two
        // lines would leave mGson and mApplication null.
        MallSearchModel instance = newInstance(this.repositoryManagerProvider.get());
        MallSearchModel_MembersInjector.injectMGson(instance, this.mGsonProvider.get());
        MallSearchModel_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
        return instance;
    }

    public static MallSearchModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MallSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Passes only the repository manager, so the Gson and Application fields are still unset on
     * the result.
     */
    public static MallSearchModel newInstance(IRepositoryManager repositoryManager) {
        return new MallSearchModel(repositoryManager);
    }
}
