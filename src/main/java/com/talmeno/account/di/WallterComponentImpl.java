package com.talmeno.account.di;

import android.app.Application;

import com.talmeno.account.di2.MoneyHistoryAdapterFactory;
import com.talmeno.account.di2.MoneyHistoryListFactory;
import com.talmeno.account.mvp.contract.WalletContract;
import com.talmeno.account.mvp.model.WallterModel;
import com.talmeno.account.mvp.model.WallterModel_Factory;
import com.talmeno.account.mvp.model.entity.MoneyHistory;
import com.talmeno.account.mvp.presenter.WallterPresenter;
import com.talmeno.account.mvp.presenter.WallterPresenterFactory;
import com.talmeno.account.mvp.ui.activity.WallterActivity;
import com.talmeno.account.mvp.ui.activity.WallterActivityMembersInjector;
import com.talmeno.account.mvp.ui.adapter.MoneyHistoryAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires WallterActivity to its presenter and history adapter. One instance of this class owns one
 * model, list, adapter and presenter, so a second component yields fresh ones.
 */
public final class WallterComponentImpl implements WallterComponent {
  private Provider<List<MoneyHistory.History>> historyListProvider;

  private Provider<MoneyHistoryAdapter> adapterProvider;

  private Provider<com.jess.arms.b.i> appManagerProvider;

  private Provider<com.jess.arms.b.d> cacheProvider;

  private Provider<com.jess.arms.http.imageloader.c> imageLoaderProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<WallterModel> walletModelProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.google.gson.e> gsonProvider;

  private Provider<WalletContract.View> viewProvider;

  private Provider<WallterPresenter> presenterProvider;

  private WallterComponentImpl(com.jess.arms.a.a.a_2 appComponentParam,
      WalletContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static WallterComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The annotation covers the raw Provider cast passed to the presenter factory at the end of this
   * method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam,
      final WalletContract.View viewParam) {

    // These three must be assigned before the model factory is created, because it takes them as
    // arguments. Reordering would pass null fields.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Memoized: every get() on this component returns the same model, created on first use.
    this.walletModelProvider = DoubleCheck.provider(WallterModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    // Memoized, so the adapter and the presenter hold the same list object rather than two
    // separate lists.
    this.historyListProvider = DoubleCheck.provider(MoneyHistoryListFactory.create());
    // Must come after historyListProvider, which it consumes. It is memoized as well, so the
    // activity field and the presenter receive one adapter.
    this.adapterProvider = DoubleCheck.provider(MoneyHistoryAdapterFactory.provideAdapter(historyListProvider));
    // Created last because it consumes every provider above. The raw cast drops
    // walletModelProvider's type argument so it fits the factory's parameter.
    this.presenterProvider = DoubleCheck.provider(WallterPresenterFactory.create((Provider) walletModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider, historyListProvider, adapterProvider));
  }

  @Override
  public void inject(WallterActivity activity) {
    injectActivity(activity);
  }

  private WallterActivity injectActivity(WallterActivity instance) {
    com.jess.arms.base.d.a(instance, presenterProvider.get());
    // This is the adapter the presenter already received, because adapterProvider is memoized.
    // Injecting it after the presenter does not create a second one.
    WallterActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Each get() asks the app component again, so nothing is cached here. A null result throws
   * NullPointerException with the message below. The other app-component providers in this class
   * behave the same way.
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
   * Both setters are required. Each rejects null immediately, and build() throws
   * IllegalStateException if either is missing. Calling a setter again overwrites the earlier
   * value.
   */
  private static final class Builder implements WallterComponent.Builder {
    private WalletContract.View view;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public WallterComponent.Builder setView(WalletContract.View viewParam) {
      // setView and setModule store the same field; this overload only returns the interface type.
      setModule(viewParam);
      return this;
    }

    public Builder setModule(WalletContract.View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public WallterComponent.Builder setAppComponent(com.jess.arms.a.a.a_2 appComponentParam) {
      withAppComponent(appComponentParam);
      return this;
    }

    public Builder withAppComponent(com.jess.arms.a.a.a_2 appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public WallterComponent build() {
      Preconditions.checkBuilderRequirement(view, WalletContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new WallterComponentImpl(appComponent, view);
    }
  }
}
