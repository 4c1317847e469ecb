/*
 * Writes one value from each of six Dagger providers into the fields of a PaySuccessPresenter that
 * has already been built. injectMembers and injectPresenter carry out the same sequence, reading a
 * provider and handing the result to a static inject helper. PaySuccessPresenter_Factory also
 * calls those helpers after its constructor call. The model and view are supplied through the
 * presenter's constructor, so there are no providers for them here.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import com.dravivia.module_mall.mvp.ui.adapter.PaySuccessAdapter;
import dagger.MembersInjector;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PaySuccessPresenter_MembersInjector implements MembersInjector<PaySuccessPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    /**
     * Provides the List<Good> that injectGoods writes into the presenter's goods field.
     */
    private final Provider<List<Good>> goodsProvider;
    private final Provider<PaySuccessAdapter> adapterProvider;

    public PaySuccessPresenter_MembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<List<Good>> goodsProvider,
            Provider<PaySuccessAdapter> adapterProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.goodsProvider = goodsProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(PaySuccessPresenter instance) {
        // The providers are consulted on every call, so two injected presenters mean two requests
        // to each. Whether they receive the same goods list and adapter objects depends on the
        // scope of those bindings in the Dagger graph.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectGoods(instance, goodsProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    public static MembersInjector<PaySuccessPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<List<Good>> goodsProvider,
            Provider<PaySuccessAdapter> adapterProvider) {
        return new PaySuccessPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, goodsProvider, adapterProvider);
    }

    /**
     * Repeats injectMembers step for step, in the same order, and works on any PaySuccessPresenter
     * that has already been constructed.
     */
    public void injectPresenter(PaySuccessPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectGoods(instance, goodsProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * The static helpers each make one assignment with no null check. They replace any earlier
     * value, and a null argument leaves the field null.
     */
    public static void injectErrorHandler(PaySuccessPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PaySuccessPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PaySuccessPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PaySuccessPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * The list passed here becomes the presenter's goods field.
     */
    public static void injectGoods(PaySuccessPresenter instance, List<Good> goods) {
        instance.goods = goods;
    }

    public static void injectAdapter(PaySuccessPresenter instance, PaySuccessAdapter adapter) {
        instance.adapter = adapter;
    }
}
