/*
 * Supplies the group-order success activity with its presenter and image loader. A builder
 * collects the activity's view and the AppComponent, and initialize links AppComponent-backed
 * providers into a memoized model and presenter. The presenter takes just the model, the view and
 * the error handler. The component also keeps the AppComponent itself so that injection can read
 * the image loader directly from it.
 */
package com.dravivia.module_mall.component;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.GroupPayStatusContract;
import com.dravivia.module_mall.mvp.model.GroupOrderSuccessModel;
import com.dravivia.module_mall.mvp.model.GroupOrderSuccessModel_Factory;
import com.dravivia.module_mall.mvp.presenter.GroupOrderSuccessPresenter;
import com.dravivia.module_mall.mvp.presenter.GroupOrderSuccessPresenterFactory;
import com.dravivia.module_mall.mvp.ui.activity.group.GroupOrderSuccessActivity;
import com.dravivia.module_mall.mvp.ui.activity.group.GroupOrderSuccessActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGroupOrderSuccessComponent implements GroupOrderSuccessComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized per component, so the presenter is given one model for the component's lifetime.
   */
  private Provider<GroupOrderSuccessModel> modelProvider;

  private Provider<GroupPayStatusContract.View2> moduleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<GroupOrderSuccessPresenter> presenterProvider;

  /**
   * Needed after construction because injectActivity asks it for the image loader directly instead
   * of through a provider field.
   */
  private final AppComponent appComponent;

  /**
   * The AppComponent is stored before initialize and is non-null only because the builder checked
   * it.
   */
  private DaggerGroupOrderSuccessComponent(AppComponent appComponentParam, GroupPayStatusContract.View2 viewParam) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam, viewParam);
  }

  public static GroupOrderSuccessComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Every provider field is set before it is passed on, since factories keep the Provider
   * reference they are given. The model and presenter are built lazily on the first get and then
   * reused.
   */
  private void initialize(final AppComponent appComponentParam, final GroupPayStatusContract.View2 viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            GroupOrderSuccessModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Always yields the same view object that was handed to the builder.
    this.moduleProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    // The presenter depends only on the model, the view and the error handler.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            GroupOrderSuccessPresenterFactory.create(
                (Provider) modelProvider,
                moduleProvider,
                errorHandlerProvider));
  }

  @Override
  public void inject(GroupOrderSuccessActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter's get creates the model on first use. The image loader is requested from
   * AppComponent afresh on each call, and a null value stops injection with a
   * NullPointerException.
   */
  private GroupOrderSuccessActivity injectActivity(GroupOrderSuccessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    GroupOrderSuccessActivity_MembersInjector.injectImageLoader(
        instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The view and the AppComponent must both be set, in either order. A null argument throws in the
   * setter, and a missing field throws an IllegalStateException in build.
   */
  private static final class Builder implements GroupOrderSuccessComponent.Builder {
    private GroupPayStatusContract.View2 module;

    private AppComponent appComponent;

    @Override
    public GroupOrderSuccessComponent.Builder view(GroupPayStatusContract.View2 view) {
      // Forwards to module, so either name stores the view.
      return module(view);
    }

    @Override
    public GroupOrderSuccessComponent.Builder appComponent(AppComponent appComponent) {
      return withAppComponent(appComponent);
    }

    public Builder module(GroupPayStatusContract.View2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder withAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GroupOrderSuccessComponent build() {
      Preconditions.checkBuilderRequirement(module, GroupPayStatusContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each call creates an independent component with its own model and presenter.
      return new DaggerGroupOrderSuccessComponent(appComponent, module);
    }
  }

  /**
   * Asks AppComponent for the repository manager on every get, with no caching, and throws a
   * NullPointerException if it returns null.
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
   * Same uncached lookup and null check, for the Rx error handler.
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
}
