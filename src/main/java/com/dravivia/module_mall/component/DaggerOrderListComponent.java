/*
 * Wires the order list screen's objects together and hands them to an OrderListFragment. A caller
 * sets an AppComponent and a view on the builder, build() checks both and constructs the
 * component, and initialize() then creates one provider per dependency, each one before any
 * provider that takes it. App-wide services are read from the AppComponent on each get through
 * small adapter classes. The model, data list, adapter and presenter are wrapped in DoubleCheck,
 * so each is created once per component instance and then reused. inject() pulls the presenter and
 * adapter from those providers into the fragment.
 */
package com.dravivia.module_mall.component;

import android.app.Application;

import com.dravivia.module_mall.di.OrderListAdapterFactory;
import com.dravivia.module_mall.di.OrderListFactory;
import com.dravivia.module_mall.mvp.contract.OrderListContract;
import com.dravivia.module_mall.mvp.model.OrderListModel;
import com.dravivia.module_mall.mvp.model.OrderListModel_Factory;
import com.dravivia.module_mall.mvp.presenter.OrderListPresenter;
import com.dravivia.module_mall.mvp.presenter.OrderListPresenter_Factory;
import com.dravivia.module_mall.mvp.ui.adapter.OrderListAdapter;
import com.dravivia.module_mall.mvp.ui.fragment.OrderListFragment;
import com.dravivia.module_mall.mvp.ui.fragment.OrderListFragmentMembersInjector;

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
public final class DaggerOrderListComponent implements OrderListComponent {
    /**
     * This field and the Gson, Application, error handler, image loader and cache manager fields
     * hold adapters that do not cache, so each get asks the AppComponent again.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Memoized: the first get builds the model, and later gets on this component return that same
     * model.
     */
    private Provider<OrderListModel> orderListModelProvider;
    /**
     * Holds the view given to the builder; every get returns that same object, typed as
     * OrderListContract.View2.
     */
    private Provider<OrderListContract.View2> orderListModuleProvider;
    private Provider<RxErrorHandler> getErrorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> getImageLoaderProvider;
    private Provider<com.jess.arms.integration.AppManager> getCacheManagerProvider;
    /**
     * One list per component; the adapter and presenter factories both receive this provider, so
     * any get on it yields the same list.
     */
    private Provider<List<Object>> dataListProvider;
    private Provider<OrderListAdapter> orderListAdapterProvider;
    private Provider<OrderListPresenter> orderListPresenterProvider;

    /**
     * Only reached from Builder.build(), which has already rejected a missing view or
     * AppComponent; all providers are assigned once this returns.
     */
    private DaggerOrderListComponent(com.jess.arms.di.component.AppComponent appComponent, OrderListContract.View2 view) {
        initialize(appComponent, view);
    }

    /**
     * Each call returns a new, empty builder; view and appComponent must both be set on it before
     * build().
     */
    public static OrderListComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The unchecked warning comes from the raw Provider cast passed to the presenter factory at
     * the end of this method.
     */
    @SuppressWarnings("unchecked")
    private void initialize(com.jess.arms.di.component.AppComponent appComponent, OrderListContract.View2 view) {
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The factory keeps the provider objects passed in, so the three AppComponent adapters
        // must be assigned above; reordering would hand it null fields.
        this.orderListModelProvider = DoubleCheck.provider(OrderListModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
        this.orderListModuleProvider = InstanceFactory.create(view);
        this.getErrorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.getImageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.getCacheManagerProvider = new CacheManagerProvider(appComponent);
        // Assigned before the adapter and presenter because both factories take this memoized
        // provider and would otherwise receive null.
        this.dataListProvider = DoubleCheck.provider(OrderListFactory.create());
        this.orderListAdapterProvider = DoubleCheck.provider(OrderListAdapterFactory.create(dataListProvider));
        // Created last because it takes the model, view, app service, adapter and list providers;
        // the raw cast drops the model provider's type argument so it fits the factory's
        // parameter.
        this.orderListPresenterProvider = DoubleCheck.provider(OrderListPresenter_Factory.create((Provider) orderListModelProvider, orderListModuleProvider, getErrorHandlerProvider, applicationProvider, getImageLoaderProvider, getCacheManagerProvider, orderListAdapterProvider, dataListProvider));
    }

    /**
     * Must run before the fragment uses its presenter or adapter fields.
     */
    @Override
    public void inject(OrderListFragment fragment) {
        injectOrderListFragment(fragment);
    }

    /**
     * Both values come from DoubleCheck providers, so repeated injections from one component hand
     * out the same presenter and adapter; the adapter is the instance orderListAdapterProvider
     * gives to the presenter factory as well. inject() ignores the returned instance.
     */
    private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, orderListPresenterProvider.get());
        OrderListFragmentMembersInjector.injectAdapter(instance, orderListAdapterProvider.get());
        return instance;
    }

    /**
     * A null passed to either setter throws NullPointerException at once; calling a setter twice
     * keeps the last value.
     */
    private static final class Builder implements OrderListComponent.Builder {
        private com.jess.arms.di.component.AppComponent appComponent;
        private OrderListContract.View2 view;

        @Override
        public Builder view(OrderListContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public OrderListComponent build() {
            // A setter never called leaves its field null, and checkBuilderRequirement then throws
            // IllegalStateException; view is checked first, so with both unset the error names
            // View2.
            Preconditions.checkBuilderRequirement(view, OrderListContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerOrderListComponent(appComponent, view);
        }
    }

    /**
     * Reads appManager() on each get and keeps no copy; the provider classes below follow the same
     * pattern with other AppComponent accessors.
     */
    private static class CacheManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        CacheManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // A null from appComponent.appManager() throws NullPointerException with this message, on every
            // get that sees it.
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

    /**
     * Despite its name, this reads repositoryManager() and yields an IRepositoryManager; the
     * AppManager comes from CacheManagerProvider.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
