/*
 * Creates OrderDetailModel instances for the injector. get() first calls the constructor with a
 * repository manager from its provider. It then fills the Gson and Application fields through
 * OrderDetailModel_MembersInjector's static setters. The providers are stored at construction, so
 * no value is fetched before get() runs.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailModel_Factory implements Factory<OrderDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public OrderDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                    Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Builds a new model on every call and calls each provider's get() once. Construction must
     * come first because the setters write into the returned object.
     */
    @Override
    public OrderDetailModel get() {
        OrderDetailModel instance = newInstance(repositoryManagerProvider.get());
        OrderDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        OrderDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; it builds no model.
     */
    public static OrderDetailModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new OrderDetailModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor only. mGson and mApplication stay null unless the caller injects them
     * afterwards.
     */
    public static OrderDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new OrderDetailModel(repositoryManager);
    }
}
