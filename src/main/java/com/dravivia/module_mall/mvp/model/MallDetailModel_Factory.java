/*
 * Builds MallDetailModel objects for dependency injection. get() first constructs the model with
 * the repository manager, then assigns its Gson and Application fields through
 * MallDetailModel_MembersInjector's static setters. No instance is kept: each get() builds a new
 * model and reads every provider again.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallDetailModel_Factory implements Factory<MallDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MallDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MallDetailModel get() {
        // The constructor must come first since the setters need the instance; leaving out the
        // next two lines would leave mGson and mApplication null.
        MallDetailModel instance = newInstance(this.repositoryManagerProvider.get());
        MallDetailModel_MembersInjector.injectMGson(instance, this.mGsonProvider.get());
        MallDetailModel_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
        return instance;
    }

    public static MallDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MallDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Fills only the constructor argument, so the caller must still inject the Gson and
     * Application fields.
     */
    public static MallDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new MallDetailModel(repositoryManager);
    }
}
