package com.dravivia.module_mall.component;

import android.app.Application;

import com.dravivia.module_mall.di.AllReturnZoneAdapterFactory;
import com.dravivia.module_mall.di.AllReturnZoneListFactory;
import com.dravivia.module_mall.mvp.contract.AllReturnContract;
import com.dravivia.module_mall.mvp.model.AllReturnZoneModel;
import com.dravivia.module_mall.mvp.model.AllReturnZoneModel_Factory;
import com.dravivia.module_mall.mvp.presenter.AllReturnZonePresenter;
import com.dravivia.module_mall.mvp.presenter.AllReturnZonePresenterFactory;
import com.dravivia.module_mall.mvp.ui.activity.group.AllReturnZoneActivity;
import com.dravivia.module_mall.mvp.ui.activity.group.AllReturnZoneActivity_MembersInjector;
import com.dravivia.module_mall.mvp.ui.adapter2.AllReturnAdapter;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAllReturnZoneComponent implements AllReturnZoneComponent {
  private Provider<AllReturnZoneModel> allReturnZoneModelProvider;

  private Provider<com.jess.arms.b.i> extraProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AllReturnContract.View> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<List<Object>> listProvider;

  private Provider<AllReturnAdapter> adapterProvider;

  private Provider<AllReturnZonePresenter> presenterProvider;

  private final com.jess.arms.a.a.a_2 appComponent;

  private DaggerAllReturnZoneComponent(com.jess.arms.a.a.a_2 appComponentParam,
      AllReturnContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static AllReturnZoneComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam,
      final AllReturnContract.View viewParam) {
    this.extraProvider = new ExtraProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.allReturnZoneModelProvider = DoubleCheck.provider(AllReturnZoneModel_Factory.create(extraProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.listProvider = DoubleCheck.provider(AllReturnZoneListFactory.create());
    this.adapterProvider = DoubleCheck.provider(AllReturnZoneAdapterFactory.create(listProvider));
    this.presenterProvider = DoubleCheck.provider(AllReturnZonePresenterFactory.create(allReturnZoneModelProvider, viewProvider, errorHandlerProvider, adapterProvider, listProvider));
  }

  @Override
  public void inject(AllReturnZoneActivity activity) {
    injectAllReturnZoneActivity(activity);
  }

  private AllReturnZoneActivity injectAllReturnZoneActivity(AllReturnZoneActivity instance) {
    com.jess.arms.base.d.a(instance, presenterProvider.get());
    AllReturnZoneActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    AllReturnZoneActivity_MembersInjector.injectInfoList(instance, listProvider.get());
    AllReturnZoneActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements AllReturnZoneComponent.Builder {
    private com.jess.arms.a.a.a_2 component;

    private AllReturnContract.View viewModule;

    @Override
    public AllReturnZoneComponent.Builder setViewModule(AllReturnContract.View view) {
      this.viewModule = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AllReturnZoneComponent.Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AllReturnZoneComponent build() {
      Preconditions.checkBuilderRequirement(viewModule, AllReturnContract.View.class);
      Preconditions.checkBuilderRequirement(component, com.jess.arms.a.a.a_2.class);
      return new DaggerAllReturnZoneComponent(component, viewModule);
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
}
