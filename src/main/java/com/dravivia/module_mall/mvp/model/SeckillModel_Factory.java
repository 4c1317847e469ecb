/*
 * Builds SeckillModel instances. get() constructs the model from a provided repository manager,
 * then fills mGson and mApplication through SeckillModel_MembersInjector's static setters. The
 * providers are held from construction and are first used inside get().
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeckillModel_Factory implements Factory<SeckillModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SeckillModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Makes a new model on every call and asks each provider for a value. The setters run after
     * construction because they need the instance.
     */
    @Override
    public SeckillModel get() {
        SeckillModel instance = newInstance(repositoryManagerProvider.get());
        SeckillModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SeckillModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Stores the providers; it builds no model.
     */
    public static SeckillModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new SeckillModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Runs only the constructor, so both injected fields stay null here.
     */
    public static SeckillModel newInstance(IRepositoryManager repositoryManager) {
        return new SeckillModel(repositoryManager);
    }

}
