/*
 * Builds the dependency graph for the modify-phone activity. Builder.build() requires both the
 * view and the shared AppComponent, and then initialize() turns each AppComponent accessor into a
 * lazy Provider. It combines these into a model and a presenter, each created once per component.
 * inject() then gives the activity that presenter through BaseActivity_MembersInjector. The nested
 * provider classes only call AppComponent when get() runs, and they reject a null result with
 * NullPointerException.
 */
package com.talmeno.account.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talmeno.account.mvp.contract.ChangeMobileContract;
import com.talmeno.account.mvp.model.ModifyPhoneModel;
import com.talmeno.account.mvp.model.ModifyPhoneModel_Factory;
import com.talmeno.account.mvp.presenter.ModifyPhonePresenter;
import com.talmeno.account.mvp.presenter.ModifyPhonePresenterFactory;
import com.talmeno.account.mvp.ui.activity.ModifyPhoneActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance keeps its own memoized model and presenter. Building one component per activity
 * gives each activity its own presenter, while reusing a component would share that presenter.
 */
public final class DaggerModifyPhoneComponent implements ModifyPhoneComponent {
    private Provider<Application> applicationProvider;
    private Provider<IRepositoryManager> extrasProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<Gson> gsonProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<AppManager> cacheProvider;
    private Provider<ChangeMobileContract.View2> repository;
    private Provider<ModifyPhoneModel> modelProvider;
    private Provider<ModifyPhonePresenter> presenterProvider;

    private DaggerModifyPhoneComponent(Builder builder) {
        initialize(builder);
    }

    public static ModifyPhoneComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory receives the current value of the provider fields passed to
     * it, so a provider must be assigned before any factory that takes it, or that factory would
     * capture null.
     */
    private void initialize(final Builder builder) {
        this.extrasProvider = new ExtrasProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck memoizes the model. The first get() creates it, and every later get() on
        // this component returns that same instance. Nothing is created at this point.
        this.modelProvider = DoubleCheck.provider(ModifyPhoneModel_Factory.create(extrasProvider, gsonProvider, applicationProvider));
        // InstanceFactory returns the given view on every get(). build() has already rejected a
        // missing view, so the value is non-null.
        this.repository = InstanceFactory.create(builder.repository);//绑定view
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);//rx错误捕捉器
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.cacheProvider = new AppManagerProvider(builder.appComponent);
        // The presenter is memoized the same way, so repeated inject() calls on one component
        // reuse one presenter. The raw Provider cast turns off the generic type check for the
        // model argument only.
        this.presenterProvider = DoubleCheck.provider(ModifyPhonePresenterFactory.create((Provider) modelProvider, repository, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, cacheProvider));
    }

    @Override
    public void inject(ModifyPhoneActivity modifyPhoneActivity) {
        injectActivity(modifyPhoneActivity);
    }

    private ModifyPhoneActivity injectActivity(ModifyPhoneActivity instance) {
        // The first call creates the presenter through its factory, and the AppComponent values it
        // needs are read for the first time then. A null accessor therefore surfaces here as
        // NullPointerException, not in build().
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
            // The result is not cached, so each get() calls component.application() again. A null
            // return throws NullPointerException with this message instead of injecting null.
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

    /**
     * Both view(..) and appComponent(..) are required before build().
     */
    private static final class Builder implements ModifyPhoneComponent.Builder {
        private ChangeMobileContract.View2 repository;
        private AppComponent appComponent;

        @Override
        public ModifyPhoneComponent.Builder view(ChangeMobileContract.View2 view) {
            // Fails fast with NullPointerException on null, so the error appears at the caller.
            // Calling view() again replaces the earlier value.
            this.repository = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ModifyPhoneComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ModifyPhoneComponent build() {
            // The view is checked first, so with neither value set, builder().build() throws
            // IllegalStateException saying
            // com.talmeno.account.mvp.contract.ChangeMobileContract.View2 must be set.
            if (repository == null) {
                throw new IllegalStateException(ChangeMobileContract.View2.class.getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // The builder's fields are read once, during initialize(). Changing this builder
            // afterwards does not affect the component just built.
            return new DaggerModifyPhoneComponent(this);
        }
    }
}
