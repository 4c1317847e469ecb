/*
 * Assembles the dependency graph for GoodDetailActivity from an AppComponent and a
 * GoodDetailContract.View2 given to the Builder. Bridge providers fetch app-wide services from the
 * AppComponent afresh on each get(). The model, a List<Object>, the DetailAdapter and the
 * presenter are memoized per component instance. That one list reaches the adapter factory, the
 * presenter factory and the activity's items field, so all three hold the same collection. No
 * object is built until inject pulls the presenter, adapter and list.
 */
package com.dravivia.module_mall.component;

import android.app.Application;

import com.dravivia.module_mall.di.GoodDetailAdapterFactory;
import com.dravivia.module_mall.di.GoodDetailListFactory;
import com.dravivia.module_mall.mvp.contract.GoodDetailContract;
import com.dravivia.module_mall.mvp.model.GoodDetailModel;
import com.dravivia.module_mall.mvp.model.GoodDetailModel_Factory;
import com.dravivia.module_mall.mvp.presenter.GoodDetailPresenter;
import com.dravivia.module_mall.mvp.presenter.GoodDetailPresenterFactory;
import com.dravivia.module_mall.mvp.ui.activity.GoodDetailActivity;
import com.dravivia.module_mall.mvp.ui.activity.GoodDetailActivityMembersInjector;
import com.dravivia.module_mall.mvp.ui.adapter.banner.DetailAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGoodDetailComponent implements GoodDetailComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  private Provider<GoodDetailModel> goodDetailModel;

  private Provider<GoodDetailContract.View2> view;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> cache;

  /**
   * DoubleCheck-wrapped so the adapter, the presenter and the activity's items all refer to one
   * list. Any change through one of them is visible to the others.
   */
  private Provider<List<Object>> dataList;

  private Provider<DetailAdapter> adapter;

  private Provider<GoodDetailPresenter> presenter;

  /**
   * Only reachable through Builder.build, which has already rejected missing or null inputs.
   */
  private DaggerGoodDetailComponent(AppComponent appComponent, GoodDetailContract.View2 view) {
    initialize(appComponent, view);
  }

  public static GoodDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory stores the provider field's value at call time. dataList
   * must precede adapter, and adapter and dataList must both precede presenter; otherwise null
   * providers would be captured.
   */
  private void initialize(final AppComponent appComponent, final GoodDetailContract.View2 view) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Lazy singleton per component: built on first get() from the repository manager, gson and
    // application bridges, then reused.
    this.goodDetailModel =
        DoubleCheck.provider(GoodDetailModel_Factory.create(repositoryManager, gson, application));
    // Hands back the exact view passed to the builder each time.
    this.view = InstanceFactory.create(view);
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.cache = new CacheProvider(appComponent);
    this.dataList = DoubleCheck.provider(GoodDetailListFactory.create());
    this.adapter = DoubleCheck.provider(GoodDetailAdapterFactory.create(dataList));
    // Adapter comes before dataList in this argument list, unlike the evaluate list graph. The
    // order must follow the factory's parameter order, since both are providers of different types
    // and a swap would not match.
    this.presenter =
        DoubleCheck.provider(
            GoodDetailPresenterFactory.create(
                (Provider) goodDetailModel,
                this.view,
                errorHandler,
                application,
                imageLoader,
                cache,
                adapter,
                dataList));
  }

  @Override
  public void inject(GoodDetailActivity activity) {
    injectGoodDetailActivity(activity);
  }

  /**
   * Injects the presenter, then the adapter, then the items list. Because all three are memoized,
   * the items field is the same list object the adapter was created with. A second activity
   * injected by this component would share them too.
   */
  private GoodDetailActivity injectGoodDetailActivity(GoodDetailActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    GoodDetailActivityMembersInjector.injectAdapter(instance, adapter.get());
    GoodDetailActivityMembersInjector.injectItems(instance, dataList.get());
    return instance;
  }

  /**
   * Every get() delegates to appComponent.appManager() without caching. A null result fails right here with
   * NullPointerException.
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
   * Forwards to appComponent.imageLoader() on every get(), keeping nothing. A null return throws
   * NullPointerException at that point.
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
   * Per-call bridge to rxErrorHandler(); failure on null happens only when get() is invoked.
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
   * Feeds both the model and the presenter factories. Nothing is cached, so each get() consults
   * the AppComponent.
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
   * Used only by the model factory here. It asks appComponent.gson() on each call.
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
   * Bridge for the repository manager, used only by the model factory. It fails fast if the
   * AppComponent returns null.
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

  /**
   * Each setter throws NullPointerException on null at once. build() throws IllegalStateException
   * when a value was never set, view being checked first. Calls may come in any order, and the
   * last value set wins.
   */
  private static final class Builder implements GoodDetailComponent.Builder {
    private AppComponent appComponent;

    private GoodDetailContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(GoodDetailContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GoodDetailComponent build() {
      Preconditions.checkBuilderRequirement(view, GoodDetailContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodDetailComponent(appComponent, view);
    }
  }
}
