package com.talmeno.home.component;

import android.app.Application;

import com.drakeet.multitype.h;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.d;
import com.jess.arms.b.i;
import com.jess.arms.base.e;
import com.jess.arms.http.imageloader.c;
import com.talmeno.home.di.MultiTypeAdapterFactory;
import com.talmeno.home.di.ObjectListFactory;
import com.talmeno.home.mvp.contract.GroupHomeContract;
import com.talmeno.home.mvp.model.GroupHomeModel;
import com.talmeno.home.mvp.model.GroupHomeModel_Factory;
import com.talmeno.home.mvp.presenter.GroupHomePresenter;
import com.talmeno.home.mvp.presenter.GroupHomePresenterFactory;
import com.talmeno.home.mvp.ui.fragment.GroupHomeFragment;
import com.talmeno.home.mvp.ui.fragment.GroupHomeFragmentInjector;

import dagger.internal.g;
import dagger.internal.k;
import dagger.internal.s;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires GroupHomeFragment's presenter, adapter and list from appComponent and the view contract
 * given to the builder.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGroupHomeComponent implements GroupHomeComponent {
  private Provider<GroupHomeContract.View> contractProvider;

  private Provider<i> appExtrasProvider;

  private Provider<com.google.gson.e> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<GroupHomeModel> groupHomeModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<c> imageLoaderProvider;

  private Provider<d> appManagerProvider;

  private Provider<List<Object>> listProvider;

  private Provider<h> adapterProvider;

  private Provider<GroupHomePresenter> presenterProvider;

  // Only reachable through builder(). All providers are created once here, per component instance.
  private DaggerGroupHomeComponent(a_2 appComponent, GroupHomeContract.View contract) {
    initialize(appComponent, contract);
  }

  public static GroupHomeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final a_2 appComponent, final GroupHomeContract.View contract) {
    this.appExtrasProvider = new AppExtrasProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.groupHomeModelProvider = g.a(GroupHomeModel_Factory.create(appExtrasProvider, gsonProvider, applicationProvider));
    this.contractProvider = k.a(contract);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The same listProvider feeds the adapter, the presenter and the fragment's data field.
    this.listProvider = g.a(ObjectListFactory.getInstance());
    this.adapterProvider = g.a(MultiTypeAdapterFactory.create(listProvider));
    // The model provider is passed as a raw Provider, hence the rawtypes and unchecked
    // suppressions.
    this.presenterProvider = g.a(GroupHomePresenterFactory.create((Provider) groupHomeModelProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, listProvider, adapterProvider));
  }

  @Override
  public void inject(GroupHomeFragment fragment) {
    injectFragment(fragment);
  }

  // The presenter is handed over first, then the adapter and data. Each is taken from its provider
  // at this point.
  private GroupHomeFragment injectFragment(GroupHomeFragment instance) {
    e.a(instance, presenterProvider.get());
    GroupHomeFragmentInjector.injectAdapter(instance, adapterProvider.get());
    GroupHomeFragmentInjector.injectData(instance, listProvider.get());
    return instance;
  }

  // The setters store their arguments and build() passes both to the component, so call both
  // setters first.
  private static final class Builder implements GroupHomeComponent.Builder {
    private a_2 appComponent;

    private GroupHomeContract.View contract;

    @Override
    public Builder appComponent(a_2 appComponent) {
      this.appComponent = s.a(appComponent);
      return this;
    }

    @Override
    public Builder contract(GroupHomeContract.View contract) {
      this.contract = s.a(contract);
      return this;
    }

    @Override
    public GroupHomeComponent build() {
      s.a(contract, GroupHomeContract.View.class);
      s.a(appComponent, a_2.class);
      return new DaggerGroupHomeComponent(appComponent, contract);
    }
  }

  // Each get() asks appComponent again; nothing is held here. The same holds for the providers
  // below.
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
