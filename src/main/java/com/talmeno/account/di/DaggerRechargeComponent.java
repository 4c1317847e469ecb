package com.talmeno.account.di;

import android.app.Application;

import com.google.gson.Gson;
import com.talmeno.account.mvp.contract.PayRechargeContract;
import com.talmeno.account.mvp.model.RechargeModel;
import com.talmeno.account.mvp.model.RechargeModel_Factory;
import com.talmeno.account.mvp.presenter.RechargePresenter;
import com.talmeno.account.mvp.presenter.RechargePresenterFactory;
import com.talmeno.account.mvp.ui.activity.RechargeActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for one RechargeActivity. The model and presenter are cached per component
 * instance, while values taken from the app component are fetched again on every request.
 */
public final class DaggerRechargeComponent implements RechargeComponent {
  private Provider<com.jess.arms.b.i> integrationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RechargeModel> rechargeModelProvider;

  private Provider<com.talmeno.account.mvp.contract.PayRechargeContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.c> imageLoaderProvider;

  private Provider<com.jess.arms.b.d> appManagerProvider;

  private Provider<RechargePresenter> rechargePresenterProvider;

  /**
   * Reached only through Builder.build(), which has already rejected a missing view or app
   * component.
   */
  private DaggerRechargeComponent(
      com.jess.arms.a.a.a_2 appComponentParam,
      PayRechargeContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static RechargeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final com.jess.arms.a.a.a_2 appComponentParam,
      final PayRechargeContract.View2 viewParam) {
    // These adapters hold no cached value; each get() calls the app component again.
    this.integrationProvider = new IntegrationProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck creates the model on first get() and returns that same object afterwards. Its
    // three providers must be assigned above, since create() stores the references it is given.
    this.rechargeModelProvider =
        DoubleCheck.provider(RechargeModel_Factory.create(integrationProvider, gsonProvider, applicationProvider));
    // Wraps the view passed to the builder; every get() returns that exact object.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // All six providers must be set before this line, because the factory keeps the references it
    // receives; a still-null field would be captured as null.
    this.rechargePresenterProvider =
        DoubleCheck.provider(
            RechargePresenterFactory.create(
                rechargeModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(RechargeActivity activity) {
    injectRechargeActivity(activity);
  }

  private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
    // The presenter, and with it the model, is first created here, not at build time; injecting
    // twice through the same component hands over the same presenter.
    com.jess.arms.base.d.a(instance, rechargePresenterProvider.get());
    return instance;
  }

  private static final class Builder implements RechargeComponent.Builder {
    private PayRechargeContract.View2 viewModule;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public Builder setModule(PayRechargeContract.View2 module) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.viewModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RechargeComponent build() {
      // Throws IllegalStateException naming the type if its setter was never called.
      Preconditions.checkBuilderRequirement(viewModule, PayRechargeContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerRechargeComponent(appComponent, viewModule);
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.b.d> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.d get() {
      // A null from the app component throws NullPointerException with this message each time
      // get() is called.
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
