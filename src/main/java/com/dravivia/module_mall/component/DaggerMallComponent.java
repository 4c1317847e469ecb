package com.dravivia.module_mall.component;

import android.app.Application;

import com.dravivia.module_mall.di.MallAdapterFactory;
import com.dravivia.module_mall.di.MallListFactory;
import com.dravivia.module_mall.mvp.contract.HomeContract;
import com.dravivia.module_mall.mvp.model.MallModel;
import com.dravivia.module_mall.mvp.model.MallModel_Factory;
import com.dravivia.module_mall.mvp.presenter.MallPresenter;
import com.dravivia.module_mall.mvp.presenter.MallPresenterFactory;
import com.dravivia.module_mall.mvp.ui.activity.MallActivity;
import com.dravivia.module_mall.mvp.ui.activity.MallActivityMembersInjector;
import com.dravivia.module_mall.mvp.ui.adapter.MallAdapter;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MallActivity. The model, list, adapter and presenter are created at most once per
 * component, so each activity instance needs a fresh component.
 */
public final class DaggerMallComponent implements MallComponent {
  private Provider<com.jess.arms.b.i> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MallModel> mallModelProvider;

  private Provider<HomeContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.c> imageLoaderProvider;

  private Provider<com.jess.arms.b.d> extrasProvider;

  private Provider<List<Object>> mallListProvider;

  private Provider<MallAdapter> mallAdapterProvider;

  private Provider<MallPresenter> presenterProvider;

  private DaggerMallComponent(com.jess.arms.a.a.a_2 appComponentParam, HomeContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static MallComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order is required. A factory keeps whatever provider objects it is given, so every field
   * passed to one has to be assigned on an earlier line.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, final HomeContract.View2 viewParam){

    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model is built lazily on the first get() and cached. Its three inputs are fetched from
    // the app component only at that moment.
    this.mallModelProvider = DoubleCheck.provider(MallModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Always yields the exact view given to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.extrasProvider = new ExtrasProvider(appComponentParam);
    // Shared list: the adapter, the presenter and the activity's items field all hold this one
    // object, so a change made through any of them is seen by the rest.
    this.mallListProvider = DoubleCheck.provider(MallListFactory.create());
    this.mallAdapterProvider = DoubleCheck.provider(MallAdapterFactory.create(mallListProvider));
    this.presenterProvider = DoubleCheck.provider(MallPresenterFactory.create(mallModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, extrasProvider, mallListProvider, mallAdapterProvider));

  }

  @Override
  public void inject(MallActivity activity) {

    injectActivity(activity);

  }

  /**
   * The presenter comes first. Its construction pulls in the adapter and list, so the following
   * get() calls reuse the cached objects.
   */
  private MallActivity injectActivity(MallActivity instance) {

    com.jess.arms.base.e.a(instance, presenterProvider.get());

    MallActivityMembersInjector.injectAdapter(instance, mallAdapterProvider.get());

    MallActivityMembersInjector.injectItems(instance, mallListProvider.get());
    return instance;
  }

  private static final class Builder implements MallComponent.Builder {

    private HomeContract.View2 view;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public MallComponent.Builder view(HomeContract.View2 view) {
      this.setMallModule(view);

      return this;
    }

    @Override
    public MallComponent.Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.setAppComponent(appComponent);

      return this;
    }

    public Builder setMallModule(HomeContract.View2 view) {
      // Null fails fast here with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MallComponent build() {
      // A skipped setter makes build() throw IllegalStateException, and no component is
      // constructed in that case.
      Preconditions.checkBuilderRequirement(view, HomeContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerMallComponent(appComponent, view);
    }
  }

  /**
   * Unscoped pass-through: nothing is stored, and each get() calls the app component.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.b.i> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.i get() {
      return provide();
    }
    public com.jess.arms.b.i provide() {
      // Turns a null from the app component into NullPointerException with this message.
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
      return provide();
    }
    public Gson provide() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provide();
    }
    public Application provide() {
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
      return provide();
    }
    public RxErrorHandler provide() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.c get() {
      return provide();
    }
    public com.jess.arms.http.imageloader.c provide() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ExtrasProvider implements Provider<com.jess.arms.b.d> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ExtrasProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.d get() {
      return provide();
    }
    public com.jess.arms.b.d provide() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
