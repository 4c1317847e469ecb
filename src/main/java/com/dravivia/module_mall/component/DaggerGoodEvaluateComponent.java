/*
 * Wires GoodEvaluateActivity's dependencies from an AppComponent and an
 * OrderEvaluateContract.View2 provided through the Builder. The model and presenter are memoized
 * per component, and so is an RxPermissions object derived from the view. App-wide services reach
 * the presenter through bridge providers that query the AppComponent each time. Injection sets
 * three activity fields: the presenter, the RxPermissions and an image loader. The image loader is
 * taken straight from the AppComponent rather than from the imageLoader provider field. Unlike the
 * list screens, this graph builds no adapter or data list.
 */
package com.dravivia.module_mall.component;

import android.app.Application;

import com.dravivia.module_mall.di.GoodEvaluateRxPermissionsFactory;
import com.dravivia.module_mall.mvp.contract.OrderEvaluateContract;
import com.dravivia.module_mall.mvp.model.GoodEvaluateModel;
import com.dravivia.module_mall.mvp.model.GoodEvaluateModel_Factory;
import com.dravivia.module_mall.mvp.presenter.GoodEvaluatePresenter;
import com.dravivia.module_mall.mvp.presenter.GoodEvaluatePresenterFactory;
import com.dravivia.module_mall.mvp.ui.activity.GoodEvaluateActivity;
import com.dravivia.module_mall.mvp.ui.activity.GoodEvaluateActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGoodEvaluateComponent implements GoodEvaluateComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  private Provider<GoodEvaluateModel> goodEvaluateModel;

  private Provider<OrderEvaluateContract.View2> view;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> cache;

  /**
   * Memoized, so repeated injections from one component receive the same presenter.
   */
  private Provider<GoodEvaluatePresenter> presenter;

  /**
   * Built from the view provider rather than from the AppComponent. Because of DoubleCheck, a
   * component creates at most one.
   */
  private Provider<RxPermissions> rxPermissions;

  /**
   * Kept as a field because injection reads appComponent.imageLoader() directly, outside the provider fields
   * that initialize sets up.
   */
  private final AppComponent appComponent;

  /**
   * The AppComponent is stored before initialize runs. Injection later needs it outside the
   * provider graph.
   */
  private DaggerGoodEvaluateComponent(AppComponent appComponent, OrderEvaluateContract.View2 view) {
    this.appComponent = appComponent;
    initialize(appComponent, view);
  }

  public static GoodEvaluateComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The view provider must be assigned before rxPermissions, because that factory captures
   * this.view at call time. The same capture rule places the model and bridge providers ahead of
   * presenter.
   */
  private void initialize(final AppComponent appComponent, final OrderEvaluateContract.View2 view) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Lazy and thread-safe: the factory runs once on the first get(), and later calls reuse the
    // result.
    this.goodEvaluateModel =
        DoubleCheck.provider(GoodEvaluateModel_Factory.create(repositoryManager, gson, application));
    // Always yields the builder's view; it also feeds the RxPermissions factory.
    this.view = InstanceFactory.create(view);
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.cache = new CacheProvider(appComponent);
    // The raw (Provider) cast turns off generic checking for the model argument only. The other
    // five arguments keep their declared types.
    this.presenter =
        DoubleCheck.provider(
            GoodEvaluatePresenterFactory.create(
                (Provider) goodEvaluateModel, this.view, errorHandler, application, imageLoader, cache));
    this.rxPermissions = DoubleCheck.provider(GoodEvaluateRxPermissionsFactory.create(this.view));
  }

  @Override
  public void inject(GoodEvaluateActivity activity) {
    injectGoodEvaluateActivity(activity);
  }

  /**
   * The presenter is fetched first, then RxPermissions, and both are cached. The image loader is
   * requested from the AppComponent anew on every inject. A null return throws
   * NullPointerException here, before the method returns.
   */
  private GoodEvaluateActivity injectGoodEvaluateActivity(GoodEvaluateActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    GoodEvaluateActivityMembersInjector.injectRxPermissions(instance, rxPermissions.get());
    GoodEvaluateActivityMembersInjector.injectImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Null arguments are rejected as soon as a setter is called. build() throws
   * IllegalStateException for a value never supplied, checking view before appComponent.
   */
  private static final class Builder implements GoodEvaluateComponent.Builder {
    private AppComponent appComponent;

    private OrderEvaluateContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(OrderEvaluateContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GoodEvaluateComponent build() {
      Preconditions.checkBuilderRequirement(view, OrderEvaluateContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodEvaluateComponent(appComponent, view);
    }
  }

  /**
   * Feeds only the model factory. Each get() re-queries appComponent.gson() and rejects null.
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter input for the app manager. No caching, so every get() calls
   * appComponent.appManager() again.
   */
  private static class CacheProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves the presenter factory only. Activity injection bypasses it and calls
   * appComponent.imageLoader() itself.
   */
  private static class ImageLoaderProvider
      implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Per-call bridge to rxErrorHandler(); a null result throws only when get() runs.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model and presenter factories, re-querying the AppComponent on each get().
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the model factory. It throws NullPointerException if the AppComponent yields
   * null.
   */
  private static class RepositoryManagerProvider
      implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
