/*
 * Creates a MallListPresenter on each get() call. The GoodListContract model and view go to its
 * constructor. Six more fields are then filled through MallListPresenterMembersInjector's static
 * setters: the error handler, application, image loader, app manager, goods list and MallAdapter.
 * Because the factory and the injector use the same setters, the mapping from provider to field is
 * kept in one place.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.GoodListContract;
import com.dravivia.module_mall.mvp.ui.adapter.MallAdapter;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallListPresenterFactory implements dagger.internal.Factory<MallListPresenter> {
    private final Provider<GoodListContract.Model> modelProvider;

    private final Provider<GoodListContract.View2> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * The list of Good items that ends up in the presenter's goods field.
     */
    private final Provider<List<Good>> goodsProvider;

    /**
     * The MallAdapter that ends up in the presenter's goodAdapter field.
     */
    private final Provider<MallAdapter> adapterProvider;

    public MallListPresenterFactory(Provider<GoodListContract.Model> modelProvider,
            Provider<GoodListContract.View2> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<List<Good>> goodsProvider,
            Provider<MallAdapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.goodsProvider = goodsProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public MallListPresenter get() {
        return newPresenter();
    }

    /**
     * The setters run in the same order as the injector's injectFields, so both paths pull from
     * the providers in the same sequence. If any provider throws part way through, no presenter is
     * returned.
     */
    public MallListPresenter newPresenter() {
        MallListPresenter result = new MallListPresenter(modelProvider.get(), rootViewProvider.get());

        MallListPresenterMembersInjector.setErrorHandler(result, errorHandlerProvider.get());
        MallListPresenterMembersInjector.setApplication(result, applicationProvider.get());
        MallListPresenterMembersInjector.setImageLoader(result, imageLoaderProvider.get());
        MallListPresenterMembersInjector.setAppManager(result, appManagerProvider.get());
        // The goods list and the adapter come from separate providers. Whether the adapter is
        // built around this same list is decided by their bindings, not by this code.
        MallListPresenterMembersInjector.setGoods(result, goodsProvider.get());
        MallListPresenterMembersInjector.setAdapter(result, adapterProvider.get());
        return result;
    }

    /**
     * Takes the providers in constructor order; two swapped providers of different types will not
     * compile, but the order still has to match the constructor exactly.
     */
    public static MallListPresenterFactory create(Provider<GoodListContract.Model> modelProvider,
            Provider<GoodListContract.View2> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<List<Good>> goodsProvider,
            Provider<MallAdapter> adapterProvider) {
        return new MallListPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, goodsProvider, adapterProvider);
    }

    /**
     * Skips all six provider-backed fields. The caller must fill them itself, for example with
     * MallListPresenterMembersInjector.injectMembers.
     */
    public static MallListPresenter newInstance(GoodListContract.Model model, GoodListContract.View2 rootView) {
        return new MallListPresenter(model, rootView);
    }
}
