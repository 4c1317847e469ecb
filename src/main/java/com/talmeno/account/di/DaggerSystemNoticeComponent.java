/*
 * Wires SystemNoticeActivity to a presenter, a SysNotice list and an adapter, all shared with the
 * activity. The builder takes the SysNoticeContract.View2 and the AppComponent, initialize sets up
 * each provider once, and inject assigns the presenter and then the adapter. The model, list,
 * adapter and presenter are wrapped in DoubleCheck, so within one component the activity's adapter
 * is the same object the presenter holds, backed by the list the presenter received. The
 * repository manager, Gson, Application, error handler, image loader and app manager are asked of
 * AppComponent on each request.
 */
package com.talmeno.account.di;

import android.app.Application;

import com.google.gson.Gson;
import com.talmeno.account.di2.SysNoticeAdapterFactory;
import com.talmeno.account.di2.SysNoticeListFactory;
import com.talmeno.account.mvp.contract.SysNoticeContract;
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

public final class DaggerSystemNoticeComponent implements SystemNoticeComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> integrationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized model, created on first use from the repository manager, Gson and Application.
   */
  private Provider<SystemNoticeModel> systemNoticeModelProvider;

  /**
   * Yields the single view object given to the builder.
   */
  private Provider<com.talmeno.account.mvp.contract.SysNoticeContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized notice list from SysNoticeListFactory, passed both to the adapter factory and to the
   * presenter factory.
   */
  private Provider<List<SysNotice>> systemNoticeListProvider;

  /**
   * Memoized adapter over the shared list; the presenter and the activity end up with this one
   * instance.
   */
  private Provider<SysNoticeAdapter> adapterProvider;

  /**
   * Memoized presenter, so repeated inject calls on this component all receive the same one.
   */
  private Provider<SystemNoticePresenter> systemNoticePresenterProvider;

  /**
   * Called only by Builder.build and hands everything to initialize.
   */
  private DaggerSystemNoticeComponent(
      com.jess.arms.di.component.AppComponent appComponentParam,
      SysNoticeContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static SystemNoticeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture each provider field's value at call time, so the list provider is assigned
   * before the adapter's, and both before the presenter's. Reordering these assignments would hand
   * a null provider to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final com.jess.arms.di.component.AppComponent appComponentParam,
      final SysNoticeContract.View2 viewParam) {
    this.integrationProvider = new IntegrationProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.systemNoticeModelProvider =
        DoubleCheck.provider(SystemNoticeModel_Factory.create(integrationProvider, gsonProvider, applicationProvider));
    // InstanceFactory lets the builder's view be passed where a Provider is expected; get()
    // returns that object.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // No list exists until the first get(), triggered when the adapter or the presenter is first
    // built.
    this.systemNoticeListProvider =
        DoubleCheck.provider(SysNoticeListFactory.create());
    this.adapterProvider =
        DoubleCheck.provider(SysNoticeAdapterFactory.create(systemNoticeListProvider));
    this.systemNoticePresenterProvider =
        DoubleCheck.provider(
            SystemNoticePresenterFactory.create(
                (Provider) systemNoticeModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                adapterProvider,
                systemNoticeListProvider));
  }

  /**
   * Several activities injected through one component share its single presenter and adapter.
   */
  @Override
  public void inject(SystemNoticeActivity activity) {
    injectSystemNoticeActivity(activity);
  }

  /**
   * The presenter is set before the adapter, but since both providers are memoized the activity
   * receives the adapter the presenter already holds. Returns the same activity.
   */
  private SystemNoticeActivity injectSystemNoticeActivity(SystemNoticeActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, systemNoticePresenterProvider.get());
    SystemNoticeActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Null arguments fail immediately in the setters, and build throws IllegalStateException if
   * either setter was skipped. The constructor therefore always gets both values non-null.
   */
  private static final class Builder implements SystemNoticeComponent.Builder {
    private SysNoticeContract.View2 viewModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder view(SysNoticeContract.View2 module) {
      this.viewModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SystemNoticeComponent build() {
      Preconditions.checkBuilderRequirement(viewModule, SysNoticeContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerSystemNoticeComponent(appComponent, viewModule);
    }
  }

  /**
   * Each of these providers queries the stored AppComponent anew on every get(), caching nothing.
   * A null answer turns into a NullPointerException with the message below.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegrationProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    IntegrationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
