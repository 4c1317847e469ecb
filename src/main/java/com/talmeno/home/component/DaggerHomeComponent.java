/*
 * Builds the object graph for the home fragment. The Builder takes the AppComponent and the view,
 * initialize wires the providers once, and inject gives the fragment its presenter and category
 * list. App-wide services come from AppComponent on every request. The model, the Cate list and
 * the presenter are cached per component instance. The presenter and the fragment's cates field
 * both resolve the one cached list provider, so they share a single list object.
 */
package com.talmeno.home.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.home.di.CateListFactory;
import com.talmeno.home.mvp.contract.HomeContract;
import com.talmeno.home.mvp.model.HomeModel;
import com.talmeno.home.mvp.model.HomeModel_Factory;
import com.talmeno.home.mvp.presenter.HomePresenter;
import com.talmeno.home.mvp.presenter.HomePresenterFactory;
import com.talmeno.home.mvp.ui.fragment.HomeFragment;
import com.talmeno.home.mvp.ui.fragment.HomeFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.linkui.commonsdk.model.enity.Cate;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The raw Provider cast in initialize is why unchecked and raw-type warnings are suppressed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHomeComponent implements HomeComponent {
  private Provider<HomeContract.View2> contractProvider;

  private Provider<IRepositoryManager> appExtrasProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<HomeModel> homeModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Cached list shared by the presenter and the fragment's cates field.
  private Provider<List<Cate>> cateListProvider;

  private Provider<HomePresenter> homePresenterProvider;

  // Reached only through builder(), whose build rejects missing inputs.
  private DaggerHomeComponent(AppComponent appComponent, HomeContract.View2 contract) {
    initialize(appComponent, contract);
  }

  public static HomeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final HomeContract.View2 contract) {
    this.appExtrasProvider = new AppExtrasProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The first model built is cached, and every later request from this component returns it.
    this.homeModelProvider = DoubleCheck.provider(HomeModel_Factory.create(appExtrasProvider, gsonProvider, applicationProvider));
    // Wraps the view given to the builder rather than creating one.
    this.contractProvider = InstanceFactory.create(contract);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.cateListProvider = DoubleCheck.provider(CateListFactory.create());
    // Both the presenter and the fragment draw on the cached cateListProvider, so changes made to
    // the list through either are visible to the other.
    this.homePresenterProvider = DoubleCheck.provider(HomePresenterFactory.create((Provider) homeModelProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, cateListProvider));
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectFragment(fragment);
  }

  // Every get returns a cached object, so a second fragment injected by this component would share
  // the presenter and list.
  private HomeFragment injectFragment(HomeFragment instance) {
    // Resolving the presenter first also creates the cached model and list if they do not yet
    // exist.
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    HomeFragmentInjector.injectCates(instance, cateListProvider.get());
    return instance;
  }

  private static final class Builder implements HomeComponent.Builder {
    private AppComponent appComponent;

    private HomeContract.View2 contract;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here, at once, not later at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(HomeContract.View2 contract) {
      this.contract = Preconditions.checkNotNull(contract);
      return this;
    }

    @Override
    public HomeComponent build() {
      // Missing inputs make build throw IllegalStateException, checking the view before
      // AppComponent. If neither was set, the message names HomeContract.View2.
      Preconditions.checkBuilderRequirement(contract, HomeContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeComponent(appComponent, contract);
    }
  }

  // This and the providers below query AppComponent on every get with no caching, and throw
  // NullPointerException with the given message on a null result.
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
