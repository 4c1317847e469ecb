package com.dravivia.module_mall.component;

import android.app.Application;

import com.dravivia.module_mall.di.AfterSaleAdapterFactory;
import com.dravivia.module_mall.di.AfterSaleListFactory;
import com.dravivia.module_mall.mvp.contract.AfterSaleContract;
import com.dravivia.module_mall.mvp.model.AfterSaleOrderModel;
import com.dravivia.module_mall.mvp.model.AfterSaleOrderModel_Factory;
import com.dravivia.module_mall.mvp.model.entity.AfterSale;
import com.dravivia.module_mall.mvp.presenter.AfterSaleOrderPresenter;
import com.dravivia.module_mall.mvp.presenter.AfterSaleOrderPresenterFactory;
import com.dravivia.module_mall.mvp.ui.activity.AfterSaleOrderActivity;
import com.dravivia.module_mall.mvp.ui.activity.AfterSaleOrderActivityMembersInjector;
import com.dravivia.module_mall.mvp.ui.adapter.AfterSaleAdapter;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAfterSaleOrderComponent implements AfterSaleOrderComponent {
  private Provider<AfterSaleContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.b.i> extraProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AfterSaleOrderModel> afterSaleOrderModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.b.d> appManagerProvider;

  private Provider<List<AfterSale>> listProvider;

  private Provider<AfterSaleAdapter> adapterProvider;

  private Provider<AfterSaleOrderPresenter> presenterProvider;

  private DaggerAfterSaleOrderComponent(com.jess.arms.a.a.a_2 appComponentParam,
      AfterSaleContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AfterSaleOrderComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam,
      final AfterSaleContract.View viewParam) {
    this.extraProvider = new ExtraProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.afterSaleOrderModelProvider = DoubleCheck.provider(AfterSaleOrderModel_Factory.create(extraProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.listProvider = DoubleCheck.provider(AfterSaleListFactory.create());
    this.adapterProvider = DoubleCheck.provider(AfterSaleAdapterFactory.create(listProvider));
    this.presenterProvider = DoubleCheck.provider(AfterSaleOrderPresenterFactory.create(afterSaleOrderModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, listProvider));
  }

  @Override
  public void inject(AfterSaleOrderActivity activity) {
    injectAfterSaleOrderActivity(activity);
  }

  private AfterSaleOrderActivity injectAfterSaleOrderActivity(AfterSaleOrderActivity instance) {
    com.jess.arms.base.d.a(instance, presenterProvider.get());
    AfterSaleOrderActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  private static final class Builder implements AfterSaleOrderComponent.Builder {
    private com.jess.arms.a.a.a_2 component;

    private AfterSaleContract.View viewModule;

    @Override
    public AfterSaleOrderComponent.Builder view(AfterSaleContract.View view) {
      this.viewModule = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AfterSaleOrderComponent.Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AfterSaleOrderComponent build() {
      Preconditions.checkBuilderRequirement(viewModule, AfterSaleContract.View.class);
      Preconditions.checkBuilderRequirement(component, com.jess.arms.a.a.a_2.class);
      return new DaggerAfterSaleOrderComponent(component, viewModule);
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ExtraProvider implements Provider<com.jess.arms.b.i> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ExtraProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.i get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.b.d> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.d get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
