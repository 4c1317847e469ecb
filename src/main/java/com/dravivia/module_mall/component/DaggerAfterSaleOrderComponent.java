/*
 * Builds the object graph for AfterSaleOrderActivity and injects its presenter and adapter. The
 * Builder collects a non-null AfterSaleContract.View2 and an AppComponent, and build() passes them
 * to the constructor, which wires every provider once in initialize(). Application-wide services
 * come from small delegating providers that query the AppComponent on each call. The model, list,
 * adapter and presenter are wrapped in DoubleCheck, so each is created once per component
 * instance. inject() then pulls the cached presenter and adapter, so repeated injections through
 * one component share them.
 */
package com.dravivia.module_mall.component;

import android.app.Application;

import com.dravivia.module_mall.di.AfterSaleAdapterFactory;
import com.dravivia.module_mall.di.AfterSaleListFactory;
import com.dravivia.module_mall.mvp.contract.AfterSaleContract;
import com.dravivia.module_mall.mvp.model.AfterSaleOrderModel;
import com.dravivia.module_mall.mvp.model.AfterSaleOrderModel_Factory;
import com.dravivia.module_mall.mvp.model.entity.AfterSale;
import com.dravivia.module_mall.mvp.presenter.AfterSaleOrderPresenter;
import com.dravivia.module_mall.mvp.presenter.AfterSaleOrderPresenterFactory;
import com.dravivia.module_mall.mvp.ui.activity.AfterSaleOrderActivity;
import com.dravivia.module_mall.mvp.ui.activity.AfterSaleOrderActivityMembersInjector;
import com.dravivia.module_mall.mvp.ui.adapter.AfterSaleAdapter;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAfterSaleOrderComponent implements AfterSaleOrderComponent {
  private Provider<AfterSaleContract.View2> viewProvider;

  private Provider<Application> applicationProvider;

  /**
   * Delegates to the AppComponent's repository manager; the model factory is its only consumer
   * here.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> extraProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AfterSaleOrderModel> afterSaleOrderModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<List<AfterSale>> listProvider;

  private Provider<AfterSaleAdapter> adapterProvider;

  private Provider<AfterSaleOrderPresenter> presenterProvider;

  /**
   * Reachable only through Builder.build(), which has already checked both arguments for null.
   */
  private DaggerAfterSaleOrderComponent(com.jess.arms.di.component.AppComponent appComponentParam,
      AfterSaleContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AfterSaleOrderComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. Each factory receives provider objects, not
   * values, so a provider must exist before it is passed on; moving the presenter line above the
   * list or adapter lines would hand it null fields.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final AfterSaleContract.View2 viewParam) {
    this.extraProvider = new ExtraProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck caches the first result, so the presenter and any later caller share one
    // AfterSaleOrderModel per component.
    this.afterSaleOrderModelProvider = DoubleCheck.provider(AfterSaleOrderModel_Factory.create(extraProvider, gsonProvider, applicationProvider));
    // Every get() returns the exact view bound in the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The list is cached, so the adapter and the presenter below both hold the same
    // List<AfterSale> instance.
    this.listProvider = DoubleCheck.provider(AfterSaleListFactory.create());
    this.adapterProvider = DoubleCheck.provider(AfterSaleAdapterFactory.create(listProvider));
    // The presenter receives eight providers, among them the cached adapter and list, so its
    // adapter is the one injected into the activity.
    this.presenterProvider = DoubleCheck.provider(AfterSaleOrderPresenterFactory.create((Provider) afterSaleOrderModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, listProvider));
  }

  @Override
  public void inject(AfterSaleOrderActivity activity) {
    injectAfterSaleOrderActivity(activity);
  }

  /**
   * Sets the presenter first, then the adapter. Because both providers are cached, injecting two
   * activities with one component would give both the same presenter and adapter objects.
   */
  private AfterSaleOrderActivity injectAfterSaleOrderActivity(AfterSaleOrderActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    AfterSaleOrderActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Both fields stay null until the matching setter runs; build() rejects a builder where either
   * is missing.
   */
  private static final class Builder implements AfterSaleOrderComponent.Builder {
    private com.jess.arms.di.component.AppComponent component;

    private AfterSaleContract.View2 viewModule;

    @Override
    public AfterSaleOrderComponent.Builder view(AfterSaleContract.View2 view) {
      // A null view fails here with NullPointerException rather than later inside the graph.
      this.viewModule = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AfterSaleOrderComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AfterSaleOrderComponent build() {
      // Throws IllegalStateException naming the missing type when view() or appComponent() was
      // never called.
      Preconditions.checkBuilderRequirement(viewModule, AfterSaleContract.View2.class);
      Preconditions.checkBuilderRequirement(component, com.jess.arms.di.component.AppComponent.class);
      return new DaggerAfterSaleOrderComponent(component, viewModule);
    }
  }

  /**
   * Each delegating provider queries the AppComponent on every get() without caching. A null
   * result throws NullPointerException with the message below instead of being injected.
   */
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

  private static class ExtraProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtraProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the image loader that the presenter factory receives as its fifth provider.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppManager, passed to the presenter factory as its sixth provider.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
