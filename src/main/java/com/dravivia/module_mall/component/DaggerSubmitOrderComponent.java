/*
 * Assembles the submit-order screen's object graph. A Builder collects the order-pay view and
 * AppComponent, the private constructor runs initialize() once to wire Provider objects, and
 * inject() takes the presenter, adapter and data list from them and sets them on
 * SubmitOrderActivity. Repository manager, Gson, Application, error handler, image loader and app
 * manager are fetched from AppComponent on each request. The model, list, adapter and presenter
 * are memoized, so one component hands out one instance of each, and every activity injected
 * through the same component shares them.
 */
package com.dravivia.module_mall.component;

import android.app.Application;

import com.dravivia.module_mall.di.SubmitOrderAdapterFactory;
import com.dravivia.module_mall.di.SubmitOrderListFactory;
import com.dravivia.module_mall.mvp.contract.OrderPayContract;
import com.dravivia.module_mall.mvp.model.SubmitOrderModel;
import com.dravivia.module_mall.mvp.model.SubmitOrderModel_Factory;
import com.dravivia.module_mall.mvp.presenter.SubmitOrderPresenter;
import com.dravivia.module_mall.mvp.presenter.SubmitOrderPresenterFactory;
import com.dravivia.module_mall.mvp.ui.activity.SubmitOrderActivity;
import com.dravivia.module_mall.mvp.ui.activity.SubmitOrderActivityMembersInjector;
import com.dravivia.module_mall.mvp.ui.adapter.SubmitOrderAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of {@link SubmitOrderComponent}.
 */
public final class DaggerSubmitOrderComponent implements SubmitOrderComponent {
    /**
     * Each field is assigned once in initialize() during construction and never changed
     * afterwards.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * DoubleCheck makes this lazy and single-instance: the first get() builds the model, and later
     * calls return the same object.
     */
    private Provider<SubmitOrderModel> submitOrderModelProvider;
    /**
     * Returns the exact view object passed to the builder on every get().
     */
    private Provider<OrderPayContract.OrderPayView> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * One list shared by the adapter provider, the presenter provider and the activity's data list
     * field.
     */
    private Provider<List<Object>> provideListProvider;
    private Provider<SubmitOrderAdapter> provideAdapterProvider;
    private Provider<SubmitOrderPresenter> submitOrderPresenterProvider;

    /**
     * Reached only from Builder.build(), after both arguments have been checked.
     */
    private DaggerSubmitOrderComponent(AppComponent appComponent, OrderPayContract.OrderPayView view) {
        initialize(appComponent, view);
    }

    public static SubmitOrderComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory call captures the provider fields passed to it at that
     * moment, so a provider must be assigned before any line that hands it on; moving the list
     * line below the adapter line would pass null into the adapter factory.
     */
    private void initialize(AppComponent appComponent, OrderPayContract.OrderPayView view) {
        repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // The model needs the repository manager, Gson and Application providers, which is why
        // those three are assigned first.
        submitOrderModelProvider = DoubleCheck.provider(SubmitOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        viewProvider = InstanceFactory.create(view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        imageLoaderProvider = new ImageLoaderProvider(appComponent);
        appManagerProvider = new AppManagerProvider(appComponent);
        provideListProvider = DoubleCheck.provider(SubmitOrderListFactory.create());
        provideAdapterProvider = DoubleCheck.provider(SubmitOrderAdapterFactory.create(viewProvider, provideListProvider));
        // The raw Provider cast skips the compile-time check on the model provider's type
        // argument. The presenter receives the same memoized adapter and list providers that
        // inject() reads.
        submitOrderPresenterProvider = DoubleCheck.provider(SubmitOrderPresenterFactory.create((Provider) submitOrderModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideAdapterProvider, provideListProvider));
    }

    @Override
    public void inject(SubmitOrderActivity activity) {
        injectSubmitOrderActivity(activity);
    }

    private SubmitOrderActivity injectSubmitOrderActivity(SubmitOrderActivity activity) {
        // The first inject triggers lazy construction of the memoized objects; a second inject on
        // this component would hand the same presenter, adapter and list to that activity.
        BaseActivity_MembersInjector.injectMPresenter(activity, submitOrderPresenterProvider.get());
        SubmitOrderActivityMembersInjector.injectAdapter(activity, provideAdapterProvider.get());
        // This is the object any get() on provideListProvider returns, including calls made
        // through the adapter and presenter factories.
        SubmitOrderActivityMembersInjector.injectDataList(activity, provideListProvider.get());
        return activity;
    }

    /**
     * Each of these AppComponent-backed providers caches nothing: get() asks AppComponent again on
     * every call and throws NullPointerException with the given message if the result is null.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same uncached, null-rejecting pattern as AppManagerProvider, for the image loader.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the two required inputs; each setter rejects null at once with
     * NullPointerException, and calling one twice keeps the last value.
     */
    private static final class Builder implements SubmitOrderComponent.Builder {
        private OrderPayContract.OrderPayView view;
        private AppComponent appComponent;

        @Override
        public Builder view(OrderPayContract.OrderPayView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SubmitOrderComponent build() {
            // Throws IllegalStateException naming the missing type when a setter was never called,
            // so the error surfaces before any provider is wired; the view is checked first.
            Preconditions.checkBuilderRequirement(view, OrderPayContract.OrderPayView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSubmitOrderComponent(appComponent, view);
        }
    }
}
