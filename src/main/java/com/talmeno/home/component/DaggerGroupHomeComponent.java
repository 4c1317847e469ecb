/*
 * Builds the object graph for the group home fragment. A Builder collects the AppComponent and the
 * view, the constructor wires the providers once, and inject hands the fragment its presenter,
 * adapter and item list. App-wide services are fetched from AppComponent on every request. The
 * model, list, adapter and presenter are cached per component instance. Because the adapter and
 * presenter are both created from the one cached list provider, the list the fragment receives is
 * the same object they were given.
 */
package com.talmeno.home.component;

import android.app.Application;

import com.drakeet.multitype.MultiTypeAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.home.di.MultiTypeAdapterFactory;
import com.talmeno.home.di.ObjectListFactory;
import com.talmeno.home.mvp.contract.GroupHomeContract;
import com.talmeno.home.mvp.model.GroupHomeModel;
import com.talmeno.home.mvp.model.GroupHomeModel_Factory;
import com.talmeno.home.mvp.presenter.GroupHomePresenter;
import com.talmeno.home.mvp.presenter.GroupHomePresenterFactory;
import com.talmeno.home.mvp.ui.fragment.GroupHomeFragment;
import com.talmeno.home.mvp.ui.fragment.GroupHomeFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unchecked and raw-type warnings are suppressed for the raw Provider cast passed to the presenter
 * factory in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGroupHomeComponent implements GroupHomeComponent {
  private Provider<GroupHomeContract.View2> contractProvider;

  private Provider<IRepositoryManager> appExtrasProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<GroupHomeModel> groupHomeModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Cached list shared by the adapter, the presenter and the fragment's data field.
  private Provider<List<Object>> listProvider;

  private Provider<MultiTypeAdapter> adapterProvider;

  private Provider<GroupHomePresenter> presenterProvider;

  // Private, so instances come only through builder(), whose build checks that both inputs were
  // set.
  private DaggerGroupHomeComponent(AppComponent appComponent, GroupHomeContract.View2 contract) {
    initialize(appComponent, contract);
  }

  public static GroupHomeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final GroupHomeContract.View2 contract) {
    this.appExtrasProvider = new AppExtrasProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck caches the first model built, so every later request from this component returns
    // that same instance.
    this.groupHomeModelProvider = DoubleCheck.provider(GroupHomeModel_Factory.create(appExtrasProvider, gsonProvider, applicationProvider));
    // Wraps the view passed to the builder; the graph never constructs it.
    this.contractProvider = InstanceFactory.create(contract);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.listProvider = DoubleCheck.provider(ObjectListFactory.create());
    this.adapterProvider = DoubleCheck.provider(MultiTypeAdapterFactory.create(listProvider));
    // The presenter receives the same cached list and adapter instances that injectFragment later
    // gives the fragment.
    this.presenterProvider = DoubleCheck.provider(GroupHomePresenterFactory.create((Provider) groupHomeModelProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, listProvider, adapterProvider));
  }

  @Override
  public void inject(GroupHomeFragment fragment) {
    injectFragment(fragment);
  }

  // Every get here returns a cached object, so injecting a second fragment through the same
  // component would give it the same presenter, adapter and list.
  private GroupHomeFragment injectFragment(GroupHomeFragment instance) {
    // The presenter is resolved first, and its factory pulls the model, list and adapter, creating
    // each on first use.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    GroupHomeFragmentInjector.injectAdapter(instance, adapterProvider.get());
    GroupHomeFragmentInjector.injectData(instance, listProvider.get());
    return instance;
  }

  private static final class Builder implements GroupHomeComponent.Builder {
    private AppComponent appComponent;

    private GroupHomeContract.View2 contract;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull rejects null at this call rather than waiting for build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(GroupHomeContract.View2 contract) {
      this.contract = Preconditions.checkNotNull(contract);
      return this;
    }

    @Override
    public GroupHomeComponent build() {
      // Both inputs are required, and build throws IllegalStateException naming the first unset
      // type. The view is checked before AppComponent, so if neither was set the message names
      // GroupHomeContract.View2.
      Preconditions.checkBuilderRequirement(contract, GroupHomeContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGroupHomeComponent(appComponent, contract);
    }
  }

  // This and the providers below read from AppComponent on every get without caching. Each throws
  // NullPointerException with the given message if the call returns null.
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
