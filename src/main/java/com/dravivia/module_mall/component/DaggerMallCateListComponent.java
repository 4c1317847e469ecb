/*
 * Wires a goods list fragment: inject() sets a MallCateListFragment's presenter and goods adapter
 * from one component-scoped graph. The Builder supplies the view and the AppComponent, and
 * initialize() chains app-wide services into MallCateListModel. It then feeds model, view, goods
 * list and adapter into MallCateListPresenter. The goods list and adapter are memoized per
 * component, so the presenter and the fragment's adapter share one List<Good>. The fragment itself
 * is not handed the list here.
 */
package com.dravivia.module_mall.component;

import android.app.Application;

import com.dravivia.module_mall.di.MallCateGoodListFactory;
import com.dravivia.module_mall.di.MallCateListAdapterFactory;
import com.dravivia.module_mall.mvp.contract.CateGoodContract;
import com.dravivia.module_mall.mvp.model.MallCateListModel;
import com.dravivia.module_mall.mvp.model.MallCateListModel_Factory;
import com.dravivia.module_mall.mvp.presenter.MallCateListPresenter;
import com.dravivia.module_mall.mvp.presenter.MallCateListPresenterFactory;
import com.dravivia.module_mall.mvp.ui.adapter.MallCateListAdapter;
import com.dravivia.module_mall.mvp.ui.fragment.MallCateListFragment;
import com.dravivia.module_mall.mvp.ui.fragment.MallCateListFragmentMembersInjector;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Provider fields are filled once by initialize() during construction and are read by
 * injectFragment() afterwards.
 */
public final class DaggerMallCateListComponent implements MallCateListComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MallCateListModel> mallCateListModelProvider;

  /**
   * Wraps the Builder's view, so each get() returns the same object. Only the presenter factory
   * reads it in this graph.
   */
  private Provider<CateGoodContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> extrasProvider;

  /**
   * Memoized List<Good>: the adapter is built around it and the presenter receives the same
   * instance. Goods the presenter adds are therefore the ones the adapter shows.
   */
  private Provider<List<Good>> goodListProvider;

  /**
   * Built from the goods list alone, with no view, and memoized so the fragment and the presenter
   * hold one adapter.
   */
  private Provider<MallCateListAdapter> goodsAdapterProvider;

  private Provider<MallCateListPresenter> presenterProvider;

  private DaggerMallCateListComponent(com.jess.arms.di.component.AppComponent appComponentParam, CateGoodContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static MallCateListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependency order, because each create() copies the provider
   * references it is given. goodListProvider, for instance, must be set before the adapter and
   * presenter lines.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final CateGoodContract.View2 viewParam){

    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Memoized, so one MallCateListModel per component is built from the repository manager, Gson
    // and Application.
    this.mallCateListModelProvider = DoubleCheck.provider(MallCateListModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Not memoized: each get() goes back to the AppComponent.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.extrasProvider = new ExtrasProvider(appComponentParam);
    this.goodListProvider = DoubleCheck.provider(MallCateGoodListFactory.create());
    this.goodsAdapterProvider = DoubleCheck.provider(MallCateListAdapterFactory.create(goodListProvider));
    // The presenter receives the model plus the same list and adapter providers used for the
    // fragment, tying data loading to what the fragment displays.
    this.presenterProvider = DoubleCheck.provider(MallCateListPresenterFactory.create((Provider) mallCateListModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, extrasProvider, goodListProvider, goodsAdapterProvider));

  }

  @Override
  public void inject(MallCateListFragment fragment) {

    injectFragment(fragment);

  }

  /**
   * Sets the presenter through the base fragment injector, then the adapter. Both come from
   * memoized providers, so repeated injection on one component reuses the same objects.
   */
  private MallCateListFragment injectFragment(MallCateListFragment instance) {

    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    MallCateListFragmentMembersInjector.injectAdapter(instance, goodsAdapterProvider.get());
    return instance;
  }

  /**
   * Collects the view and AppComponent. Each setter throws a NullPointerException on null, and
   * build() throws if either was never set.
   */
  private static final class Builder implements MallCateListComponent.Builder {

    private CateGoodContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public MallCateListComponent.Builder view(CateGoodContract.View2 view) {
      // Routes through setMallCateListModule so both entry points apply the same null check.
      this.setMallCateListModule(view);

      return this;
    }

    @Override
    public MallCateListComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.setAppComponent(appComponent);

      return this;
    }

    public Builder setMallCateListModule(CateGoodContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MallCateListComponent build() {
      // Fails with an IllegalStateException naming the unset type. For example, building with only
      // view(...) set reports AppComponent.
      Preconditions.checkBuilderRequirement(view, CateGoodContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerMallCateListComponent(appComponent, view);
    }
  }

  /**
   * Adapts one AppComponent accessor to Provider. The sibling classes below repeat this for Gson,
   * Application, the error handler, the image loader and AppManager.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return provide();
    }
    public com.jess.arms.integration.IRepositoryManager provide() {
      // A null from the AppComponent raises a NullPointerException with this message when the
      // model is first built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return provide();
    }
    public Gson provide() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provide();
    }
    public Application provide() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provide();
    }
    public RxErrorHandler provide() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return provide();
    }
    public com.jess.arms.http.imageloader.ImageLoader provide() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies AppManager from the AppComponent; only the presenter factory consumes it.
   */
  private static class ExtrasProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return provide();
    }
    public com.jess.arms.integration.AppManager provide() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
