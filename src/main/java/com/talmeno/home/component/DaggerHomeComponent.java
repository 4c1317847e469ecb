package com.talmeno.home.component;

import android.app.Application;

import com.jess.arms.a.a.a_2;
import com.jess.arms.b.d;
import com.jess.arms.b.i;
import com.jess.arms.base.e;
import com.jess.arms.http.imageloader.c;
import com.talmeno.home.di.CateListFactory;
import com.talmeno.home.mvp.contract.HomeContract;
import com.talmeno.home.mvp.model.HomeModel;
import com.talmeno.home.mvp.model.HomeModel_Factory;
import com.talmeno.home.mvp.presenter.HomePresenter;
import com.talmeno.home.mvp.presenter.HomePresenterFactory;
import com.talmeno.home.mvp.ui.fragment.HomeFragment;
import com.talmeno.home.mvp.ui.fragment.HomeFragmentInjector;

import dagger.internal.g;
import dagger.internal.k;
import dagger.internal.s;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.linkui.commonsdk.model.enity.Cate;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires HomeFragment's presenter and category list from appComponent and the builder's view
 * contract.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHomeComponent implements HomeComponent {
  private Provider<HomeContract.View> contractProvider;

  private Provider<i> appExtrasProvider;

  private Provider<com.google.gson.e> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<HomeModel> homeModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<c> imageLoaderProvider;

  private Provider<d> appManagerProvider;

  private Provider<List<Cate>> cateListProvider;

  private Provider<HomePresenter> homePresenterProvider;

  // Private; instances come only from builder().build(), and each one gets its own providers.
  private DaggerHomeComponent(a_2 appComponent, HomeContract.View contract) {
    initialize(appComponent, contract);
  }

  public static HomeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final a_2 appComponent, final HomeContract.View contract) {
    this.appExtrasProvider = new AppExtrasProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.homeModelProvider = g.a(HomeModel_Factory.create(appExtrasProvider, gsonProvider, applicationProvider));
    this.contractProvider = k.a(contract);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // cateListProvider serves both the presenter and HomeFragment's cates field.
    this.cateListProvider = g.a(CateListFactory.getInstance());
    // The raw Provider cast for the model is why the class suppresses rawtypes and unchecked
    // warnings.
    this.homePresenterProvider = g.a(HomePresenterFactory.create((Provider) homeModelProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, cateListProvider));
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectFragment(fragment);
  }

  // The presenter is injected before the category list; each value comes from its provider at
  // injection time.
  private HomeFragment injectFragment(HomeFragment instance) {
    e.a(instance, homePresenterProvider.get());
    HomeFragmentInjector.injectCates(instance, cateListProvider.get());
    return instance;
  }

  // Both setters should run before build(), which hands their stored values to the constructor.
  private static final class Builder implements HomeComponent.Builder {
    private a_2 appComponent;

    private HomeContract.View contract;

    @Override
    public Builder appComponent(a_2 appComponent) {
      this.appComponent = s.a(appComponent);
      return this;
    }

    @Override
    public Builder contract(HomeContract.View contract) {
      this.contract = s.a(contract);
      return this;
    }

    @Override
    public HomeComponent build() {
      s.a(contract, HomeContract.View.class);
      s.a(appComponent, a_2.class);
      return new DaggerHomeComponent(appComponent, contract);
    }
  }

  // get() queries appComponent on every call rather than keeping a value. The other nested
  // providers behave the same.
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
