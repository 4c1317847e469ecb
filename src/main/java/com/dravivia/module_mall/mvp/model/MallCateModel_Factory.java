/*
 * Builds MallCateModel objects for dependency injection. get() runs the constructor with the
 * repository manager, then sets the Gson and Application fields through
 * MallCateModel_MembersInjector's static setters. Every get() yields a fresh model and asks each
 * provider again.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallCateModel_Factory implements Factory<MallCateModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MallCateModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MallCateModel get() {
        // The model must exist before its fields can be set; without the next two lines mGson and
        // mApplication would stay null.
        MallCateModel instance = newInstance(this.repositoryManagerProvider.get());
        MallCateModel_MembersInjector.injectMGson(instance, this.mGsonProvider.get());
        MallCateModel_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
        return instance;
    }

    public static MallCateModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MallCateModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only the constructor argument is given here, so the Gson and Application fields remain unset
     * on the result.
     */
    public static MallCateModel newInstance(IRepositoryManager repositoryManager) {
        return new MallCateModel(repositoryManager);
    }
}
