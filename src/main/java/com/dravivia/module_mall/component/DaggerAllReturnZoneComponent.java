/*
 * Builds the graph for AllReturnZoneActivity and fills its presenter, adapter, item list and image
 * loader. The Builder requires a non-null AllReturnContract.View2 and AppComponent. The
 * constructor keeps the AppComponent in a field and wires the providers in initialize(). The
 * model, list, adapter and presenter are wrapped in DoubleCheck, so one component hands out a
 * single instance of each. The repository manager, Gson, application and error handler are read
 * from the AppComponent whenever asked.
 */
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

  private Provider<com.jess.arms.integration.IRepositoryManager> extraProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AllReturnContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Typed as List<Object>, so the list can hold items of any class.
   */
  private Provider<List<Object>> listProvider;

  private Provider<AllReturnAdapter> adapterProvider;

  private Provider<AllReturnZonePresenter> presenterProvider;

  /**
   * Held because the image loader is read straight from the AppComponent during injection instead
   * of through a provider field.
   */
  private final com.jess.arms.di.component.AppComponent appComponent;

  private DaggerAllReturnZoneComponent(com.jess.arms.di.component.AppComponent appComponentParam,
      AllReturnContract.View2 viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static AllReturnZoneComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final AllReturnContract.View2 viewParam) {
    // Dependencies are created before their users; the model factory needs these three, so they
    // come first.
    this.extraProvider = new ExtraProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.allReturnZoneModelProvider = DoubleCheck.provider(AllReturnZoneModel_Factory.create(extraProvider, gsonProvider, applicationProvider));
    // Wraps the bound view; every get() returns that same object.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    // Caching the list makes the adapter, the presenter and the activity's items field all refer
    // to one list.
    this.listProvider = DoubleCheck.provider(AllReturnZoneListFactory.create());
    this.adapterProvider = DoubleCheck.provider(AllReturnZoneAdapterFactory.create(listProvider));
    // Unlike the after-sale and cart graphs, this presenter receives only five providers and no
    // application, image loader or app manager.
    this.presenterProvider = DoubleCheck.provider(AllReturnZonePresenterFactory.create((Provider) allReturnZoneModelProvider, viewProvider, errorHandlerProvider, adapterProvider, listProvider));
  }

  @Override
  public void inject(AllReturnZoneActivity activity) {
    injectAllReturnZoneActivity(activity);
  }

  /**
   * Injection order is presenter, adapter, items, image loader. The adapter and items come from
   * cached providers, so the adapter the activity gets was built from the same list provider as
   * its items.
   */
  private AllReturnZoneActivity injectAllReturnZoneActivity(AllReturnZoneActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    AllReturnZoneActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    AllReturnZoneActivity_MembersInjector.injectItems(instance, listProvider.get());
    // Queried on each injection with no caching. A null image loader throws NullPointerException
    // here and leaves the earlier fields already set.
    AllReturnZoneActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements AllReturnZoneComponent.Builder {
    private com.jess.arms.di.component.AppComponent component;

    private AllReturnContract.View2 viewModule;

    /**
     * Rejects null at once with NullPointerException.
     */
    @Override
    public AllReturnZoneComponent.Builder setViewModule(AllReturnContract.View2 view) {
      this.viewModule = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AllReturnZoneComponent.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AllReturnZoneComponent build() {
      // build() fails with IllegalStateException if either setter was skipped, so the constructor
      // never sees a missing argument.
      Preconditions.checkBuilderRequirement(viewModule, AllReturnContract.View2.class);
      Preconditions.checkBuilderRequirement(component, com.jess.arms.di.component.AppComponent.class);
      return new DaggerAllReturnZoneComponent(component, viewModule);
    }
  }

  /**
   * Like the other delegating providers below, this one calls the AppComponent on every get() and
   * turns a null answer into NullPointerException.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter factory.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the repository manager to the model factory.
   */
  private static class ExtraProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtraProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Gson to the model factory, read fresh from the AppComponent each time.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
