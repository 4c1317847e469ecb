/*
 * Builds the object graph for the mall detail screen and injects its presenter into a
 * MallDetailActivity. The Builder collects an AppComponent and an EmptyContract.View2. build()
 * checks both and passes them to the private constructor, whose initialize call wires providers
 * that read shared services from the AppComponent. The model and presenter providers cache their
 * first instance, so every inject call on one component hands out the same presenter. Callers must
 * use builder(), set both values, call build() and only then call inject.
 */
package com.dravivia.module_mall.component;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.EmptyContract;
import com.dravivia.module_mall.mvp.model.MallDetailModel;
import com.dravivia.module_mall.mvp.model.MallDetailModel_Factory;
import com.dravivia.module_mall.mvp.presenter.MallDetailPresenter;
import com.dravivia.module_mall.mvp.presenter.MallDetailPresenterFactory;
import com.dravivia.module_mall.mvp.ui.activity.MallDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The "unchecked" and "rawtypes" suppressions cover the raw Provider cast made when the presenter
 * factory is created in initialize.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerMallDetailComponent implements MallDetailComponent {
  // The providers in this block that wrap AppComponent methods do not cache: each get() calls the
  // AppComponent method again.
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  // Wrapped by DoubleCheck, so one MallDetailModel is built on the first get() and reused for the
  // life of this component.
  private Provider<MallDetailModel> mallDetailModel;

  // Holds the view given to the Builder, and every get() returns that same object.
  private Provider<EmptyContract.View2> view;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<MallDetailPresenter> presenter;

  // Only build() reaches this, after both arguments have been checked to be non-null.
  private DaggerMallDetailComponent(AppComponent appComponentParam, EmptyContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MallDetailComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final EmptyContract.View2 viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    this.mallDetailModel = DoubleCheck.provider(MallDetailModel_Factory.create(repositoryManager, gson, application));
    this.view = InstanceFactory.create(viewParam);
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // The raw (Provider) cast skips the generic check so the model provider can be passed to the
    // presenter factory. DoubleCheck makes the presenter a single instance per component, built
    // lazily with the model on its first get().
    this.presenter = DoubleCheck.provider(MallDetailPresenterFactory.create((Provider) mallDetailModel, view, errorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(MallDetailActivity activity) {
    injectMallDetailActivity(activity);
  }

  // The first presenter.get() builds the model and the presenter. A second inject on the same
  // component puts that same presenter into the new activity. The returned instance is not used by
  // inject.
  private MallDetailActivity injectMallDetailActivity(MallDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  // Each of these small providers forwards to one AppComponent method. If that method returns
  // null, it throws NullPointerException with the shown message.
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

  // Both setters reject null at once. build() then checks that each value was set, view first, so
  // with neither set the IllegalStateException names EmptyContract.View2.
  private static final class Builder implements MallDetailComponent.Builder {
    private AppComponent appComponent;

    private EmptyContract.View2 view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(EmptyContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MallDetailComponent build() {
      Preconditions.checkBuilderRequirement(view, EmptyContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMallDetailComponent(appComponent, view);
    }
  }
}
