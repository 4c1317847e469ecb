/*
 * Assembles the objects behind SeckillActivity and injects its presenter, adapter and data list. A
 * caller gives the builder an AppComponent and a SeckillContract.View2; build() checks both and
 * the constructor runs initialize(), which creates providers so that each exists before any
 * provider taking it. App services are read from the AppComponent on each get, while the model,
 * list, adapter and presenter are memoized with DoubleCheck. Because of that memoization, the list
 * injected into the activity is the same list instance the adapter and presenter factories obtain
 * from dataListProvider.
 */
package com.dravivia.module_mall.component;

import android.app.Application;

import com.dravivia.module_mall.di.SeckillAdapterFactory;
import com.dravivia.module_mall.di.SeckillListFactory;
import com.dravivia.module_mall.mvp.contract.SeckillContract;
import com.dravivia.module_mall.mvp.model.SeckillModel;
import com.dravivia.module_mall.mvp.model.SeckillModel_Factory;
import com.dravivia.module_mall.mvp.presenter.SeckillPresenter;
import com.dravivia.module_mall.mvp.presenter.SeckillPresenter_Factory;
import com.dravivia.module_mall.mvp.ui.activity.SeckillActivity;
import com.dravivia.module_mall.mvp.ui.activity.SeckillActivityMembersInjector;
import com.dravivia.module_mall.mvp.ui.adapter.SeckillAdapter;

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
public final class DaggerSeckillComponent implements SeckillComponent {
    /**
     * This field and the Gson, Application, error handler, image loader and cache manager fields
     * wrap AppComponent accessors without caching.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * First get builds the model; later gets return it.
     */
    private Provider<SeckillModel> seckillModelProvider;
    private Provider<SeckillContract.View2> seckillModuleProvider;
    private Provider<RxErrorHandler> getErrorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> getImageLoaderProvider;
    /**
     * One shared list per component, handed to the adapter, the presenter and the activity.
     */
    private Provider<List<Object>> dataListProvider;
    private Provider<SeckillAdapter> seckillAdapterProvider;
    private Provider<SeckillPresenter> seckillPresenterProvider;
    /**
     * Declared last, yet assigned in initialize() before the presenter needs it; only the
     * assignment order matters.
     */
    private Provider<com.jess.arms.integration.AppManager> getCacheManagerProvider;

    /**
     * Reached only through Builder.build(), after both arguments were checked.
     */
    private DaggerSeckillComponent(com.jess.arms.di.component.AppComponent appComponent, SeckillContract.View2 view) {

        initialize(appComponent, view);
    }

    /**
     * Returns a fresh builder; both setters must be called before build().
     */
    public static SeckillComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Needed for the raw Provider cast passed to the presenter factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(com.jess.arms.di.component.AppComponent appComponent, SeckillContract.View2 view) {
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Depends on the three adapters above already being assigned, since the factory keeps the
        // provider objects passed to it.
        this.seckillModelProvider = DoubleCheck.provider(SeckillModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
        this.seckillModuleProvider = InstanceFactory.create(view);
        this.getErrorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.getImageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.getCacheManagerProvider = new CacheManagerProvider(appComponent);
        // Must come before the adapter and presenter lines, which take this provider and would
        // otherwise receive null.
        this.dataListProvider = DoubleCheck.provider(SeckillListFactory.create());
        this.seckillAdapterProvider = DoubleCheck.provider(SeckillAdapterFactory.create(dataListProvider));
        // Last because it takes nearly every other provider; here the adapter provider precedes
        // the list provider in the factory's arguments.
        this.seckillPresenterProvider = DoubleCheck.provider(SeckillPresenter_Factory.create((Provider) seckillModelProvider, seckillModuleProvider, getErrorHandlerProvider, applicationProvider, getImageLoaderProvider, getCacheManagerProvider, seckillAdapterProvider, dataListProvider));
    }

    /**
     * Must run before the activity uses its presenter, adapter or list.
     */
    @Override
    public void inject(SeckillActivity activity) {
        injectSeckillActivity(activity);
    }

    /**
     * Unlike the other screens, this also injects the data list; since all three providers are
     * memoized, the activity, adapter and presenter can all reach one list. inject() discards the
     * return value.
     */
    private SeckillActivity injectSeckillActivity(SeckillActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, seckillPresenterProvider.get());
        SeckillActivityMembersInjector.injectAdapter(instance, seckillAdapterProvider.get());
        SeckillActivityMembersInjector.injectDataList(instance, dataListProvider.get());
        return instance;
    }

    /**
     * A null given to either setter throws NullPointerException at once; setting a value twice
     * keeps the last one.
     */
    private static final class Builder implements SeckillComponent.Builder {
        private com.jess.arms.di.component.AppComponent appComponent;
        private SeckillContract.View2 view;

        @Override
        public Builder view(SeckillContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SeckillComponent build() {
            // Throws IllegalStateException for a missing view or AppComponent, checking view
            // first.
            Preconditions.checkBuilderRequirement(view, SeckillContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerSeckillComponent(appComponent, view);
        }
    }

    /**
     * Adapts appComponent.appManager() to a Provider. The classes below follow the same pattern with other
     * accessors.
     */
    private static class CacheManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        CacheManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // Asked on each get; nothing is stored.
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
            // Despite its name, this class reads repositoryManager(); the AppManager is supplied
            // by CacheManagerProvider.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
