package com.talmeno.account.di;

import android.app.Application;

import com.google.gson.Gson;
import com.talmeno.account.di2.SysNoticeAdapterFactory;
import com.talmeno.account.di2.SysNoticeListFactory;
import com.talmeno.account.mvp.contract.SystemNoticeContract;
import com.talmeno.account.mvp.model.SystemNoticeModel;
import com.talmeno.account.mvp.model.SystemNoticeModel_Factory;
import com.talmeno.account.mvp.model.entity.SysNotice;
import com.talmeno.account.mvp.presenter.SystemNoticePresenter;
import com.talmeno.account.mvp.presenter.SystemNoticePresenterFactory;
import com.talmeno.account.mvp.ui.activity.SystemNoticeActivity;
import com.talmeno.account.mvp.ui.activity.SystemNoticeActivityMembersInjector;
import com.talmeno.account.mvp.ui.adapter.SysNoticeAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph for one SystemNoticeActivity. The notice list, adapter, model and presenter are created
 * once per component and shared; app-component values are fetched again on each request.
 */
public final class DaggerSystemNoticeComponent implements SystemNoticeComponent {
  private Provider<com.jess.arms.b.i> integrationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SystemNoticeModel> systemNoticeModelProvider;

  private Provider<com.talmeno.account.mvp.contract.SystemNoticeContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.c> imageLoaderProvider;

  private Provider<com.jess.arms.b.d> appManagerProvider;

  private Provider<List<SysNotice>> systemNoticeListProvider;

  private Provider<SysNoticeAdapter> adapterProvider;

  private Provider<SystemNoticePresenter> systemNoticePresenterProvider;

  /**
   * Only the builder calls this, after checking both arguments are present.
   */
  private DaggerSystemNoticeComponent(
      com.jess.arms.a.a.a_2 appComponentParam,
      SystemNoticeContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static SystemNoticeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final com.jess.arms.a.a.a_2 appComponentParam,
      final SystemNoticeContract.View2 viewParam) {
    // These hold no cached value; each get() goes back to the app component.
    this.integrationProvider = new IntegrationProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Lazily built once; later calls return the same model.
    this.systemNoticeModelProvider =
        DoubleCheck.provider(SystemNoticeModel_Factory.create(integrationProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Single notice list per component; the adapter and presenter are handed this same object.
    this.systemNoticeListProvider =
        DoubleCheck.provider(SysNoticeListFactory.create());
    // Depends on the list provider assigned just above; moving this earlier would pass a null
    // provider to the factory.
    this.adapterProvider =
        DoubleCheck.provider(SysNoticeAdapterFactory.create(systemNoticeListProvider));
    // Receives the cached adapter and list, the same objects later injected into the activity and
    // held by the adapter.
    this.systemNoticePresenterProvider =
        DoubleCheck.provider(
            SystemNoticePresenterFactory.create(
                systemNoticeModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                adapterProvider,
                systemNoticeListProvider));
  }

  @Override
  public void inject(SystemNoticeActivity activity) {
    injectSystemNoticeActivity(activity);
  }

  private SystemNoticeActivity injectSystemNoticeActivity(SystemNoticeActivity instance) {
    // First injection triggers creation of the presenter and its dependencies; later injections
    // through this component reuse them.
    com.jess.arms.base.d.a(instance, systemNoticePresenterProvider.get());
    // Same adapter instance the presenter holds.
    SystemNoticeActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  private static final class Builder implements SystemNoticeComponent.Builder {
    private SystemNoticeContract.View2 viewModule;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public Builder setModule(SystemNoticeContract.View2 module) {
      // Rejects null immediately with NullPointerException.
      this.viewModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SystemNoticeComponent build() {
      // Throws IllegalStateException when a setter was skipped, before any provider is created.
      Preconditions.checkBuilderRequirement(viewModule, SystemNoticeContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerSystemNoticeComponent(appComponent, viewModule);
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.b.d> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.d get() {
      // A null from the app component throws NullPointerException with this message on every such
      // call.
      return Preconditions.checkNotNull(
          appComponent.b(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.c get() {
      return Preconditions.checkNotNull(
          appComponent.e(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.d(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.g(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegrationProvider implements Provider<com.jess.arms.b.i> {
    private final com.jess.arms.a.a.a_2 appComponent;

    IntegrationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.i get() {
      return Preconditions.checkNotNull(
          appComponent.c(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
