/*
 * Produces a PaySuccessPresenter for Dagger whose model and view are HotGoodContract types. get()
 * constructs the presenter from those two providers. It then sets six fields through the static
 * helpers of PaySuccessPresenter_MembersInjector: error handler, application, image loader, app
 * manager, a List<Good> and a PaySuccessAdapter. create() builds the factory from its eight
 * providers, and newInstance() performs only the construction step.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import com.dravivia.module_mall.mvp.contract.HotGoodContract;
import com.dravivia.module_mall.mvp.ui.adapter.PaySuccessAdapter;
import dagger.internal.Factory;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PaySuccessPresenter_Factory implements Factory<PaySuccessPresenter> {
    private final Provider<HotGoodContract.Model> modelProvider;
    private final Provider<HotGoodContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    /**
     * Supplies the List<Good> that injectGoods stores in the presenter's goods field.
     */
    private final Provider<List<Good>> goodsListProvider;
    private final Provider<PaySuccessAdapter> adapterProvider;

    public PaySuccessPresenter_Factory(
            Provider<HotGoodContract.Model> modelProvider,
            Provider<HotGoodContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<List<Good>> goodsListProvider,
            Provider<PaySuccessAdapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.goodsListProvider = goodsListProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public PaySuccessPresenter get() {
        // The constructor sees only the model and view. The goods list, adapter and other fields
        // below are still unassigned while it runs.
        PaySuccessPresenter instance = new PaySuccessPresenter(modelProvider.get(), viewProvider.get());
        // Each helper is a plain field write without checks, so the order of these six calls,
        // goods before adapter included, changes nothing. A null from a provider is stored as is.
        PaySuccessPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PaySuccessPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        PaySuccessPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PaySuccessPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        PaySuccessPresenter_MembersInjector.injectGoods(instance, goodsListProvider.get());
        PaySuccessPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    public static PaySuccessPresenter_Factory create(
            Provider<HotGoodContract.Model> modelProvider,
            Provider<HotGoodContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<List<Good>> goodsListProvider,
            Provider<PaySuccessAdapter> adapterProvider) {
        return new PaySuccessPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, goodsListProvider, adapterProvider);
    }

    /**
     * Constructs the presenter without setting goods, adapter or the other four injected fields. A
     * caller using this must assign them afterwards, for instance with the
     * PaySuccessPresenter_MembersInjector helpers.
     */
    public static PaySuccessPresenter newInstance(HotGoodContract.Model model, HotGoodContract.View2 view) {
        return new PaySuccessPresenter(model, view);
    }
}
