/*
 * Builds the object graph for the newborn zone screen and injects a presenter, a
 * NewbornGroupAdapter and an image loader into a NewbornZoneActivity. The Builder supplies an
 * AppComponent and a NewbornZoneContract.View2. The constructor keeps the AppComponent and wires
 * cached providers for the model, a List<GroupGood>, the adapter built over that list, and the
 * presenter. Unlike the other services, the image loader is read straight from the AppComponent at
 * injection time. Use builder(), set both values, call build(), then inject.
 */
package com.dravivia.module_mall.component;

import android.app.Application;

import com.dravivia.module_mall.di.NewbornAdapterFactory;
import com.dravivia.module_mall.di.NewbornGoodListFactory;
import com.dravivia.module_mall.mvp.contract.NewbornZoneContract;
import com.dravivia.module_mall.mvp.model.NewbornZoneModel;
import com.dravivia.module_mall.mvp.model.NewbornZoneModel_Factory;
import com.dravivia.module_mall.mvp.presenter.NewbornZonePresenter;
import com.dravivia.module_mall.mvp.presenter.NewbornZonePresenterFactory;
import com.dravivia.module_mall.mvp.ui.activity.group.NewbornZoneActivity;
import com.dravivia.module_mall.mvp.ui.activity.group.NewbornZoneActivity_MembersInjector;
import com.dravivia.module_mall.mvp.ui.adapter2.NewbornGroupAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.linkui.commonsdk.model.enity.GroupGood;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The suppressions cover the raw Provider cast in the presenter factory call.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerNewbornZoneComponent implements NewbornZoneComponent {
  // These AppComponent-backed providers do not cache: each get() asks the AppComponent again.
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  private Provider<NewbornZoneModel> newbornZoneModel;

  private Provider<NewbornZoneContract.View2> view;

  private Provider<RxErrorHandler> errorHandler;

  // Cached by DoubleCheck and given to both the adapter factory and the presenter factory, so they
  // share one list object.
  private Provider<List<GroupGood>> goods;

  // Cached and built from goods. The same adapter reaches the presenter and the activity.
  private Provider<NewbornGroupAdapter> adapter;

  private Provider<NewbornZonePresenter> presenter;

  // Kept so injection can fetch the image loader from the AppComponent, since no provider field
  // exists for it.
  private final AppComponent appComponent;

  // The AppComponent is stored before initialize runs, so it is set for later inject calls.
  private DaggerNewbornZoneComponent(AppComponent appComponentParam, NewbornZoneContract.View2 viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static NewbornZoneComponent.Builder builder() {
    return new Builder();
  }

  // Providers must be assigned before a later factory call captures them. goods must precede
  // adapter, and both must precede presenter, or a factory would receive null.
  private void initialize(final AppComponent appComponentParam, final NewbornZoneContract.View2 viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // The application provider is used only by the model here. The presenter factory below takes
    // neither the application nor the image loader.
    this.newbornZoneModel = DoubleCheck.provider(NewbornZoneModel_Factory.create(repositoryManager, gson, application));
    this.view = InstanceFactory.create(viewParam);
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    this.goods = DoubleCheck.provider(NewbornGoodListFactory.create());
    this.adapter = DoubleCheck.provider(NewbornAdapterFactory.create(goods));
    // The raw cast passes the model provider without a generic check. Note the argument order:
    // adapter comes before goods.
    this.presenter = DoubleCheck.provider(NewbornZonePresenterFactory.create((Provider) newbornZoneModel, view, errorHandler, adapter, goods));
  }

  @Override
  public void inject(NewbornZoneActivity activity) {
    injectNewbornZoneActivity(activity);
  }

  // The presenter is injected first, then the cached adapter, then the image loader.
  private NewbornZoneActivity injectNewbornZoneActivity(NewbornZoneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    NewbornZoneActivity_MembersInjector.injectAdapter(instance, adapter.get());
    // The image loader is not cached: each inject calls the AppComponent again and throws
    // NullPointerException with the shown message if it gets null.
    NewbornZoneActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Each of these providers forwards to one AppComponent method and rejects a null result with
  // NullPointerException.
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

  // The setters reject null at once. build() checks view before appComponent, so with neither set,
  // the IllegalStateException names NewbornZoneContract.View2.
  private static final class Builder implements NewbornZoneComponent.Builder {
    private AppComponent appComponent;

    private NewbornZoneContract.View2 view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(NewbornZoneContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NewbornZoneComponent build() {
      Preconditions.checkBuilderRequirement(view, NewbornZoneContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewbornZoneComponent(appComponent, view);
    }
  }
}
