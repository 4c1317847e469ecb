/*
 * Builds MallCateListModel objects for dependency injection. get() calls the constructor with the
 * repository manager, then fills the Gson and Application fields via
 * MallCateListModel_MembersInjector's static setters. There is no caching here: each get() returns
 * a new model and reads each provider again.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallCateListModel_Factory implements Factory<MallCateListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MallCateListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MallCateListModel get() {
        // Construction comes before field injection because the setters write into this instance;
        // skipping the next two lines would leave mGson and mApplication null.
        MallCateListModel instance = newInstance(this.repositoryManagerProvider.get());
        MallCateListModel_MembersInjector.injectMGson(instance, this.mGsonProvider.get());
        MallCateListModel_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
        return instance;
    }

    public static MallCateListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MallCateListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Passes only the repository manager, so the returned model still needs its two fields
     * injected.
     */
    public static MallCateListModel newInstance(IRepositoryManager repositoryManager) {
        return new MallCateListModel(repositoryManager);
    }
}
