/*
 * Builds a NewbornZoneModel in two steps. The constructor receives the repository manager, then
 * NewbornZoneModel_MembersInjector's static setters fill the Gson and Application fields. All
 * three values come from providers held by this factory, so none of them is fetched before get()
 * runs.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewbornZoneModel_Factory implements Factory<NewbornZoneModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public NewbornZoneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                    Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Each call creates a fresh instance and asks every provider again. The constructor must run
     * first because the field setters need an object to write into.
     */
    @Override
    public NewbornZoneModel get() {
        NewbornZoneModel instance = newInstance(repositoryManagerProvider.get());
        NewbornZoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        NewbornZoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only wraps the three providers; creating the factory builds no model.
     */
    public static NewbornZoneModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new NewbornZoneModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the model from its constructor argument alone. mGson and mApplication keep Java's
     * default null until something injects them.
     */
    public static NewbornZoneModel newInstance(IRepositoryManager repositoryManager) {
        return new NewbornZoneModel(repositoryManager);
    }
}
