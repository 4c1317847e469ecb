/*
 * Wires the logistics screen: a LogisticsActivity passed to inject() receives a presenter, an
 * adapter, the item list and an RxPermissions object, all drawn from one graph. The Builder
 * collects the screen's view and the app-wide AppComponent, and build() hands both to
 * initialize(), which chains providers. App-wide services flow into the model, and the model,
 * view, list and adapter flow into the presenter. Values wrapped by DoubleCheck are created once
 * per component instance. As a result, the list the activity receives is the same object the
 * adapter and presenter hold.
 */
package com.dravivia.module_mall.component;

import android.app.Application;

import com.dravivia.module_mall.di.LogisticsAdapterFactory;
import com.dravivia.module_mall.di.LogisticsListFactory;
import com.dravivia.module_mall.di.LogisticsListenerFactory;
import com.dravivia.module_mall.di.RxPermissionsFactory;
import com.dravivia.module_mall.mvp.contract.LogisticsContract;
import com.dravivia.module_mall.mvp.model.LogisticsModel;
import com.dravivia.module_mall.mvp.model.LogisticsModel_Factory;
import com.dravivia.module_mall.mvp.presenter.LogisticsPresenter;
import com.dravivia.module_mall.mvp.presenter.LogisticsPresenterFactory;
import com.dravivia.module_mall.mvp.ui.activity.LogisticsActivity;
import com.dravivia.module_mall.mvp.ui.activity.LogisticsActivityMembersInjector;
import com.dravivia.module_mall.mvp.ui.adapter.LogisticsAdapter;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each field holds a provider for one dependency. initialize() fills them all from the
 * constructor, and injectActivity() reads them afterwards, so every field is set before inject()
 * can be reached.
 */
public final class DaggerLogisticsComponent implements LogisticsComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LogisticsModel> logisticsModelProvider;

  /**
   * Wraps the view given to the Builder, so each get() returns that same object. The listener,
   * presenter and RxPermissions factories all read it.
   */
  private Provider<LogisticsContract.View2> logisticsViewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> extrasProvider;

  /**
   * Memoized list shared by the adapter, the presenter and the activity. DoubleCheck hands out one
   * instance per component, so items added through one holder are visible through the others.
   */
  private Provider<List<Object>> logisticsListProvider;

  private Provider<TextFormatter.PhoneClickListener> commonResUtilsProvider;

  private Provider<LogisticsAdapter> logisticsAdapterProvider;

  private Provider<LogisticsPresenter> logisticsPresenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * view or AppComponent.
   */
  private DaggerLogisticsComponent(com.jess.arms.di.component.AppComponent appComponentParam, LogisticsContract.View2 logisticsViewParam) {

    initialize(appComponentParam, logisticsViewParam);

  }

  public static LogisticsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider fields as they stand when its create()
   * runs, so a provider must be assigned before any line that passes it on. Moving the list
   * assignment below the adapter line, for example, would give the adapter factory a null
   * provider.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final LogisticsContract.View2 logisticsViewParam){

    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoizes the model, so the presenter receives one model per component, built
    // from the repository manager, Gson and Application.
    this.logisticsModelProvider = DoubleCheck.provider(LogisticsModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.logisticsViewProvider = InstanceFactory.create(logisticsViewParam);
    // These bridges are not memoized here; each get() asks the AppComponent again. Any
    // single-instance guarantee for these services therefore comes from the AppComponent itself.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.extrasProvider = new ExtrasProvider(appComponentParam);
    this.logisticsListProvider = DoubleCheck.provider(LogisticsListFactory.create());
    // The phone-click listener is built from the view and memoized. The adapter below takes it
    // together with the shared list.
    this.commonResUtilsProvider = DoubleCheck.provider(LogisticsListenerFactory.create(logisticsViewProvider));
    this.logisticsAdapterProvider = DoubleCheck.provider(LogisticsAdapterFactory.create(logisticsListProvider, commonResUtilsProvider));
    // The presenter receives the same memoized adapter and list providers that injectActivity()
    // later reads, so presenter and activity end up holding identical objects.
    this.logisticsPresenterProvider = DoubleCheck.provider(LogisticsPresenterFactory.create((Provider) logisticsModelProvider, logisticsViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, extrasProvider, logisticsAdapterProvider, logisticsListProvider));
    // RxPermissions is built from the view and memoized, so repeated inject() calls on one
    // component reuse one instance.
    this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory.create(logisticsViewProvider));

  }

  /**
   * Fills the activity's fields in place; the returned instance from injectActivity() is
   * discarded.
   */
  @Override
  public void inject(LogisticsActivity activity) {

    injectActivity(activity);

  }

  /**
   * Sets the presenter, adapter, items and RxPermissions in that order. Because every provider
   * read here is memoized, the order does not change which instances land. Calling inject() twice
   * on the same component sets the same objects again.
   */
  private LogisticsActivity injectActivity(LogisticsActivity instance) {

    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, logisticsPresenterProvider.get());

    LogisticsActivityMembersInjector.injectAdapter(instance, logisticsAdapterProvider.get());

    LogisticsActivityMembersInjector.injectItems(instance, logisticsListProvider.get());

    LogisticsActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with a
   * NullPointerException, and build() refuses to proceed until both have been set.
   */
  private static final class Builder implements LogisticsComponent.Builder {

    private LogisticsContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Interface entry point for the view. It delegates to setLogisticsModule, so both paths share
     * one null check.
     */
    @Override
    public LogisticsComponent.Builder view(LogisticsContract.View2 view) {
      this.setLogisticsModule(view);

      return this;
    }

    @Override
    public LogisticsComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.setAppComponent(appComponent);

      return this;
    }

    public Builder setLogisticsModule(LogisticsContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LogisticsComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing type. For
      // example, calling build() after only appComponent(...) fails on View2 before any provider
      // is created.
      Preconditions.checkBuilderRequirement(view, LogisticsContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerLogisticsComponent(appComponent, view);
    }
  }

  /**
   * Adapts one AppComponent accessor to Provider. The nested classes below follow the same pattern
   * for Gson, Application, the error handler, the image loader and AppManager.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return provide();
    }
    public com.jess.arms.integration.IRepositoryManager provide() {
      // checkNotNull turns a null from the AppComponent into a NullPointerException carrying this
      // message. A missing app-level binding therefore fails when the model is built, not later
      // inside it.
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
      return provide();
    }
    public Gson provide() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provide();
    }
    public Application provide() {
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
      return provide();
    }
    public RxErrorHandler provide() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return provide();
    }
    public com.jess.arms.http.imageloader.ImageLoader provide() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies AppManager from the AppComponent; it is passed only to the presenter factory.
   */
  private static class ExtrasProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return provide();
    }
    public com.jess.arms.integration.AppManager provide() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
