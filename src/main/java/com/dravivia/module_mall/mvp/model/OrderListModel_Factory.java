/*
 * Produces OrderListModel instances. get() pulls a repository manager to construct the model, then
 * sets mGson and mApplication through OrderListModel_MembersInjector's static setters. Each value
 * comes from a provider stored when the factory was built, so none is resolved until get() runs.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListModel_Factory implements Factory<OrderListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public OrderListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                  Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * A fresh model on every call, with each provider queried again. The setters can only run
     * after newInstance has returned the object.
     */
    @Override
    public OrderListModel get() {
        OrderListModel instance = newInstance(repositoryManagerProvider.get());
        OrderListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        OrderListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Stores the providers only.
     */
    public static OrderListModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new OrderListModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Runs the constructor alone, leaving both injected fields null until something sets them.
     */
    public static OrderListModel newInstance(IRepositoryManager repositoryManager) {
        return new OrderListModel(repositoryManager);
    }
}
