package com.talmeno.account.di;

import android.app.Application;

import com.talmeno.account.mvp.contract.EditConfigContract;
import com.talmeno.account.mvp.model.TeenagersModel;
import com.talmeno.account.mvp.model.TeenagersModel_Factory;
import com.talmeno.account.mvp.presenter.TeenagersPresenter;
import com.talmeno.account.mvp.presenter.TeenagersPresenterFactory;
import com.talmeno.account.mvp.ui.activity.TeenagersActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires TeenagersActivity to its presenter. One instance of this class owns one model and one
 * presenter, so building a second component yields fresh ones.
 */
public final class TeenagersComponentImpl implements TeenagersComponent {
  private Provider<com.jess.arms.b.i> appManagerProvider;

  private Provider<com.jess.arms.b.d> cacheProvider;

  private Provider<com.jess.arms.http.imageloader.c> imageLoaderProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<TeenagersModel> modelProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.google.gson.e> gsonProvider;

  private Provider<EditConfigContract.View> viewProvider;

  private Provider<TeenagersPresenter> presenterProvider;

  private TeenagersComponentImpl(com.jess.arms.a.a.a_2 appComponentParam,
      EditConfigContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static TeenagersComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The annotation covers the raw Provider cast passed to the presenter factory at the end of this
   * method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam,
      final EditConfigContract.View viewParam) {

    // The three providers that feed the model must be assigned before the model factory is
    // created, because the factory takes them as arguments. A field not yet assigned would be
    // passed as null.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoizes, so every get() on this component returns the same model, created on
    // first use.
    this.modelProvider = DoubleCheck.provider(TeenagersModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    // The view comes from the builder, which has already rejected null.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    // Created last because it consumes every provider above. The raw cast drops modelProvider's
    // type argument so it fits the factory's parameter.
    this.presenterProvider = DoubleCheck.provider(TeenagersPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
  }

  @Override
  public void inject(TeenagersActivity activity) {
    injectActivity(activity);
  }

  /**
   * Calling presenterProvider.get() creates the presenter, and through it the model, on the first
   * injection; later injections reuse both.
   */
  private TeenagersActivity injectActivity(TeenagersActivity instance) {
    com.jess.arms.base.d.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Each get() asks the app component again, so nothing is cached at this level. A null result
   * throws NullPointerException with the message below. The other app-component providers in this
   * class follow the same rule.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.b.i> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.i get() {
      return Preconditions.checkNotNull(
          appComponent.c(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<com.jess.arms.b.d> {
    private final com.jess.arms.a.a.a_2 appComponent;

    CacheProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.d get() {
      return Preconditions.checkNotNull(
          appComponent.b(),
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

  private static class GsonProvider implements Provider<com.google.gson.e> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e get() {
      return Preconditions.checkNotNull(
          appComponent.g(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters are required. Each rejects null at once, and build() throws IllegalStateException
   * if either was never called. A repeated call overwrites the earlier value.
   */
  private static final class Builder implements TeenagersComponent.Builder {
    private EditConfigContract.View view;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public TeenagersComponent.Builder setView(EditConfigContract.View viewParam) {
      // setView and setModule store the same field; this overload only returns the interface type.
      setModule(viewParam);
      return this;
    }

    public Builder setModule(EditConfigContract.View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public TeenagersComponent.Builder setAppComponent(com.jess.arms.a.a.a_2 appComponentParam) {
      withAppComponent(appComponentParam);
      return this;
    }

    public Builder withAppComponent(com.jess.arms.a.a.a_2 appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public TeenagersComponent build() {
      Preconditions.checkBuilderRequirement(view, EditConfigContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new TeenagersComponentImpl(appComponent, view);
    }
  }
}
