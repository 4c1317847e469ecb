/*
 * Wires the dependencies of ZeroBuyZoneActivity. The Builder takes the view and AppComponent,
 * initialize() builds the provider chain once, and inject() sets the presenter, adapter and image
 * loader on the activity. The model, GroupGood list, adapter and presenter are memoized, so one
 * component yields one of each, and the presenter and activity share the adapter. AppComponent is
 * also kept as a field because the image loader is read from it directly at injection time rather
 * than through a provider.
 */
package com.dravivia.module_mall.component;

import android.app.Application;

import com.dravivia.module_mall.di.ZeroBuyZoneAdapterFactory;
import com.dravivia.module_mall.di.ZeroBuyZoneListFactory;
import com.dravivia.module_mall.mvp.contract.ZeroBuyZoneContract;
import com.dravivia.module_mall.mvp.model.ZeroBuyZoneModel;
import com.dravivia.module_mall.mvp.model.ZeroBuyZoneModel_Factory;
import com.dravivia.module_mall.mvp.presenter.ZeroBuyZonePresenter;
import com.dravivia.module_mall.mvp.presenter.ZeroBuyZonePresenterFactory;
import com.dravivia.module_mall.mvp.ui.activity.group.ZeroBuyZoneActivity;
import com.dravivia.module_mall.mvp.ui.activity.group.ZeroBuyZoneActivity_MembersInjector;
import com.dravivia.module_mall.mvp.ui.adapter2.ZeroBuyZoneAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.linkui.commonsdk.model.enity.GroupGood;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 0元购专区
 */
public final class DaggerZeroBuyZoneComponent implements ZeroBuyZoneComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<ZeroBuyZoneModel> zeroBuyZoneModelProvider;
    private Provider<ZeroBuyZoneContract.ZeroBuyZoneView> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    /**
     * Memoized GroupGood list; the adapter and presenter providers both draw this one instance.
     */
    private Provider<List<GroupGood>> provideListProvider;
    private Provider<ZeroBuyZoneAdapter> provideAdapterProvider;
    private Provider<ZeroBuyZonePresenter> zeroBuyZonePresenterProvider;
    /**
     * Held only so injectZeroBuyZoneActivity can ask AppComponent for the image loader at
     * injection time.
     */
    private final AppComponent appComponent;

    /**
     * The field is set before initialize() runs; initialize() itself works from the parameter.
     */
    private DaggerZeroBuyZoneComponent(AppComponent appComponent, ZeroBuyZoneContract.ZeroBuyZoneView view) {
        this.appComponent = appComponent;
        initialize(appComponent, view);
    }

    public static ZeroBuyZoneComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each provider must be assigned before the factory call that receives it, because the factory
     * captures the field's current value; moving the list line below the adapter line would hand
     * null to the adapter factory.
     */
    private void initialize(AppComponent appComponent, ZeroBuyZoneContract.ZeroBuyZoneView view) {
        repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        zeroBuyZoneModelProvider = DoubleCheck.provider(ZeroBuyZoneModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        viewProvider = InstanceFactory.create(view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        provideListProvider = DoubleCheck.provider(ZeroBuyZoneListFactory.create());
        // Unlike the presenter, the adapter depends only on the list and never on the view.
        provideAdapterProvider = DoubleCheck.provider(ZeroBuyZoneAdapterFactory.create(provideListProvider));
        // The raw Provider cast skips the compile-time check on the model provider's type
        // argument; the presenter gets the same memoized adapter provider that inject() reads.
        zeroBuyZonePresenterProvider = DoubleCheck.provider(ZeroBuyZonePresenterFactory.create((Provider) zeroBuyZoneModelProvider, viewProvider, rxErrorHandlerProvider, provideAdapterProvider, provideListProvider));
    }

    @Override
    public void inject(ZeroBuyZoneActivity activity) {
        injectZeroBuyZoneActivity(activity);
    }

    private ZeroBuyZoneActivity injectZeroBuyZoneActivity(ZeroBuyZoneActivity activity) {
        // Both the presenter and the adapter come from memoized providers, so injecting a second
        // activity with this component reuses them.
        BaseActivity_MembersInjector.injectMPresenter(activity, zeroBuyZonePresenterProvider.get());
        ZeroBuyZoneActivity_MembersInjector.injectAdapter(activity, provideAdapterProvider.get());
        // The image loader is not cached here: AppComponent is asked on every inject, and a null
        // result throws NullPointerException before the activity is returned.
        ZeroBuyZoneActivity_MembersInjector.injectImageLoader(activity,
                Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        return activity;
    }

    /**
     * These AppComponent-backed providers cache nothing; every get() calls AppComponent again and
     * throws NullPointerException with the given message on a null result.
     */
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
     * Both setters reject null at once; calling one twice keeps the last value.
     */
    private static final class Builder implements ZeroBuyZoneComponent.Builder {
        private ZeroBuyZoneContract.ZeroBuyZoneView view;
        private AppComponent appComponent;

        @Override
        public Builder setViewModule(ZeroBuyZoneContract.ZeroBuyZoneView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ZeroBuyZoneComponent build() {
            // build() throws IllegalStateException naming the missing type if either setter was
            // never called, before any provider is wired.
            Preconditions.checkBuilderRequirement(view, ZeroBuyZoneContract.ZeroBuyZoneView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerZeroBuyZoneComponent(appComponent, view);
        }
    }
}
