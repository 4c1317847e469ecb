/*
 * Assembles the objects behind SelectMoneyCouponFragment and injects its presenter and adapter.
 * The builder, whose setters here are setViewModule and setAppComponent, collects a
 * CouponContract.View2 and an AppComponent; build() checks both and the constructor runs
 * initialize(). initialize() creates adapter providers over the AppComponent, then memoized model,
 * list, adapter and presenter providers, each after the providers it takes. Unlike the other
 * screens, the adapter factory also receives the view provider, so the adapter and presenter both
 * hold the same view object given to the builder.
 */
package com.dravivia.module_mall.component;

import android.app.Application;

import com.dravivia.module_mall.di.CouponAdapterFactory;
import com.dravivia.module_mall.di.CouponListFactory;
import com.dravivia.module_mall.mvp.contract.CouponContract;
import com.dravivia.module_mall.mvp.model.SelectMoneyCouponModel;
import com.dravivia.module_mall.mvp.model.SelectMoneyCouponModel_Factory;
import com.dravivia.module_mall.mvp.presenter.SelectMoneyCouponPresenter;
import com.dravivia.module_mall.mvp.presenter.SelectMoneyCouponPresenter_Factory;
import com.dravivia.module_mall.mvp.ui.adapter.SelectMoneyCouponAdapter;
import com.dravivia.module_mall.mvp.ui.fragment.SelectMoneyCouponFragment;
import com.dravivia.module_mall.mvp.ui.fragment.SelectMoneyCouponFragment_MembersInjector;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 组件注册中心,是整个 Dagger2 的核心, 可以理解为一个注册中心,
 * 当一个引用需要另一个引用的实例的时候, 引用的类型添加为 component的方法参数
 */
public final class DaggerSelectMoneyCouponComponent implements SelectMoneyCouponComponent {
    /**
     * This field and the Gson, Application, error handler, image loader and cache manager fields
     * call the AppComponent on each get, with no caching.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Built on first get from the repository manager, Gson and Application, then reused.
     */
    private Provider<SelectMoneyCouponModel> selectMoneyCouponModelProvider;
    /**
     * Holds the builder's view; every get returns that object, and both the adapter and presenter
     * factories take this provider.
     */
    private Provider<CouponContract.View2> selectMoneyCouponModuleProvider;
    private Provider<RxErrorHandler> getErrorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> getImageLoaderProvider;
    private Provider<com.jess.arms.integration.AppManager> getCacheManagerProvider;
    /**
     * A single list per component, shared by the adapter and presenter providers.
     */
    private Provider<List<Object>> dataListProvider;
    private Provider<SelectMoneyCouponAdapter> couponAdapterProvider;
    private Provider<SelectMoneyCouponPresenter> selectMoneyCouponPresenterProvider;

    /**
     * Only Builder.build() calls this, after checking both arguments.
     */
    private DaggerSelectMoneyCouponComponent(com.jess.arms.di.component.AppComponent appComponent, CouponContract.View2 view) {

        initialize(appComponent, view);
    }

    /**
     * A new builder each call; setViewModule and setAppComponent must both be called before
     * build().
     */
    public static SelectMoneyCouponComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Suppresses the warning from the raw Provider cast given to the presenter factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(com.jess.arms.di.component.AppComponent appComponent, CouponContract.View2 view) {
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The three AppComponent adapters must be assigned first, because the factory keeps the
        // provider references it receives.
        this.selectMoneyCouponModelProvider = DoubleCheck.provider(SelectMoneyCouponModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
        this.selectMoneyCouponModuleProvider = InstanceFactory.create(view);
        this.getErrorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.getImageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.getCacheManagerProvider = new CacheManagerProvider(appComponent);
        // Precedes the adapter and presenter, which take this provider and would capture null if
        // it came later.
        this.dataListProvider = DoubleCheck.provider(CouponListFactory.create());
        // Takes the view provider as well as the list, so the view must be assigned above, as it
        // is.
        this.couponAdapterProvider = DoubleCheck.provider(CouponAdapterFactory.create(dataListProvider, selectMoneyCouponModuleProvider));
        // List before adapter in this factory's arguments; the raw cast lets the model provider
        // fit the factory's parameter type.
        this.selectMoneyCouponPresenterProvider = DoubleCheck.provider(SelectMoneyCouponPresenter_Factory.create((Provider) selectMoneyCouponModelProvider, selectMoneyCouponModuleProvider, getErrorHandlerProvider, applicationProvider, getImageLoaderProvider, getCacheManagerProvider, dataListProvider, couponAdapterProvider));
    }

    /**
     * Must run before the fragment uses its presenter or adapter.
     */
    @Override
    public void inject(SelectMoneyCouponFragment fragment) {
        injectSelectMoneyCouponFragment(fragment);
    }

    /**
     * Both come from memoized providers, so repeated injections from one component reuse the same
     * presenter and adapter; the return value is not used by inject().
     */
    private SelectMoneyCouponFragment injectSelectMoneyCouponFragment(SelectMoneyCouponFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, selectMoneyCouponPresenterProvider.get());
        SelectMoneyCouponFragment_MembersInjector.injectAdapter(instance, couponAdapterProvider.get());
        return instance;
    }

    /**
     * A null passed to setViewModule or setAppComponent throws NullPointerException immediately;
     * calling one twice keeps the later value.
     */
    private static final class Builder implements SelectMoneyCouponComponent.Builder {
        private com.jess.arms.di.component.AppComponent appComponent;
        private CouponContract.View2 view;

        @Override
        public Builder setViewModule(CouponContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SelectMoneyCouponComponent build() {
            // If a setter was never called, build() throws IllegalStateException, checking the
            // view before the AppComponent.
            Preconditions.checkBuilderRequirement(view, CouponContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerSelectMoneyCouponComponent(appComponent, view);
        }
    }

    /**
     * Adapts appComponent.appManager() to a Provider. The classes below repeat this pattern for other
     * accessors.
     */
    private static class CacheManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        CacheManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // Evaluated on each get, so the AppComponent is asked every time.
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
            // Despite its name, this class reads repositoryManager(); the AppManager comes from
            // CacheManagerProvider.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
