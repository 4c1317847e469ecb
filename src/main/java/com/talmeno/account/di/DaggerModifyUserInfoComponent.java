/*
 * Builds the dependency graph for the modify-user-info activity, following the same pattern as the
 * phone screen. A Builder collects a UserInfoContract.View2 and an AppComponent, and build()
 * refuses to proceed unless both are set. initialize() then wraps each AppComponent accessor in a
 * deferred Provider and memoizes a model and a presenter on top of them. inject() writes that
 * single presenter into the activity, so all work beyond wrapping happens on the first inject().
 */
package com.talmeno.account.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talmeno.account.mvp.contract.UserInfoContract;
import com.talmeno.account.mvp.model.ModifyUserInfoModel;
import com.talmeno.account.mvp.model.ModifyUserInfoModel_Factory;
import com.talmeno.account.mvp.presenter.ModifyUserInfoPresenter;
import com.talmeno.account.mvp.presenter.ModifyUserInfoPresenterFactory;
import com.talmeno.account.mvp.ui.activity.ModifyUserInfoActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerModifyUserInfoComponent implements ModifyUserInfoComponent {
    private Provider<IRepositoryManager> extrasProvider;
    private Provider<Application> applicationProvider;
    private Provider<AppManager> cacheProvider;
    private Provider<Gson> gsonProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<UserInfoContract.View2> repository;
    /**
     * Memoized in initialize(), so it stays null only until the constructor returns. After that,
     * every get() yields one model per component.
     */
    private Provider<ModifyUserInfoModel> modelProvider;
    private Provider<ModifyUserInfoPresenter> presenterProvider;

    private DaggerModifyUserInfoComponent(Builder builder) {
        initialize(builder);
    }

    public static ModifyUserInfoComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned before the factories that take them, because the factories receive
     * the field values as they are at that moment. The AppComponent-backed wrappers are cheap and
     * run no accessor yet.
     */
    private void initialize(final Builder builder) {
        this.extrasProvider = new ExtrasProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(ModifyUserInfoModel_Factory.create(extrasProvider, gsonProvider, applicationProvider));
        // The view supplied to the builder, exposed as a Provider that always returns that same
        // object.
        this.repository = InstanceFactory.create(builder.repository);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.cacheProvider = new AppManagerProvider(builder.appComponent);
        // The presenter factory receives the memoized model provider, the view and four
        // AppComponent-backed providers. Wrapping it in DoubleCheck means the presenter is built
        // once, on the first inject().
        this.presenterProvider = DoubleCheck.provider(ModifyUserInfoPresenterFactory.create((Provider) modelProvider, repository, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, cacheProvider));
    }

    @Override
    public void inject(ModifyUserInfoActivity modifyPhoneActivity) {
        injectActivity(modifyPhoneActivity);
    }

    private ModifyUserInfoActivity injectActivity(ModifyUserInfoActivity instance) {
        // presenterProvider.get() creates the presenter on its first call and returns the cached
        // one afterwards. Injecting two activities with the same component would therefore give
        // both the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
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
            // Reads repositoryManager() from AppComponent on every get(). A null return stops
            // injection with NullPointerException carrying the message shown.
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

    private static final class Builder implements ModifyUserInfoComponent.Builder {
        private UserInfoContract.View2 repository;
        private AppComponent appComponent;

        @Override
        public ModifyUserInfoComponent.Builder view(UserInfoContract.View2 view) {
            // checkNotNull rejects null immediately. Because of that, build() only sees null here
            // if view() was never called.
            this.repository = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ModifyUserInfoComponent.Builder appComponent(AppComponent appComponent) {
            // Same null check for the AppComponent. The last call before build() wins.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ModifyUserInfoComponent build() {
            // Both values are required, and the view check runs first. For example,
            // builder().appComponent(c).build() without view() throws IllegalStateException naming
            // com.talmeno.account.mvp.contract.UserInfoContract.View2.
            if (repository == null) {
                throw new IllegalStateException(UserInfoContract.View2.class.getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Only reached once both fields are non-null. The new component reads them in
            // initialize().
            return new DaggerModifyUserInfoComponent(this);
        }
    }
}
