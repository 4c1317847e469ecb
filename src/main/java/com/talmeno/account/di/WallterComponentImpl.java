/*
 * Implements WallterComponent by building a graph of Provider objects: AppComponent exports are
 * fetched on demand, the view is fixed at build time, and the model, history list, adapter and
 * presenter are each memoized per component. The Builder validates the view and AppComponent
 * before the private constructor runs initialize. inject() gives the activity both the presenter
 * and the adapter; the adapter set on the activity comes from the same memoized provider handed to
 * the presenter factory, and both draw on one history list provider.
 */
package com.talmeno.account.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.component.AppComponent;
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

public final class WallterComponentImpl implements WallterComponent {
  /**
   * Memoized, so every get() within this component returns one list; both the adapter factory and
   * the presenter factory are given this provider.
   */
  private Provider<List<MoneyHistory.History>> historyListProvider;

  /**
   * Memoized adapter, built from the history list provider; the activity and the presenter factory
   * draw on this same provider.
   */
  private Provider<MoneyHistoryAdapter> adapterProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<AppManager> cacheProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Memoized WallterModel, built on first get() from the repository manager, Gson and Application
   * providers.
   */
  private Provider<WallterModel> walletModelProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<WalletContract.View2> viewProvider;

  /**
   * Memoized presenter, so repeated inject calls on one component share it.
   */
  private Provider<WallterPresenter> presenterProvider;

  /**
   * Private; only Builder.build() calls it, after both arguments were checked non-null.
   */
  private WallterComponentImpl(AppComponent appComponentParam,
      WalletContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static WallterComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final WalletContract.View2 viewParam) {

    // Inputs are assigned before the factories that take them: the model needs these three, and
    // later steps need the view and the other AppComponent providers.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.walletModelProvider = DoubleCheck.provider(WallterModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    // The list provider must exist before the adapter and presenter factories are created, since
    // both receive it.
    this.historyListProvider = DoubleCheck.provider(MoneyHistoryListFactory.create());
    this.adapterProvider = DoubleCheck.provider(MoneyHistoryAdapterFactory.create(historyListProvider));
    // Built last, taking eight providers; the raw cast passes the model provider without a generic
    // type check, which the unchecked suppression covers.
    this.presenterProvider = DoubleCheck.provider(WallterPresenterFactory.create((Provider) walletModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider, historyListProvider, adapterProvider));
  }

  @Override
  public void inject(WallterActivity activity) {
    injectActivity(activity);
  }

  private WallterActivity injectActivity(WallterActivity instance) {
    // The presenter is set before the adapter; both calls read memoized providers, so a second
    // inject on this component sets the very same presenter and adapter again.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    WallterActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Each provider class below asks the AppComponent on every get() and throws NullPointerException
   * with the quoted message when it returns null.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppManager exported by the AppComponent; only the presenter factory receives it.
   */
  private static class CacheProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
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

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Stores the view and AppComponent until build(); each setter rejects null at once and a
   * repeated call overwrites the earlier value.
   */
  private static final class Builder implements WallterComponent.Builder {
    private WalletContract.View2 view;

    private AppComponent appComponent;

    /**
     * view delegates to setModule and appComponent to withAppComponent, so the interface methods
     * and the Builder-typed ones share one null check.
     */
    @Override
    public WallterComponent.Builder view(WalletContract.View2 viewParam) {
      setModule(viewParam);
      return this;
    }

    public Builder setModule(WalletContract.View2 viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public WallterComponent.Builder appComponent(AppComponent appComponentParam) {
      withAppComponent(appComponentParam);
      return this;
    }

    public Builder withAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public WallterComponent build() {
      // Each check throws IllegalStateException naming the missing type; the view is checked
      // first, so a builder with neither set reports the view.
      Preconditions.checkBuilderRequirement(view, WalletContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WallterComponentImpl(appComponent, view);
    }
  }
}
