/*
 * Creates a wired OrderListPresenter whenever Dagger asks for one. get() builds the presenter
 * through its constructor from the OrderListContract model and View2 providers. It then fills six
 * more fields through the static helpers of OrderListPresenter_MembersInjector: error handler,
 * application, image loader, app manager, OrderListAdapter and a List<Object>. create() wraps the
 * eight providers in a factory, and newInstance() performs only the constructor call.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import com.dravivia.module_mall.mvp.contract.OrderListContract;
import com.dravivia.module_mall.mvp.ui.adapter.OrderListAdapter;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
    private final Provider<OrderListContract.Model> modelProvider;
    private final Provider<OrderListContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<OrderListAdapter> adapterProvider;
    /**
     * Its value ends up in the presenter's items field through injectExtras.
     */
    private final Provider<List<Object>> extrasProvider;

    public OrderListPresenter_Factory(
            Provider<OrderListContract.Model> modelProvider,
            Provider<OrderListContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<OrderListAdapter> adapterProvider,
            Provider<List<Object>> extrasProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
        this.extrasProvider = extrasProvider;
    }

    @Override
    public OrderListPresenter get() {
        // The model and view are the only values available inside the presenter's constructor. The
        // six fields below are assigned only after the constructor returns.
        OrderListPresenter instance = new OrderListPresenter(modelProvider.get(), viewProvider.get());
        // Each helper just assigns one field and makes no checks, so a null from a provider is
        // stored unchanged. Swapping the order of these calls would make no difference.
        OrderListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        OrderListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        OrderListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        OrderListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        OrderListPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
        OrderListPresenter_MembersInjector.injectExtras(instance, extrasProvider.get());
        return instance;
    }

    public static OrderListPresenter_Factory create(
            Provider<OrderListContract.Model> modelProvider,
            Provider<OrderListContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<OrderListAdapter> adapterProvider,
            Provider<List<Object>> extrasProvider) {
        return new OrderListPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, extrasProvider);
    }

    /**
     * Skips field injection entirely: errorHandler, application, imageLoader, appManager, adapter
     * and items are not set by this method and must be filled in separately before the presenter
     * uses them.
     */
    public static OrderListPresenter newInstance(OrderListContract.Model model, OrderListContract.View2 view) {
        return new OrderListPresenter(model, view);
    }
}
