/*
 * Builds ShopAddressModel instances for Dagger. get() resolves an IRepositoryManager to call the
 * constructor, then fills the Gson and Application fields through
 * ShopAddressModel_MembersInjector, so a model returned by get() has all three dependencies set.
 * The three providers are stored as given and resolved only inside get(), once per call.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopAddressModel_Factory implements Factory<ShopAddressModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ShopAddressModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ShopAddressModel get() {
        // The constructor has to run first because the two fields can only be written on an
        // existing instance.
        ShopAddressModel instance = newInstance(repositoryManagerProvider.get());
        ShopAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ShopAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ShopAddressModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ShopAddressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model with mGson and mApplication still unset, so a caller using this directly
     * must inject them itself.
     */
    public static ShopAddressModel newInstance(IRepositoryManager repositoryManager) {
        return new ShopAddressModel(repositoryManager);
    }
}
