/*
 * Builds the object graph for EvaluateListActivity from an AppComponent and a view that are both
 * handed to the Builder. The constructor only wires provider objects in initialize. Nothing is
 * created until inject calls presenter.get() and adapter.get(). App-wide services come through
 * small bridge providers that query the AppComponent on every get(). The model, the evaluation
 * list, the adapter and the presenter are each memoized, so one component instance hands out a
 * single copy of each. The adapter and presenter factories receive the same list provider, which
 * is how both end up sharing one List<EvaluateData>.
 */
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
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerEvaluateListComponent implements EvaluateListComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  private Provider<EvaluateListModel> evaluateListModel;

  private Provider<EvaluateContract.View2> view;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> cache;

  /**
   * Wrapped in DoubleCheck, so every consumer of this component gets the same list instance. A
   * second component instance builds its own list.
   */
  private Provider<List<EvaluateData>> evaluateDataList;

  private Provider<EvaluateListAdapter> adapter;

  private Provider<EvaluateListPresenter> presenter;

  /**
   * Private, so only Builder.build reaches it, and only after both arguments have passed the null
   * checks there.
   */
  private DaggerEvaluateListComponent(AppComponent appComponent, EvaluateContract.View2 view) {
    initialize(appComponent, view);
  }

  public static EvaluateListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields as they stand at that moment. So evaluateDataList
   * must be assigned before adapter, and every input before presenter. Moving a line below a line
   * that uses it would hand a null provider to that factory.
   */
  private void initialize(final AppComponent appComponent, final EvaluateContract.View2 view) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // DoubleCheck makes the model lazy and thread-safe. The factory runs on the first get(), and
    // later calls return that same object.
    this.evaluateListModel =
        DoubleCheck.provider(
            EvaluateListModel_Factory.create(repositoryManager, gson, application));
    // Returns the builder's view itself on every get(); no new object is made.
    this.view = InstanceFactory.create(view);
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.cache = new CacheProvider(appComponent);
    this.evaluateDataList = DoubleCheck.provider(EvaluateListFactory.create());
    this.adapter = DoubleCheck.provider(EvaluateAdapterFactory.create(evaluateDataList));
    // Memoized like the model, so repeated injections from this component share one presenter. The
    // raw (Provider) cast removes generic checking for the model argument only.
    this.presenter =
        DoubleCheck.provider(
            EvaluateListPresenterFactory.create(
                (Provider) evaluateListModel,
                this.view,
                errorHandler,
                application,
                imageLoader,
                cache,
                evaluateDataList,
                adapter));
  }

  @Override
  public void inject(EvaluateListActivity activity) {
    injectEvaluateListActivity(activity);
  }

  /**
   * The presenter is fetched before the adapter. Because both are memoized, injecting a second
   * activity with the same component gives it the very same presenter and adapter. The returned
   * instance is ignored by inject.
   */
  private EvaluateListActivity injectEvaluateListActivity(EvaluateListActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    EvaluateListActivityMembersInjector.injectAdapter(instance, adapter.get());
    return instance;
  }

  /**
   * Unscoped bridge: every get() calls appComponent.appManager() again. It throws NullPointerException on a
   * null result instead of passing null into a constructor.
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
   * Like CacheProvider, it forwards to appComponent.imageLoader() on each get() without caching. A
   * null result fails here with NullPointerException.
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
   * Re-queries appComponent.rxErrorHandler() per call. A null result fails at get(), not when the
   * provider is constructed.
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
   * Shared by the model and presenter factories. Each get() asks the AppComponent again.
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
   * Consumed only by the model factory in this component; each get() re-queries
   * appComponent.gson().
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

  /**
   * Both setters reject null immediately. build() throws IllegalStateException if either setter
   * was never called, checking view before appComponent. Setters may be called in any order; a
   * repeated call keeps the last value.
   */
  private static final class Builder implements EvaluateListComponent.Builder {
    private AppComponent appComponent;

    private EvaluateContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(EvaluateContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EvaluateListComponent build() {
      Preconditions.checkBuilderRequirement(view, EvaluateContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEvaluateListComponent(appComponent, view);
    }
  }
}
