/*
 * Creates PaySuccessModel instances. get() constructs the model from a provided repository
 * manager, then sets mGson and mApplication using PaySuccessModel_MembersInjector's static
 * setters. All three providers are stored at construction and are only queried inside get().
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaySuccessModel_Factory implements Factory<PaySuccessModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public PaySuccessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                   Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Every call yields a new model and queries each provider once. Construction must precede the
     * setters because they write into the returned instance.
     */
    @Override
    public PaySuccessModel get() {
        PaySuccessModel instance = newInstance(repositoryManagerProvider.get());
        PaySuccessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        PaySuccessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Wraps the providers without building anything.
     */
    public static PaySuccessModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new PaySuccessModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor only; both injected fields remain null until set.
     */
    public static PaySuccessModel newInstance(IRepositoryManager repositoryManager) {
        return new PaySuccessModel(repositoryManager);
    }
}
