/*
 * Builds MallListModel objects for dependency injection. get() calls the constructor with the
 * repository manager, then sets the Gson and Application fields via
 * MallListModel_MembersInjector's static setters. Each get() returns a new model and asks each
 * provider again.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallListModel_Factory implements Factory<MallListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MallListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MallListModel get() {
        // Construction precedes field injection because the setters write into this object; until
        // the next two lines run, both fields are null.
        MallListModel instance = newInstance(this.repositoryManagerProvider.get());
        MallListModel_MembersInjector.injectMGson(instance, this.mGsonProvider.get());
        MallListModel_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
        return instance;
    }

    public static MallListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MallListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Supplies only the repository manager, so the Gson and Application fields stay unset on the
     * returned model.
     */
    public static MallListModel newInstance(IRepositoryManager repositoryManager) {
        return new MallListModel(repositoryManager);
    }
}
