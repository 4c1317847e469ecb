/*
 * Builds MallModel objects for dependency injection. get() constructs the model with the
 * repository manager, then fills the Gson and Application fields through
 * MallModel_MembersInjector's static setters. There is no caching: each get() makes a new model
 * and reads every provider again.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallModel_Factory implements Factory<MallModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MallModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MallModel get() {
        // The constructor runs first since the setters need the instance; without the next two
        // lines mGson and mApplication would be null.
        MallModel instance = newInstance(this.repositoryManagerProvider.get());
        MallModel_MembersInjector.injectMGson(instance, this.mGsonProvider.get());
        MallModel_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
        return instance;
    }

    public static MallModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MallModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Provides only the constructor argument, so the returned model still lacks its Gson and
     * Application fields.
     */
    public static MallModel newInstance(IRepositoryManager repositoryManager) {
        return new MallModel(repositoryManager);
    }
}
