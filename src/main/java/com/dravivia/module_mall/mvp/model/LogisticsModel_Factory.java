/*
 * Builds LogisticsModel objects for dependency injection. get() first calls the constructor with
 * the repository manager, then sets the Gson and Application fields through
 * LogisticsModel_MembersInjector's static setters. Every get() call makes a new object and asks
 * each of the three providers again.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsModel_Factory implements Factory<LogisticsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public LogisticsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public LogisticsModel get() {
        // The constructor must run first because the field setters need an existing object; until
        // the next two lines run, mGson and mApplication are still null.
        LogisticsModel instance = newInstance(this.repositoryManagerProvider.get());
        LogisticsModel_MembersInjector.injectMGson(instance, this.mGsonProvider.get());
        LogisticsModel_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
        return instance;
    }

    public static LogisticsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new LogisticsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Supplies only the constructor argument, so a caller using this directly gets an object whose
     * Gson and Application fields are still unset.
     */
    public static LogisticsModel newInstance(IRepositoryManager repositoryManager) {
        return new LogisticsModel(repositoryManager);
    }
}
