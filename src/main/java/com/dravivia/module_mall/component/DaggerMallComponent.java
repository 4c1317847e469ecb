/*
 * Wires the mall screen: inject() fills a MallActivity with a presenter, an adapter and an item
 * list drawn from one component-scoped graph. The Builder takes the view and the AppComponent, and
 * initialize() chains app-wide services into MallModel. It then passes model, view, list and
 * adapter to MallPresenter. Because the list and adapter are memoized per component, the activity,
 * the adapter and the presenter share one List<Object> and one MallAdapter.
 */
package com.dravivia.module_mall.component;

import android.app.Application;

import com.dravivia.module_mall.di.MallAdapterFactory;
import com.dravivia.module_mall.di.MallListFactory;
import com.dravivia.module_mall.mvp.contract.HomeContract;
import com.dravivia.module_mall.mvp.model.MallModel;
import com.dravivia.module_mall.mvp.model.MallModel_Factory;
import com.dravivia.module_mall.mvp.presenter.MallPresenter;
import com.dravivia.module_mall.mvp.presenter.MallPresenterFactory;
import com.dravivia.module_mall.mvp.ui.activity.MallActivity;
import com.dravivia.module_mall.mvp.ui.activity.MallActivityMembersInjector;
import com.dravivia.module_mall.mvp.ui.adapter.MallAdapter;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields are assigned once in initialize(), called from the private constructor, and read by
 * injectActivity().
 */
public final class DaggerMallComponent implements MallComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MallModel> mallModelProvider;

  /**
   * Wraps the Builder's view, so each get() returns that instance. Only the presenter factory uses
   * it here.
   */
  private Provider<HomeContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> extrasProvider;

  /**
   * Memoized list of untyped items shared by adapter, presenter and activity. Its element type is
   * Object, so entries of different kinds can sit in one list.
   */
  private Provider<List<Object>> mallListProvider;

  /**
   * Built from the shared list only and memoized, so the presenter and the activity get the same
   * adapter.
   */
  private Provider<MallAdapter> mallAdapterProvider;

  private Provider<MallPresenter> presenterProvider;

  private DaggerMallComponent(com.jess.arms.di.component.AppComponent appComponentParam, HomeContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static MallComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields at create() time, so assignments run in dependency
   * order. mallListProvider, for example, must be set before the adapter and presenter lines.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final HomeContract.View2 viewParam){

    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Memoized: one MallModel per component, built from the repository manager, Gson and
    // Application.
    this.mallModelProvider = DoubleCheck.provider(MallModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Bridges to the AppComponent without memoization; each get() calls through again.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.extrasProvider = new ExtrasProvider(appComponentParam);
    this.mallListProvider = DoubleCheck.provider(MallListFactory.create());
    this.mallAdapterProvider = DoubleCheck.provider(MallAdapterFactory.create(mallListProvider));
    // The presenter receives the model, the view and the same memoized list and adapter providers
    // the activity is injected from.
    this.presenterProvider = DoubleCheck.provider(MallPresenterFactory.create((Provider) mallModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, extrasProvider, mallListProvider, mallAdapterProvider));

  }

  @Override
  public void inject(MallActivity activity) {

    injectActivity(activity);

  }

  /**
   * Sets the presenter, then the adapter, then the items. All come from memoized providers, so the
   * activity's adapter and list are the instances the presenter was built with.
   */
  private MallActivity injectActivity(MallActivity instance) {

    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    MallActivityMembersInjector.injectAdapter(instance, mallAdapterProvider.get());

    MallActivityMembersInjector.injectItems(instance, mallListProvider.get());
    return instance;
  }

  /**
   * Holds the view and AppComponent until build(). Setters throw a NullPointerException on null,
   * and build() throws if either is still missing.
   */
  private static final class Builder implements MallComponent.Builder {

    private HomeContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public MallComponent.Builder view(HomeContract.View2 view) {
      // Delegates to setMallModule so both entry points share one null check.
      this.setMallModule(view);

      return this;
    }

    @Override
    public MallComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.setAppComponent(appComponent);

      return this;
    }

    public Builder setMallModule(HomeContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MallComponent build() {
      // An unset input throws an IllegalStateException naming its type. Building with only
      // appComponent(...) set, for example, fails on HomeContract.View2.
      Preconditions.checkBuilderRequirement(view, HomeContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerMallComponent(appComponent, view);
    }
  }

  /**
   * Adapts one AppComponent accessor to Provider. The nested classes below follow the same form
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
      // Turns a null repository manager into a NullPointerException with this message when the
      // model is first requested.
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
   * AppManager from the AppComponent, passed only to the presenter factory.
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
