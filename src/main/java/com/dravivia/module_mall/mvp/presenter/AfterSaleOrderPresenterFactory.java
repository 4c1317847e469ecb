/*
 * Builds AfterSaleOrderPresenter instances for Dagger. The factory keeps the eight providers
 * passed to its constructor or to create, and every get call runs createPresenter, which asks each
 * provider for one value. The model and View2 go into the presenter constructor. The other six
 * values are then handed to the matching AfterSaleOrderMembersInjector setters, so none of them is
 * set yet while the constructor body runs. newPresenter skips those six values entirely.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.AfterSaleContract;
import com.dravivia.module_mall.mvp.model.entity.AfterSale;
import com.dravivia.module_mall.mvp.ui.adapter.AfterSaleAdapter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 用于创建 {@link AfterSaleOrderPresenter} 类的工厂
 */
public final class AfterSaleOrderPresenterFactory implements Factory<AfterSaleOrderPresenter> {
    /**
     * Providers are stored instead of their values so that each createPresenter call asks them
     * again; whether that gives fresh or shared objects depends on how each provider is bound.
     */
    private final Provider<AfterSaleContract.Model> modelProvider;
    private final Provider<AfterSaleContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<AfterSaleAdapter> adapterProvider;
    private final Provider<List<AfterSale>> afterSalesProvider;

    public AfterSaleOrderPresenterFactory(final Provider<AfterSaleContract.Model> modelProvider,
                                          final Provider<AfterSaleContract.View2> viewProvider,
                                          final Provider<RxErrorHandler> errorHandlerProvider,
                                          final Provider<Application> applicationProvider,
                                          final Provider<ImageLoader> imageLoaderProvider,
                                          final Provider<AppManager> appManagerProvider,
                                          final Provider<AfterSaleAdapter> adapterProvider,
                                          final Provider<List<AfterSale>> afterSalesProvider) {

        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
        this.afterSalesProvider = afterSalesProvider;
    }

    @Override
    public AfterSaleOrderPresenter get() {
        return createPresenter();
    }

    public AfterSaleOrderPresenter createPresenter() {
        // The instance must exist before the setters below can receive it, which is why the
        // constructor takes only the model and the view.
        final AfterSaleOrderPresenter presenter = new AfterSaleOrderPresenter(modelProvider.get(), viewProvider.get());
        AfterSaleOrderMembersInjector.setErrorHandler(presenter, errorHandlerProvider.get());
        AfterSaleOrderMembersInjector.setApplication(presenter, applicationProvider.get());
        AfterSaleOrderMembersInjector.setImageLoader(presenter, imageLoaderProvider.get());
        AfterSaleOrderMembersInjector.setAppManager(presenter, appManagerProvider.get());
        AfterSaleOrderMembersInjector.setAdapter(presenter, adapterProvider.get());
        AfterSaleOrderMembersInjector.setItems(presenter, afterSalesProvider.get());
        return presenter;
    }

    /**
     * Returns a new factory around the same eight providers, in the constructor's parameter order;
     * it is equivalent to calling the constructor directly.
     */
    public static AfterSaleOrderPresenterFactory create(final Provider<AfterSaleContract.Model> modelProvider,
                                                        final Provider<AfterSaleContract.View2> viewProvider,
                                                        final Provider<RxErrorHandler> errorHandlerProvider,
                                                        final Provider<Application> applicationProvider,
                                                        final Provider<ImageLoader> imageLoaderProvider,
                                                        final Provider<AppManager> appManagerProvider,
                                                        final Provider<AfterSaleAdapter> adapterProvider,
                                                        final Provider<List<AfterSale>> afterSalesProvider) {
        return new AfterSaleOrderPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, afterSalesProvider);
    }

    /**
     * Builds a presenter from ready values instead of providers; the six members that
     * createPresenter supplies stay unset on the returned instance unless the caller fills them
     * in.
     */
    public static AfterSaleOrderPresenter newPresenter(final AfterSaleContract.Model model,
                                                       final AfterSaleContract.View2 rootView) {
        return new AfterSaleOrderPresenter(model, rootView);
    }
}
