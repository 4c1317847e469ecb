/*
 * Supplies Dagger with SeckillPresenter objects that are ready to use. get() constructs one from
 * the SeckillContract model and View2 providers. It then assigns six fields through the static
 * helpers of SeckillPresenter_MembersInjector: error handler, application, image loader, app
 * manager, SeckillAdapter and a List<Object>. create() builds the factory from all eight
 * providers, and newInstance() runs the constructor alone.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import com.dravivia.module_mall.mvp.contract.SeckillContract;
import com.dravivia.module_mall.mvp.ui.adapter.SeckillAdapter;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeckillPresenter_Factory implements Factory<SeckillPresenter> {
    private final Provider<SeckillContract.Model> modelProvider;
    private final Provider<SeckillContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<SeckillAdapter> adapterProvider;
    /**
     * Supplies the list that injectExtras assigns to the presenter's dataList field.
     */
    private final Provider<List<Object>> extrasProvider;

    public SeckillPresenter_Factory(
            Provider<SeckillContract.Model> modelProvider,
            Provider<SeckillContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<SeckillAdapter> adapterProvider,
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
    public SeckillPresenter get() {
        // Construction comes before field assignment, so the presenter's constructor cannot use
        // the adapter, the list or the other four fields set afterwards.
        SeckillPresenter instance = new SeckillPresenter(modelProvider.get(), viewProvider.get());
        // Every helper is a single unchecked field write. The order of these calls does not
        // matter, and a null from a provider passes through unchanged.
        SeckillPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SeckillPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        SeckillPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SeckillPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        SeckillPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
        SeckillPresenter_MembersInjector.injectExtras(instance, extrasProvider.get());
        return instance;
    }

    public static SeckillPresenter_Factory create(
            Provider<SeckillContract.Model> modelProvider,
            Provider<SeckillContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider,
            Provider<SeckillAdapter> adapterProvider,
            Provider<List<Object>> extrasProvider) {
        return new SeckillPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, extrasProvider);
    }

    /**
     * Returns a presenter whose six injected fields have not been set by this call. They must be
     * assigned separately, for example with the SeckillPresenter_MembersInjector helpers.
     */
    public static SeckillPresenter newInstance(SeckillContract.Model model, SeckillContract.View2 view) {
        return new SeckillPresenter(model, view);
    }
}
