/*
 * Builds the dependency graph for the bank-card list activity. Besides the model and presenter, it
 * creates a memoized item list and an adapter made from that list. The presenter is given both the
 * list provider and the adapter provider, and inject() puts the presenter and the adapter into the
 * activity. The activity and presenter therefore work on the same adapter instance for the life of
 * one component. Builder.build() requires the view and the AppComponent before any of this is
 * created.
 */
package com.talmeno.account.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talmeno.account.di2.BankCardAdapterFactory;
import com.talmeno.account.di2.EmptyObjectListFactory;
import com.talmeno.account.mvp.contract.BankCardListContract;
import com.talmeno.account.mvp.model.MyBankCardModel;
import com.talmeno.account.mvp.model.MyBankCardModel_Factory;
import com.talmeno.account.mvp.presenter.BankCardPresenterFactory;
import com.talmeno.account.mvp.presenter.MyBankCardPresenter;
import com.talmeno.account.mvp.ui.activity.MyBankCardActivity;
import com.talmeno.account.mvp.ui.activity.MyBankCardActivityMembersInjector;
import com.talmeno.account.mvp.ui.adapter.UserBankAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyBankCardComponent implements MyBankCardComponent {
    private Provider<Application> applicationProvider;
    private Provider<IRepositoryManager> extrasProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<Gson> gsonProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<AppManager> cacheProvider;
    /**
     * Memoized list shared through one provider. Every get() on it within this component returns
     * the same List object.
     */
    private Provider<List<Object>> itemsProvider;
    private Provider<BankCardListContract.View2> repository;
    private Provider<MyBankCardModel> modelProvider;
    private Provider<MyBankCardPresenter> presenterProvider;
    private Provider<UserBankAdapter> adapterProvider;
    private DaggerMyBankCardComponent(Builder builder) {
        initialize(builder);
    }

    public static MyBankCardComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows the dependencies. The model comes after its three AppComponent
     * providers, the adapter after itemsProvider, and the presenter last because it takes both
     * itemsProvider and adapterProvider.
     */
    private void initialize(final Builder builder) {
        this.extrasProvider = new ExtrasProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(MyBankCardModel_Factory.create(extrasProvider, gsonProvider, applicationProvider));
        this.repository = InstanceFactory.create(builder.repository);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.cacheProvider = new AppManagerProvider(builder.appComponent);
        // DoubleCheck makes the list a single instance per component. The adapter factory and the
        // presenter factory receive this same provider, so a get() from either returns one list.
        this.itemsProvider = DoubleCheck.provider(EmptyObjectListFactory.create());
        // The adapter is built from the memoized list provider and is itself memoized. It must be
        // assigned before presenterProvider, which captures adapterProvider's current value.
        this.adapterProvider = DoubleCheck.provider(BankCardAdapterFactory.create(itemsProvider));
        // The presenter takes eight providers, including the shared list and adapter. The raw cast
        // disables the generic check on the model argument only.
        this.presenterProvider = DoubleCheck.provider(BankCardPresenterFactory.create((Provider) modelProvider, repository, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, cacheProvider, itemsProvider, adapterProvider));
    }

    @Override
    public void inject(MyBankCardActivity activity) {
        injectMyBankCardActivity(activity);
    }

    private MyBankCardActivity injectMyBankCardActivity(MyBankCardActivity instance) {
        // The presenter is injected first. If its factory requested the adapter, that adapter is
        // already cached when the next line asks for it.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // adapterProvider is memoized, so this is the same adapter instance every get() on this
        // component returns, including any get() made while building the presenter.
        MyBankCardActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    // 公共
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent component;

        ApplicationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ExtrasProvider implements Provider<IRepositoryManager> {
        private final AppComponent component;

        ExtrasProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public IRepositoryManager get() {
            // Deferred lookup of the repository manager. A null from AppComponent throws
            // NullPointerException with this message.
            return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent component;

        ImageLoaderProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent component;

        GsonProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent component;

        AppManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent component;

        ErrorHandlerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class Builder implements MyBankCardComponent.Builder {
        private BankCardListContract.View2 repository;
        private AppComponent appComponent;

        /**
         * Returns the concrete Builder type, a covariant override that still satisfies
         * MyBankCardComponent.Builder. Null is rejected immediately.
         */
        @Override
        public Builder view(BankCardListContract.View2 view) {
            this.repository = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MyBankCardComponent build() {
            // The view is checked before the AppComponent. Calling builder().build() with nothing
            // set reports com.talmeno.account.mvp.contract.BankCardListContract.View2 must be set.
            if (repository == null) {
                throw new IllegalStateException(BankCardListContract.View2.class.getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Both required values are present here. initialize() reads them once, so later
            // builder calls do not change this component.
            return new DaggerMyBankCardComponent(this);
        }
    }
}
