/*
 * Wires the group-order payment activity to its presenter, adapter and item list. The builder
 * takes the activity's view and the AppComponent, and initialize links AppComponent-backed
 * providers into memoized model, list, adapter and presenter providers. injectActivity then gives
 * the activity the presenter, the adapter and the list itself. Because the list is created once
 * per component, the activity, the adapter and the presenter all hold the same List<Object>, so
 * items added through any one of them are what the adapter sees.
 */
package com.dravivia.module_mall.component;

import android.app.Application;

import com.dravivia.module_mall.di.GroupOrderPayAdapterFactory;
import com.dravivia.module_mall.di.ObjectListFactory;
import com.dravivia.module_mall.mvp.contract.PayContract;
import com.dravivia.module_mall.mvp.model.GroupOrderPayModel;
import com.dravivia.module_mall.mvp.model.GroupOrderPayModel_Factory;
import com.dravivia.module_mall.mvp.presenter.GroupOrderPayPresenter;
import com.dravivia.module_mall.mvp.presenter.GroupOrderPayPresenterFactory;
import com.dravivia.module_mall.mvp.ui.activity.group.GroupOrderPayActivity;
import com.dravivia.module_mall.mvp.ui.activity.group.GroupOrderPayActivity_MembersInjector;
import com.dravivia.module_mall.mvp.ui.adapter2.GroupOrderPayAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Objects are only created on the first get, which happens inside inject; construction just links
 * providers.
 */
public final class DaggerGroupOrderPayComponent implements GroupOrderPayComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<GroupOrderPayModel> modelProvider;

  private Provider<PayContract.View2> moduleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The single List<Object> per component, shared by the adapter, the presenter and the activity's
   * items field.
   */
  private Provider<List<Object>> listProvider;

  private Provider<GroupOrderPayAdapter> adapterProvider;

  private Provider<GroupOrderPayPresenter> presenterProvider;

  /**
   * Reachable only through the builder, whose build has already checked that both arguments are
   * present.
   */
  private DaggerGroupOrderPayComponent(AppComponent appComponentParam, PayContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static GroupOrderPayComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each field must be assigned before it is handed to a factory, since factories store the
   * Provider reference and would otherwise capture null. The memoized providers create their
   * object on the first get and return it on every later get from this component.
   */
  private void initialize(final AppComponent appComponentParam, final PayContract.View2 viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            GroupOrderPayModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Supplies the exact view object given to the builder.
    this.moduleProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Created before the adapter and the presenter so both depend on one memoized list.
    this.listProvider =
        dagger.internal.DoubleCheck.provider(ObjectListFactory.create());
    // Unlike the group-history adapter, this adapter is built from the list alone, without the
    // view.
    this.adapterProvider =
        dagger.internal.DoubleCheck.provider(
            GroupOrderPayAdapterFactory.create(
                listProvider));

    // The presenter receives the same adapter and list instances that are later injected into the
    // activity.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            GroupOrderPayPresenterFactory.create(
                (Provider) modelProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                adapterProvider,
                listProvider));
  }

  @Override
  public void inject(GroupOrderPayActivity activity) {
    injectActivity(activity);
  }

  /**
   * Presenter first: its get creates the model, list and adapter. The next two gets return those
   * same adapter and list instances, so the activity's items field and the adapter's data are one
   * object.
   */
  private GroupOrderPayActivity injectActivity(GroupOrderPayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    GroupOrderPayActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    GroupOrderPayActivity_MembersInjector.injectItems(instance, listProvider.get());
    return instance;
  }

  /**
   * Both the view and the AppComponent must be set before build. A null argument throws a
   * NullPointerException in the setter, and an unset one makes build throw an
   * IllegalStateException.
   */
  private static final class Builder implements GroupOrderPayComponent.Builder {
    private PayContract.View2 module;

    private AppComponent appComponent;

    @Override
    public GroupOrderPayComponent.Builder view(PayContract.View2 view) {
      // Forwards to module, so both names store the same field.
      return module(view);
    }

    @Override
    public GroupOrderPayComponent.Builder appComponent(AppComponent appComponent) {
      return withAppComponent(appComponent);
    }

    public Builder module(PayContract.View2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder withAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GroupOrderPayComponent build() {
      Preconditions.checkBuilderRequirement(module, PayContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each call returns a fresh component whose memoized list, adapter and presenter are
      // independent of any earlier one.
      return new DaggerGroupOrderPayComponent(appComponent, module);
    }
  }

  /**
   * Reads the repository manager from AppComponent on every get, without caching, and rejects a
   * null result with a NullPointerException.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return provideRepositoryManager();
    }

    public IRepositoryManager provideRepositoryManager() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return provideGson();
    }

    public Gson provideGson() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provideApplication();
    }

    public Application provideApplication() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uncached AppComponent lookup with the same null check, for the Rx error handler.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provideErrorHandler();
    }

    public RxErrorHandler provideErrorHandler() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return provideImageLoader();
    }

    public ImageLoader provideImageLoader() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return provideAppManager();
    }

    public AppManager provideAppManager() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
