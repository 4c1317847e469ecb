package com.dravivia.module_mall.component;

import android.app.Application;

import com.dravivia.module_mall.di.EvaluateAdapterFactory;
import com.dravivia.module_mall.di.EvaluateListFactory;
import com.dravivia.module_mall.mvp.contract.EvaluateContract;
import com.dravivia.module_mall.mvp.model.EvaluateListModel;
import com.dravivia.module_mall.mvp.model.EvaluateListModel_Factory;
import com.dravivia.module_mall.mvp.model.entity.EvaluateData;
import com.dravivia.module_mall.mvp.presenter.EvaluateListPresenter;
import com.dravivia.module_mall.mvp.presenter.EvaluateListPresenterFactory;
import com.dravivia.module_mall.mvp.ui.activity.EvaluateListActivity;
import com.dravivia.module_mall.mvp.ui.activity.EvaluateListActivityMembersInjector;
import com.dravivia.module_mall.mvp.ui.adapter.EvaluateListAdapter;
import com.jess.arms.a.a.a_2;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for EvaluateListActivity. Values taken from appComponent are fetched again on every
 * get(). The model, list, adapter and presenter are built once per component instance and then
 * reused.
 */
public final class DaggerEvaluateListComponent implements EvaluateListComponent {
  private Provider<com.jess.arms.b.i> repositoryManager;

  private Provider<com.google.gson.e> gson;

  private Provider<Application> application;

  private Provider<EvaluateListModel> evaluateListModel;

  private Provider<EvaluateContract.View> view;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.c> imageLoader;

  private Provider<com.jess.arms.b.d> cache;

  private Provider<List<EvaluateData>> evaluateDataList;

  private Provider<EvaluateListAdapter> adapter;

  private Provider<EvaluateListPresenter> presenter;

  /**
   * Only reached through Builder.build(), which has already rejected a missing appComponent or
   * view.
   */
  private DaggerEvaluateListComponent(a_2 appComponent, EvaluateContract.View view) {
    initialize(appComponent, view);
  }

  public static EvaluateListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each factory captures the provider fields as they are at that
   * moment, so a field not yet assigned would be passed as null. The model needs
   * repositoryManager, gson and application first, the adapter needs evaluateDataList, and the
   * presenter needs all of them.
   */
  private void initialize(final a_2 appComponent, final EvaluateContract.View view) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.evaluateListModel =
        DoubleCheck.provider(
            EvaluateListModel_Factory.create(repositoryManager, gson, application));
    // Wraps the single view passed to the builder; every get() returns that same object.
    this.view = InstanceFactory.create(view);
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.cache = new CacheProvider(appComponent);
    // Memoized so the adapter and the presenter are handed one shared list rather than two
    // separate ones.
    this.evaluateDataList = DoubleCheck.provider(EvaluateListFactory.create());
    this.adapter = DoubleCheck.provider(EvaluateAdapterFactory.create(evaluateDataList));
    this.presenter =
        DoubleCheck.provider(
            EvaluateListPresenterFactory.create(
                evaluateListModel,
                view,
                errorHandler,
                application,
                imageLoader,
                cache,
                evaluateDataList,
                adapter));
  }

  /**
   * The presenter and adapter are cached. Injecting a second activity into this component would
   * give it the presenter built for the first view, so build one component per activity.
   */
  @Override
  public void inject(EvaluateListActivity activity) {
    injectEvaluateListActivity(activity);
  }

  private EvaluateListActivity injectEvaluateListActivity(EvaluateListActivity instance) {
    // presenter.get() runs first and may create the cached model, list and adapter. The
    // adapter.get() that follows returns that same adapter, never a new one.
    com.jess.arms.base.d.a(instance, presenter.get());
    EvaluateListActivityMembersInjector.injectAdapter(instance, adapter.get());
    return instance;
  }

  /**
   * Unscoped bridge: every get() calls appComponent.b() again. It throws NullPointerException on a
   * null result instead of passing null into a constructor.
   */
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

  /**
   * The setters reject null at once, and build() rejects any setter that was never called.
   */
  private static final class Builder implements EvaluateListComponent.Builder {
    private a_2 appComponent;

    private EvaluateContract.View view;

    @Override
    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(EvaluateContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EvaluateListComponent build() {
      // Throws IllegalStateException naming the missing type, so no component exists without both
      // its view and appComponent.
      Preconditions.checkBuilderRequirement(view, EvaluateContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerEvaluateListComponent(appComponent, view);
    }
  }
}
