/*
 * Builds the objects behind PaySuccessActivity and injects its presenter and adapter. The builder
 * takes an AppComponent and a HotGoodContract.View2, build() checks both, and the constructor runs
 * initialize(), which creates the providers in dependency order. App-wide services come from the
 * AppComponent through uncached adapter providers. The model, Good list, adapter and presenter are
 * memoized with DoubleCheck, so one component hands out one instance of each. inject() then copies
 * the presenter and adapter into the activity.
 */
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
import com.dravivia.module_mall.mvp.ui.activity.PaySuccessActivityMembersInjector;
import com.dravivia.module_mall.mvp.ui.adapter.PaySuccessAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPaySuccessComponent implements PaySuccessComponent {
    /**
     * This field and the Gson, Application, error handler, image loader and cache manager fields
     * ask the AppComponent afresh on each get.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * The first get creates the model from the repository manager, Gson and Application; later
     * gets return that model.
     */
    private Provider<PaySuccessModel> paySuccessModelProvider;
    private Provider<HotGoodContract.View2> paySuccessModuleProvider;
    private Provider<RxErrorHandler> getErrorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> getImageLoaderProvider;
    private Provider<com.jess.arms.integration.AppManager> getCacheManagerProvider;
    /**
     * A single List of Good per component, shared by the adapter and presenter providers.
     */
    private Provider<List<Good>> goodListProvider;
    private Provider<PaySuccessAdapter> paySuccessAdapterProvider;
    /**
     * Memoized, so the presenter stored in the activity is the one any later injection from this
     * component also receives.
     */
    private Provider<PaySuccessPresenter> paySuccessPresenterProvider;

    /**
     * Only Builder.build() calls this, after both arguments have passed its checks.
     */
    private DaggerPaySuccessComponent(com.jess.arms.di.component.AppComponent appComponent, HotGoodContract.View2 view) {

        initialize(appComponent, view);
    }

    /**
     * A new builder each call; view and appComponent must both be set before build().
     */
    public static PaySuccessComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Warning suppressed because of the raw Provider cast handed to the presenter factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(com.jess.arms.di.component.AppComponent appComponent, HotGoodContract.View2 view) {
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The three AppComponent adapters must already be assigned, since the factory keeps the
        // provider references it is given.
        this.paySuccessModelProvider = DoubleCheck.provider(PaySuccessModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
        // Every get returns this same view object, typed as HotGoodContract.View2.
        this.paySuccessModuleProvider = InstanceFactory.create(view);
        this.getErrorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.getImageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.getCacheManagerProvider = new CacheManagerProvider(appComponent);
        // Must precede the adapter and presenter, which both take this provider; assigned later,
        // they would capture null.
        this.goodListProvider = DoubleCheck.provider(GoodListFactory.create());
        this.paySuccessAdapterProvider = DoubleCheck.provider(PaySuccessAdapterFactory.create(goodListProvider));
        // Unlike the order list wiring, the list provider goes in before the adapter provider
        // here, matching this factory's parameter order; the raw cast lets the model provider fit
        // that factory.
        this.paySuccessPresenterProvider = DoubleCheck.provider(PaySuccessPresenter_Factory.create((Provider) paySuccessModelProvider, paySuccessModuleProvider, getErrorHandlerProvider, applicationProvider, getImageLoaderProvider, getCacheManagerProvider, goodListProvider, paySuccessAdapterProvider));
    }

    /**
     * Call before the activity touches its presenter or adapter.
     */
    @Override
    public void inject(PaySuccessActivity activity) {
        injectPaySuccessActivity(activity);
    }

    /**
     * The presenter is set first, then the adapter; both come from memoized providers, so the
     * adapter is the same instance the presenter factory can obtain. The return value is unused by
     * inject().
     */
    private PaySuccessActivity injectPaySuccessActivity(PaySuccessActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, paySuccessPresenterProvider.get());
        PaySuccessActivityMembersInjector.injectAdapter(instance, paySuccessAdapterProvider.get());
        return instance;
    }

    /**
     * Null to either setter throws NullPointerException immediately; a repeated call replaces the
     * earlier value.
     */
    private static final class Builder implements PaySuccessComponent.Builder {
        private com.jess.arms.di.component.AppComponent appComponent;
        private HotGoodContract.View2 view;

        @Override
        public Builder view(HotGoodContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PaySuccessComponent build() {
            // An unset view or AppComponent makes build() throw IllegalStateException, view being
            // checked first.
            Preconditions.checkBuilderRequirement(view, HotGoodContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerPaySuccessComponent(appComponent, view);
        }
    }

    /**
     * Adapts appComponent.appManager() to a Provider. The classes below repeat this with other accessors.
     */
    private static class CacheManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        CacheManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // Called on each get; appManager() is not cached here.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // Despite the class name, this reads repositoryManager(); the AppManager itself comes
            // from CacheManagerProvider.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
