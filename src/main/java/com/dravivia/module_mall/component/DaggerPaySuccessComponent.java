package com.dravivia.module_mall.component;

import android.app.Application;

import com.dravivia.module_mall.di.GoodListFactory;
import com.dravivia.module_mall.di.PaySuccessAdapterFactory;
import com.dravivia.module_mall.mvp.contract.HotGoodContract;
import com.dravivia.module_mall.mvp.model.PaySuccessModel;
import com.dravivia.module_mall.mvp.model.PaySuccessModel_Factory;
import com.dravivia.module_mall.mvp.presenter.PaySuccessPresenter;
import com.dravivia.module_mall.mvp.presenter.PaySuccessPresenter_Factory;
import com.dravivia.module_mall.mvp.ui.activity.PaySuccessActivity;
import com.dravivia.module_mall.mvp.ui.activity.PaySuccessActivity_MembersInjector;
import com.dravivia.module_mall.mvp.ui.adapter.PaySuccessAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each DoubleCheck field below holds one instance per component object. Building a new component
 * gives a new model, list, adapter and presenter.
 */
public final class DaggerPaySuccessComponent implements PaySuccessComponent {
    private Provider<com.jess.arms.b.i> appManagerProvider;
    private Provider<com.google.gson.e> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<PaySuccessModel> paySuccessModelProvider;
    private Provider<HotGoodContract.View> paySuccessModuleProvider;
    private Provider<RxErrorHandler> getErrorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.c> getImageLoaderProvider;
    private Provider<com.jess.arms.b.d> getCacheManagerProvider;
    private Provider<List<Good>> goodListProvider;
    private Provider<PaySuccessAdapter> paySuccessAdapterProvider;
    private Provider<PaySuccessPresenter> paySuccessPresenterProvider;

    /**
     * This is reached only through Builder.build, which has already rejected a null view and a
     * null appComponent.
     */
    private DaggerPaySuccessComponent(com.jess.arms.a.a.a_2 appComponent, HotGoodContract.View view) {

        initialize(appComponent, view);
    }

    public static PaySuccessComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters. Each create call keeps the provider reference it is given, so a
     * provider must be set before any line that passes it on. Otherwise a null is captured and
     * fails only at the first get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(com.jess.arms.a.a.a_2 appComponent, HotGoodContract.View view) {
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.paySuccessModelProvider = DoubleCheck.provider(PaySuccessModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
        // Every get returns this same view object, typed as HotGoodContract.View.
        this.paySuccessModuleProvider = InstanceFactory.create(view);
        // These unscoped providers call appComponent again on every get.
        this.getErrorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.getImageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.getCacheManagerProvider = new CacheManagerProvider(appComponent);
        // Scoped so that the adapter and the presenter hold the same List<Good>. Changes made
        // through either are visible to the other.
        this.goodListProvider = DoubleCheck.provider(GoodListFactory.create());
        this.paySuccessAdapterProvider = DoubleCheck.provider(PaySuccessAdapterFactory.create(goodListProvider));
        // Unlike the order list component, this presenter takes the list before the adapter. The
        // argument order must match PaySuccessPresenter_Factory.create.
        this.paySuccessPresenterProvider = DoubleCheck.provider(PaySuccessPresenter_Factory.create(paySuccessModelProvider, paySuccessModuleProvider, getErrorHandlerProvider, applicationProvider, getImageLoaderProvider, getCacheManagerProvider, goodListProvider, paySuccessAdapterProvider));
    }

    @Override
    public void inject(PaySuccessActivity activity) {
        injectPaySuccessActivity(activity);
    }

    /**
     * Fetching the presenter first already creates the scoped list and adapter. The adapter get
     * that follows returns that same adapter.
     */
    private PaySuccessActivity injectPaySuccessActivity(PaySuccessActivity instance) {
        com.jess.arms.base.d.a(instance, paySuccessPresenterProvider.get());
        PaySuccessActivity_MembersInjector.injectAdapter(instance, paySuccessAdapterProvider.get());
        return instance;
    }

    private static final class Builder implements PaySuccessComponent.Builder {
        private com.jess.arms.a.a.a_2 appComponent;
        private HotGoodContract.View view;

        @Override
        public Builder view(HotGoodContract.View view) {
            // A null argument fails at once with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PaySuccessComponent build() {
            // Throws IllegalStateException for an unset field. The view is checked before
            // appComponent.
            Preconditions.checkBuilderRequirement(view, HotGoodContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
            return new DaggerPaySuccessComponent(appComponent, view);
        }
    }

    /**
     * Adapts appComponent.b() to a Provider. The classes below repeat this with other accessors.
     */
    private static class CacheManagerProvider implements Provider<com.jess.arms.b.d> {
        private final com.jess.arms.a.a.a_2 appComponent;

        CacheManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.d get() {
            // A null result throws NullPointerException with this message, checked on every get.
            return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.c> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.c get() {
            return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<com.google.gson.e> {
        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.e get() {
            return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<com.jess.arms.b.i> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.i get() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
