/*
 * Builds the object graph for the mall search screen and injects both a presenter and a
 * MallSearchAdapter into a MallSearchActivity. The Builder collects an AppComponent and a
 * GoodSearchContract.View2, and build() checks both before the constructor wires the providers.
 * The List<SearchGood>, adapter, model and presenter providers each cache one instance. Because
 * the adapter is made from the same list provider the presenter gets, the presenter, adapter and
 * activity share one list and one adapter per component. Use builder(), set both values, call
 * build(), then inject.
 */
package com.dravivia.module_mall.component;

import android.app.Application;

import com.dravivia.module_mall.di.SearchAdapterFactory;
import com.dravivia.module_mall.di.SearchGoodListFactory;
import com.dravivia.module_mall.mvp.contract.GoodSearchContract;
import com.dravivia.module_mall.mvp.model.MallSearchModel;
import com.dravivia.module_mall.mvp.model.MallSearchModel_Factory;
import com.dravivia.module_mall.mvp.model.entity.SearchGood;
import com.dravivia.module_mall.mvp.presenter.MallSearchPresenter;
import com.dravivia.module_mall.mvp.presenter.MallSearchPresenterFactory;
import com.dravivia.module_mall.mvp.ui.activity.MallSearchActivity;
import com.dravivia.module_mall.mvp.ui.activity.MallSearchActivityMembersInjector;
import com.dravivia.module_mall.mvp.ui.adapter.MallSearchAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The suppressions cover the raw Provider cast used when handing the model provider to the
 * presenter factory.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerMallSearchComponent implements MallSearchComponent {
  // The providers in this block that wrap AppComponent methods do not cache: every get() calls the
  // AppComponent method again.
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  // Cached by DoubleCheck, so one MallSearchModel exists per component.
  private Provider<MallSearchModel> mallSearchModel;

  private Provider<GoodSearchContract.View2> view;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  // Cached by DoubleCheck. Both the adapter factory and the presenter factory receive this
  // provider, so both end up with the same list object.
  private Provider<List<SearchGood>> searchGoods;

  // Built from searchGoods and cached. The instance the presenter receives is the one injected
  // into the activity.
  private Provider<MallSearchAdapter> searchAdapter;

  private Provider<MallSearchPresenter> presenter;

  // Only build() calls this, once both arguments have passed their null checks.
  private DaggerMallSearchComponent(AppComponent appComponentParam, GoodSearchContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MallSearchComponent.Builder builder() {
    return new Builder();
  }

  // Each factory captures provider fields as they are at the call, so every field must be assigned
  // before a later line uses it. searchGoods must precede searchAdapter, and both must precede
  // presenter, or a factory would capture null.
  private void initialize(final AppComponent appComponentParam, final GoodSearchContract.View2 viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    this.mallSearchModel = DoubleCheck.provider(MallSearchModel_Factory.create(repositoryManager, gson, application));
    this.view = InstanceFactory.create(viewParam);
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    this.searchGoods = DoubleCheck.provider(SearchGoodListFactory.create());
    this.searchAdapter = DoubleCheck.provider(SearchAdapterFactory.create(searchGoods));
    // The raw cast lets the typed model provider pass to the presenter factory without a generic
    // check. The presenter also receives the shared list and adapter providers.
    this.presenter = DoubleCheck.provider(MallSearchPresenterFactory.create((Provider) mallSearchModel, view, errorHandler, application, imageLoader, appManager, searchGoods, searchAdapter));
  }

  @Override
  public void inject(MallSearchActivity activity) {
    injectMallSearchActivity(activity);
  }

  // The presenter is set first, then the adapter. With both providers cached, the activity and the
  // presenter hold the same adapter object, and repeated inject calls on one component reuse both.
  private MallSearchActivity injectMallSearchActivity(MallSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    MallSearchActivityMembersInjector.injectAdapter(instance, searchAdapter.get());
    return instance;
  }

  // Each of these providers forwards to one AppComponent method and throws NullPointerException
  // with the shown message if it returns null.
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // The setters reject null immediately. build() checks view before appComponent, so if neither
  // was set, the IllegalStateException names GoodSearchContract.View2.
  private static final class Builder implements MallSearchComponent.Builder {
    private AppComponent appComponent;

    private GoodSearchContract.View2 view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(GoodSearchContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MallSearchComponent build() {
      Preconditions.checkBuilderRequirement(view, GoodSearchContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMallSearchComponent(appComponent, view);
    }
  }
}
