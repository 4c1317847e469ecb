/*
 * Creates a MallSearchPresenter for every get() call. The GoodSearchContract model and view go
 * through its constructor. Six more fields are then set through
 * MallSearchPresenterMembersInjector's static setters: the four shared services, a list of
 * SearchGood results and a MallSearchAdapter. Because the factory reuses the injector's setters,
 * the mapping from each provider to its field exists only once.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.GoodSearchContract;
import com.dravivia.module_mall.mvp.model.entity.SearchGood;
import com.dravivia.module_mall.mvp.ui.adapter.MallSearchAdapter;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallSearchPresenterFactory implements dagger.internal.Factory<MallSearchPresenter> {
    private final Provider<GoodSearchContract.Model> modelProvider;

    private final Provider<GoodSearchContract.View2> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * The SearchGood list that ends up in the presenter's searchResults field.
     */
    private final Provider<List<SearchGood>> searchGoodsProvider;

    /**
     * The MallSearchAdapter that ends up in the presenter's searchAdapter field.
     */
    private final Provider<MallSearchAdapter> adapterProvider;

    public MallSearchPresenterFactory(Provider<GoodSearchContract.Model> modelProvider,
            Provider<GoodSearchContract.View2> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<List<SearchGood>> searchGoodsProvider,
            Provider<MallSearchAdapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.searchGoodsProvider = searchGoodsProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Never reuses a presenter; each call goes through newPresenter and returns a new object.
     */
    @Override
    public MallSearchPresenter get() {
        return newPresenter();
    }

    /**
     * Construction comes first because the setters need an instance. Each provider is then asked
     * exactly once, with the search list and the adapter last. If one throws, nothing is returned
     * and the partly set presenter is dropped.
     */
    public MallSearchPresenter newPresenter() {
        MallSearchPresenter result = new MallSearchPresenter(modelProvider.get(), rootViewProvider.get());

        MallSearchPresenterMembersInjector.setErrorHandler(result, errorHandlerProvider.get());
        MallSearchPresenterMembersInjector.setApplication(result, applicationProvider.get());
        MallSearchPresenterMembersInjector.setImageLoader(result, imageLoaderProvider.get());
        MallSearchPresenterMembersInjector.setAppManager(result, appManagerProvider.get());
        // The result list and the adapter come from separate providers. Any link between them
        // depends on their bindings, not on this code.
        MallSearchPresenterMembersInjector.setSearchGoods(result, searchGoodsProvider.get());
        MallSearchPresenterMembersInjector.setAdapter(result, adapterProvider.get());
        return result;
    }

    /**
     * Takes the providers in the constructor's order and returns a new factory that holds them.
     */
    public static MallSearchPresenterFactory create(Provider<GoodSearchContract.Model> modelProvider,
            Provider<GoodSearchContract.View2> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<List<SearchGood>> searchGoodsProvider,
            Provider<MallSearchAdapter> adapterProvider) {
        return new MallSearchPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, searchGoodsProvider, adapterProvider);
    }

    /**
     * Builds a presenter from the given values only. The six provider-backed fields are left for
     * the caller, for example MallSearchPresenterMembersInjector.injectMembers.
     */
    public static MallSearchPresenter newInstance(GoodSearchContract.Model model, GoodSearchContract.View2 rootView) {
        return new MallSearchPresenter(model, rootView);
    }
}
