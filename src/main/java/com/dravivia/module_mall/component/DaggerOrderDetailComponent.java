/*
 * Builds the object graph for the order detail screen and injects a presenter, an
 * OrderDetailAdapter and the adapter's data list into an OrderDetailActivity. The Builder collects
 * an AppComponent and an OrderDetailContract.View2, and build() checks both before the constructor
 * wires the providers. The model, the List<Object>, the adapter made from that list, and the
 * presenter are each cached, so one component gives the presenter, the adapter and the activity
 * the very same list and adapter. Use builder(), set both values, call build(), then inject.
 */
package com.dravivia.module_mall.component;

import android.app.Application;

import com.dravivia.module_mall.di.OrderDetailAdapterFactory;
import com.dravivia.module_mall.di.OrderDetailListFactory;
import com.dravivia.module_mall.mvp.contract.OrderDetailContract;
import com.dravivia.module_mall.mvp.model.OrderDetailModel;
import com.dravivia.module_mall.mvp.model.OrderDetailModel_Factory;
import com.dravivia.module_mall.mvp.presenter.OrderDetailPresenter;
import com.dravivia.module_mall.mvp.presenter.OrderDetailPresenter_Factory;
import com.dravivia.module_mall.mvp.ui.activity.OrderDetailActivity;
import com.dravivia.module_mall.mvp.ui.activity.OrderDetailActivityMembersInjector;
import com.dravivia.module_mall.mvp.ui.adapter.OrderDetailAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The suppressions cover the raw Provider cast made for the presenter factory.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  // These AppComponent-backed providers do not cache: each get() calls the AppComponent method
  // again.
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  // Cached by DoubleCheck, so one OrderDetailModel exists per component.
  private Provider<OrderDetailModel> orderDetailModel;

  private Provider<OrderDetailContract.View2> view;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  // Cached and typed as List<Object>, so it may hold items of mixed types. The adapter factory,
  // the presenter factory and the activity all receive this one list.
  private Provider<List<Object>> goods;

  // Cached and built over goods, so the adapter the presenter gets is the one injected into the
  // activity.
  private Provider<OrderDetailAdapter> adapter;

  private Provider<OrderDetailPresenter> presenter;

  // Only build() calls this, once both arguments have passed their null checks.
  private DaggerOrderDetailComponent(AppComponent appComponentParam, OrderDetailContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static OrderDetailComponent.Builder builder() {
    return new Builder();
  }

  // Each factory captures provider fields as they stand at the call, so order matters. goods must
  // be set before adapter, and both before presenter, or a factory would be given a null provider.
  private void initialize(final AppComponent appComponentParam, final OrderDetailContract.View2 viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    this.orderDetailModel = DoubleCheck.provider(OrderDetailModel_Factory.create(repositoryManager, gson, application));
    this.view = InstanceFactory.create(viewParam);
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    this.goods = DoubleCheck.provider(OrderDetailListFactory.create());
    this.adapter = DoubleCheck.provider(OrderDetailAdapterFactory.create(goods));
    // The raw cast passes the typed model provider without a generic check. Here the presenter
    // takes the adapter before the goods list.
    this.presenter = DoubleCheck.provider(OrderDetailPresenter_Factory.create((Provider) orderDetailModel, view, errorHandler, application, imageLoader, appManager, adapter, goods));
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectOrderDetailActivity(activity);
  }

  // Three fields are set in turn: presenter, adapter, data list. Because every provider here
  // caches, the list given to the activity is the same object the adapter and presenter hold, and
  // repeated injects on one component reuse all three.
  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    OrderDetailActivityMembersInjector.injectAdapter(instance, adapter.get());
    OrderDetailActivityMembersInjector.injectDataList(instance, goods.get());
    return instance;
  }

  // Each of these providers forwards to one AppComponent method and throws NullPointerException
  // with the shown message on a null result.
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

  // The setters reject null immediately. build() checks view before appComponent, so when both are
  // missing, the IllegalStateException names OrderDetailContract.View2.
  private static final class Builder implements OrderDetailComponent.Builder {
    private AppComponent appComponent;

    private OrderDetailContract.View2 view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(OrderDetailContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OrderDetailComponent build() {
      Preconditions.checkBuilderRequirement(view, OrderDetailContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderDetailComponent(appComponent, view);
    }
  }
}
