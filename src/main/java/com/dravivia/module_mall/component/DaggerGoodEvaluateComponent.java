package com.dravivia.module_mall.component;

import android.app.Application;

import com.dravivia.module_mall.di.module.GoodEvaluateRxPermissionsFactory;
import com.dravivia.module_mall.mvp.contract.OrderEvaluateContract;
import com.dravivia.module_mall.mvp.model.GoodEvaluateModel;
import com.dravivia.module_mall.mvp.model.GoodEvaluateModel_Factory;
import com.dravivia.module_mall.mvp.presenter.GoodEvaluatePresenter;
import com.dravivia.module_mall.mvp.presenter.GoodEvaluatePresenterFactory;
import com.dravivia.module_mall.mvp.ui.activity.GoodEvaluateActivity;
import com.dravivia.module_mall.mvp.ui.activity.GoodEvaluateActivityMembersInjector;
import com.jess.arms.a.a.a_2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for GoodEvaluateActivity. Unlike the list components, it has no adapter or list,
 * and it adds a memoized RxPermissions built from the view.
 */
public final class DaggerGoodEvaluateComponent implements GoodEvaluateComponent {
  private Provider<com.jess.arms.b.i> repositoryManager;

  private Provider<com.google.gson.e> gson;

  private Provider<Application> application;

  private Provider<GoodEvaluateModel> goodEvaluateModel;

  private Provider<OrderEvaluateContract.View> view;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.c> imageLoader;

  private Provider<com.jess.arms.b.d> cache;

  private Provider<GoodEvaluatePresenter> presenter;

  private Provider<RxPermissions> rxPermissions;

  /**
   * Kept as a field because injection reads appComponent.e() directly, outside the provider fields
   * that initialize sets up.
   */
  private final a_2 appComponent;

  private DaggerGoodEvaluateComponent(a_2 appComponent, OrderEvaluateContract.View view) {
    this.appComponent = appComponent;
    initialize(appComponent, view);
  }

  public static GoodEvaluateComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Inputs are assigned before the factories that consume them, since a factory given an
   * unassigned field would receive null. The model depends on repositoryManager, gson and
   * application.
   */
  private void initialize(final a_2 appComponent, final OrderEvaluateContract.View view) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.goodEvaluateModel =
        DoubleCheck.provider(GoodEvaluateModel_Factory.create(repositoryManager, gson, application));
    this.view = InstanceFactory.create(view);
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.cache = new CacheProvider(appComponent);
    this.presenter =
        DoubleCheck.provider(
            GoodEvaluatePresenterFactory.create(
                goodEvaluateModel, view, errorHandler, application, imageLoader, cache));
    // Built from the view provider, so it is created at most once per component, on the first
    // inject, from the view supplied to the builder.
    this.rxPermissions = DoubleCheck.provider(GoodEvaluateRxPermissionsFactory.create(this.view));
  }

  /**
   * Both the presenter and RxPermissions are cached, so a second activity injected here would
   * share the first view's presenter and permissions; use one component per activity.
   */
  @Override
  public void inject(GoodEvaluateActivity activity) {
    injectGoodEvaluateActivity(activity);
  }

  /**
   * The presenter is resolved first, then the permissions object.
   */
  private GoodEvaluateActivity injectGoodEvaluateActivity(GoodEvaluateActivity instance) {
    com.jess.arms.base.d.a(instance, presenter.get());
    GoodEvaluateActivityMembersInjector.injectRxPermissions(instance, rxPermissions.get());
    // The image loader is fetched fresh from appComponent on each inject and checked for null,
    // without going through imageLoader. The presenter factory has its own separate provider for
    // it.
    GoodEvaluateActivityMembersInjector.injectImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.e(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter throws NullPointerException on null.
   */
  private static final class Builder implements GoodEvaluateComponent.Builder {
    private a_2 appComponent;

    private OrderEvaluateContract.View view;

    @Override
    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(OrderEvaluateContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GoodEvaluateComponent build() {
      // Throws IllegalStateException for a view or appComponent that was never set.
      Preconditions.checkBuilderRequirement(view, OrderEvaluateContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerGoodEvaluateComponent(appComponent, view);
    }
  }

  /**
   * Unscoped bridges: each get() calls appComponent again and throws on a null result.
   */
  private static class GsonProvider implements Provider<com.google.gson.e> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e get() {
      return Preconditions.checkNotNull(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<com.jess.arms.b.d> {
    private final a_2 appComponent;

    CacheProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.d get() {
      return Preconditions.checkNotNull(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider
      implements Provider<com.jess.arms.http.imageloader.c> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.c get() {
      return Preconditions.checkNotNull(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    ErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider
      implements Provider<com.jess.arms.b.i> {
    private final a_2 appComponent;

    RepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.i get() {
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
