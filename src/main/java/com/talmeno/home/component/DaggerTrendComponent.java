/*
 * Builds the object graph for the trend fragment. The Builder takes the AppComponent and the trend
 * view, initialize wires the providers once, and inject sets only the fragment's presenter.
 * App-wide services are read from AppComponent on every request. The model and the presenter are
 * cached per component instance, so repeated injections from one component reuse them.
 */
package com.talmeno.home.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.home.mvp.contract.TrendContract;
import com.talmeno.home.mvp.model.TrendModel;
import com.talmeno.home.mvp.model.TrendModel_Factory;
import com.talmeno.home.mvp.presenter.TrendPresenter;
import com.talmeno.home.mvp.presenter.TrendPresenterFactory;
import com.talmeno.home.mvp.ui.fragment.TrendFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unchecked and raw-type warnings are suppressed for the raw Provider cast given to the presenter
 * factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTrendComponent implements TrendComponent {
  private Provider<TrendContract.TrendView> contractProvider;

  private Provider<IRepositoryManager> appExtrasProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<TrendModel> trendModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TrendPresenter> trendPresenterProvider;

  // Private, so creation goes through builder(), which checks both inputs.
  private DaggerTrendComponent(AppComponent appComponent, TrendContract.TrendView contract) {
    initialize(appComponent, contract);
  }

  public static TrendComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final TrendContract.TrendView contract) {
    this.appExtrasProvider = new AppExtrasProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck keeps the first model created and returns it on every later request.
    this.trendModelProvider = DoubleCheck.provider(TrendModel_Factory.create(appExtrasProvider, gsonProvider, applicationProvider));
    // The trend view supplied to the builder is wrapped as is.
    this.contractProvider = InstanceFactory.create(contract);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Unlike the other home components, the presenter receives no list or adapter, only the model,
    // the view and the app services.
    this.trendPresenterProvider = DoubleCheck.provider(TrendPresenterFactory.create((Provider) trendModelProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TrendFragment fragment) {
    injectFragment(fragment);
  }

  // Only the presenter is injected, and it is the cached one, so a second fragment injected here
  // would share it.
  private TrendFragment injectFragment(TrendFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, trendPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements TrendComponent.Builder {
    private AppComponent appComponent;

    private TrendContract.TrendView contract;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at this call.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder trendView(TrendContract.TrendView contract) {
      this.contract = Preconditions.checkNotNull(contract);
      return this;
    }

    @Override
    public TrendComponent build() {
      // build throws IllegalStateException for the first missing input, checking the view before
      // AppComponent.
      Preconditions.checkBuilderRequirement(contract, TrendContract.TrendView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTrendComponent(appComponent, contract);
    }
  }

  // This and the providers below ask AppComponent on every get, cache nothing, and throw
  // NullPointerException with the given message on null.
  private static class AppExtrasProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppExtrasProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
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
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
