/*
 * Builds the object graph behind RechargeActivity. A builder collects the activity's View2 and the
 * app-wide AppComponent, the constructor wires every provider once in initialize, and inject hands
 * the activity its presenter. Shared services (repository manager, Gson, Application, error
 * handler, image loader, app manager) are read from AppComponent on every request. The model and
 * the presenter are memoized, so one component instance yields one of each. The presenter depends
 * on the model, the view and the shared services, so initialize must create those providers before
 * the presenter's.
 */
package com.talmeno.account.di;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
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

public final class DaggerRechargeComponent implements RechargeComponent {
  /**
   * Forwards to AppComponent.repositoryManager() and is consumed only by the model factory.
   */
  private Provider<IRepositoryManager> integrationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized via DoubleCheck: the first get() builds the model from the repository manager, Gson
   * and Application, and later calls return that same model.
   */
  private Provider<RechargeModel> rechargeModelProvider;

  /**
   * Always returns the exact View2 object passed to the builder.
   */
  private Provider<com.talmeno.account.mvp.contract.PayRechargeContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized presenter; every inject on this component receives the same instance.
   */
  private Provider<RechargePresenter> rechargePresenterProvider;

  /**
   * Reached only through Builder.build, which has already rejected missing arguments.
   */
  private DaggerRechargeComponent(
      AppComponent appComponentParam,
      PayRechargeContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static RechargeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order: each factory receives the provider field's value at the
   * moment of the call, so assigning the model provider after the presenter's would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AppComponent appComponentParam,
      final PayRechargeContract.View2 viewParam) {
    this.integrationProvider = new IntegrationProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rechargeModelProvider =
        DoubleCheck.provider(RechargeModel_Factory.create(integrationProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The model provider is passed as a raw Provider, which the unchecked suppression above
    // covers, and DoubleCheck caches the presenter after its first construction.
    this.rechargePresenterProvider =
        DoubleCheck.provider(
            RechargePresenterFactory.create(
                (Provider) rechargeModelProvider,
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

  /**
   * Stores the memoized presenter into the activity through
   * BaseActivity_MembersInjector.injectMPresenter and returns the same activity.
   */
  private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, rechargePresenterProvider.get());
    return instance;
  }

  /**
   * Collects both required inputs. Each setter rejects null at once with a NullPointerException,
   * and setters may be called in any order or repeated, with the last value kept.
   */
  private static final class Builder implements RechargeComponent.Builder {
    private PayRechargeContract.View2 viewModule;

    private AppComponent appComponent;

    @Override
    public Builder view(PayRechargeContract.View2 module) {
      this.viewModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RechargeComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the type when its setter was
      // never called, so a half-filled builder fails here rather than later inside a provider.
      Preconditions.checkBuilderRequirement(viewModule, PayRechargeContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRechargeComponent(appComponent, viewModule);
    }
  }

  /**
   * Each of these small providers keeps the AppComponent and asks it again on every get(), with no
   * caching. A null from AppComponent becomes a NullPointerException carrying the message below.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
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
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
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
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegrationProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    IntegrationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
