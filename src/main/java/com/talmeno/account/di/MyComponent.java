/*
 * Builds the dependency graph for MyFragment. Like the activity components, it turns AppComponent
 * accessors into deferred providers and memoizes a model, a presenter, an item list and an adapter
 * built on that list. It also keeps an RxPermissions built from the view provider.
 * injectFragment() sets five members: presenter, image loader, RxPermissions, adapter and items.
 * The image loader is the only one read directly from the stored AppComponent instead of through a
 * memoized provider. Builder.build() requires the view and the AppComponent before construction.
 */
package com.talmeno.account.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talmeno.account.di2.MyAdapterFactory;
import com.talmeno.account.di2.MyEmptyObjectListFactory;
import com.talmeno.account.di2.MyRxPermissionsFactory;
import com.talmeno.account.mvp.contract.MineContract;
import com.talmeno.account.mvp.model.MyModel;
import com.talmeno.account.mvp.model.MyModel_Factory;
import com.talmeno.account.mvp.presenter.MyPresenter;
import com.talmeno.account.mvp.presenter.PresenterFactory;
import com.talmeno.account.mvp.ui.adapter.MyGoodsAdapter;
import com.talmeno.account.mvp.ui.fragment.MyFragment;
import com.talmeno.account.mvp.ui.fragment.MyFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyComponent implements MyFragmentComponent {
    private Provider<Application> applicationProvider;
    private Provider<IRepositoryManager> extrasProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<Gson> gsonProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<AppManager> cacheProvider;
    private Provider<List<Object>> itemsProvider;
    private Provider<MineContract.View2> repository;
    private Provider<MyModel> modelProvider;
    private Provider<MyPresenter> presenterProvider;
    private Provider<MyGoodsAdapter> adapterProvider;
    /**
     * Memoized in initialize(). Within one component, the fragment always receives the same
     * RxPermissions object.
     */
    private Provider<RxPermissions> permissionsProvider;

    /**
     * Kept so injectFragment() can call imageLoader() directly. It is assigned in the constructor
     * before initialize(), and build() guarantees it is non-null.
     */
    private final AppComponent component;

    private MyComponent(Builder builder) {
        this.component = builder.appComponent;
        initialize(builder);
    }

    public static MyFragmentComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Same ordering rule as the other components: each factory captures the provider fields as
     * they are at that moment. So itemsProvider precedes the adapter, and both precede the
     * presenter.
     */
    private void initialize(final Builder builder) {
        this.extrasProvider = new ExtrasProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(MyModel_Factory.create(extrasProvider, gsonProvider, applicationProvider));
        this.repository = InstanceFactory.create(builder.repository);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.cacheProvider = new AppManagerProvider(builder.appComponent);
        // One list per component. The adapter factory, the presenter factory and injectFragment()
        // all read it through this memoized provider, so they share one List object.
        this.itemsProvider = DoubleCheck.provider(MyEmptyObjectListFactory.create());
        this.adapterProvider = DoubleCheck.provider(MyAdapterFactory.create(itemsProvider));
        // The presenter is memoized and receives the shared list and adapter providers. The raw
        // cast removes the generic check on the model argument.
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create((Provider) modelProvider, repository, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, cacheProvider, itemsProvider, adapterProvider));
        // Built from the view provider, so the RxPermissions is tied to the view given to the
        // builder. It is created on the first injection, not here.
        this.permissionsProvider = DoubleCheck.provider(MyRxPermissionsFactory.create(repository));
    }

    @Override
    public void inject(MyFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Order of members: the presenter comes first, so any list or adapter it requested is already
     * cached. The adapter and items injected later are then the same instances the presenter
     * holds.
     */
    private MyFragment injectFragment(MyFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // Reads imageLoader() from AppComponent on every injection without caching. A null result
        // throws NullPointerException before the remaining members are set.
        MyFragment_MembersInjector.injectImageLoader(instance,
                Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        MyFragment_MembersInjector.injectRxPermissions(instance, permissionsProvider.get());
        // Same memoized adapter the presenter was given, so the fragment and presenter refer to
        // one adapter.
        MyFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
        // Injects the shared list itself. Changes the fragment makes to it are visible through the
        // adapter and presenter that received the same list.
        MyFragment_MembersInjector.injectItems(instance, itemsProvider.get());
        return instance;
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent component;

        ApplicationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            // Calls application() on each get(). Only memoized providers that consume this cache
            // its result indirectly.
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

    private static final class Builder implements MyFragmentComponent.Builder{
        private MineContract.View2 repository;
        private AppComponent appComponent;

        @Override
        public Builder view(MineContract.View2 view) {
            // Rejects null with NullPointerException immediately. The stored view also feeds
            // permissionsProvider, so it must be the fragment's view.
            this.repository = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MyFragmentComponent build() {
            // Checked before the AppComponent. builder().build() with nothing set fails with
            // com.talmeno.account.mvp.contract.MineContract.View2 must be set.
            if (repository == null) {
                throw new IllegalStateException(MineContract.View2.class.getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Passes this builder to the constructor, which stores appComponent in a final field
            // and then runs initialize().
            return new MyComponent(this);
        }
    }
}
