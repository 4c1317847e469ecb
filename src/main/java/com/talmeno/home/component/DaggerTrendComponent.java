package com.talmeno.home.component;

import android.app.Application;

import com.jess.arms.a.a.a_2;
import com.jess.arms.b.d;
import com.jess.arms.b.i;
import com.jess.arms.base.e;
import com.jess.arms.http.imageloader.c;
import com.talmeno.home.mvp.contract.TrendContract;
import com.talmeno.home.mvp.model.TrendModel;
import com.talmeno.home.mvp.model.TrendModel_Factory;
import com.talmeno.home.mvp.presenter.TrendPresenter;
import com.talmeno.home.mvp.presenter.TrendPresenterFactory;
import com.talmeno.home.mvp.ui.fragment.TrendFragment;

import dagger.internal.g;
import dagger.internal.k;
import dagger.internal.s;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires TrendFragment's presenter from appComponent and the builder's TrendView contract. Unlike
 * its siblings, it has no list or adapter.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTrendComponent implements TrendComponent {
  private Provider<TrendContract.TrendView> contractProvider;

  private Provider<i> appExtrasProvider;

  private Provider<com.google.gson.e> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<TrendModel> trendModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<c> imageLoaderProvider;

  private Provider<d> appManagerProvider;

  private Provider<TrendPresenter> trendPresenterProvider;

  // Reached only through builder(); providers are made once per instance.
  private DaggerTrendComponent(a_2 appComponent, TrendContract.TrendView contract) {
    initialize(appComponent, contract);
  }

  public static TrendComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final a_2 appComponent, final TrendContract.TrendView contract) {
    this.appExtrasProvider = new AppExtrasProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.trendModelProvider = g.a(TrendModel_Factory.create(appExtrasProvider, gsonProvider, applicationProvider));
    this.contractProvider = k.a(contract);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The model provider is cast to a raw Provider, which the class-level suppressions cover.
    this.trendPresenterProvider = g.a(TrendPresenterFactory.create((Provider) trendModelProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TrendFragment fragment) {
    injectFragment(fragment);
  }

  // Only the presenter is injected into TrendFragment.
  private TrendFragment injectFragment(TrendFragment instance) {
    e.a(instance, trendPresenterProvider.get());
    return instance;
  }

  // build() passes both stored values to the constructor, so set contract and appComponent first.
  private static final class Builder implements TrendComponent.Builder {
    private a_2 appComponent;

    private TrendContract.TrendView contract;

    @Override
    public Builder appComponent(a_2 appComponent) {
      this.appComponent = s.a(appComponent);
      return this;
    }

    @Override
    public Builder contract(TrendContract.TrendView contract) {
      this.contract = s.a(contract);
      return this;
    }

    @Override
    public TrendComponent build() {
      s.a(contract, TrendContract.TrendView.class);
      s.a(appComponent, a_2.class);
      return new DaggerTrendComponent(appComponent, contract);
    }
  }

  // Each get() calls appComponent afresh; the providers below follow the same pattern.
  private static class AppExtrasProvider implements Provider<i> {
    private final a_2 appComponent;

    AppExtrasProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public i get() {
      return s.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.e> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e get() {
      return s.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return s.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return s.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<c> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c get() {
      return s.a(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<d> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public d get() {
      return s.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
