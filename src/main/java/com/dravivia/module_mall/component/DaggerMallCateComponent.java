/*
 * Wires the category screen: inject() fills a MallCateActivity's presenter, category list and
 * fragment-state adapter from one component-scoped graph. The Builder takes the view and the
 * AppComponent, and build() runs initialize(). That method chains app-wide services into
 * MallCateModel, then feeds model, view, list and adapter into MallCatePresenter. The list and
 * adapter are memoized per component, so the activity and the presenter work on one List<Cate> and
 * one adapter.
 */
package com.dravivia.module_mall.component;

import android.app.Application;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dravivia.module_mall.di.CateFragmentAdapterFactory;
import com.dravivia.module_mall.di.CateListFactory;
import com.dravivia.module_mall.mvp.contract.CateContract;
import com.dravivia.module_mall.mvp.model.MallCateModel;
import com.dravivia.module_mall.mvp.model.MallCateModel_Factory;
import com.dravivia.module_mall.mvp.presenter.MallCatePresenter;
import com.dravivia.module_mall.mvp.presenter.MallCatePresenterFactory;
import com.dravivia.module_mall.mvp.ui.activity.MallCateActivity;
import com.dravivia.module_mall.mvp.ui.activity.MallCateActivityMembersInjector;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.linkui.commonsdk.model.enity.Cate;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Provider fields are assigned only by initialize(), which the private constructor calls before
 * the component is returned from build().
 */
public final class DaggerMallCateComponent implements MallCateComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MallCateModel> mallCateModelProvider;

  /**
   * Wraps the Builder's view, so each get() yields that instance. Both the adapter factory and the
   * presenter factory read it.
   */
  private Provider<CateContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> extrasProvider;

  /**
   * Memoized List<Cate> shared by the adapter, the presenter and the activity. Categories the
   * presenter puts into it are seen by the adapter without any copy.
   */
  private Provider<List<Cate>> cateListProvider;

  /**
   * Typed as the viewpager2 FragmentStateAdapter. The activity and presenter see only that base
   * type, whatever concrete adapter the factory returns.
   */
  private Provider<FragmentStateAdapter> cateAdapterProvider;

  private Provider<MallCatePresenter> presenterProvider;

  private DaggerMallCateComponent(com.jess.arms.di.component.AppComponent appComponentParam, CateContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static MallCateComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call captures the current field values, so a provider must be assigned before it
   * is passed on. For example, cateListProvider must be set before the adapter and presenter lines
   * that take it.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final CateContract.View2 viewParam){

    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model is memoized, so one MallCateModel serves the presenter for this component's
    // lifetime.
    this.mallCateModelProvider = DoubleCheck.provider(MallCateModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Unmemoized bridges: each get() calls through to the AppComponent, which decides whether the
    // same object comes back.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.extrasProvider = new ExtrasProvider(appComponentParam);
    this.cateListProvider = DoubleCheck.provider(CateListFactory.create());
    // The adapter is built from the view and the shared list and memoized. The presenter line
    // below and injectActivity() therefore both get this one adapter.
    this.cateAdapterProvider = DoubleCheck.provider(CateFragmentAdapterFactory.create(viewProvider, cateListProvider));
    // The presenter receives the list and adapter providers as well as the model. It can fill the
    // list and refresh the adapter that the activity displays.
    this.presenterProvider = DoubleCheck.provider(MallCatePresenterFactory.create((Provider) mallCateModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, extrasProvider, cateListProvider, cateAdapterProvider));

  }

  @Override
  public void inject(MallCateActivity activity) {

    injectActivity(activity);

  }

  /**
   * Sets the presenter, then the category list, then the adapter. All three providers are
   * memoized, so reordering these lines would not change which instances the activity receives.
   */
  private MallCateActivity injectActivity(MallCateActivity instance) {

    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    MallCateActivityMembersInjector.injectCateList(instance, cateListProvider.get());

    MallCateActivityMembersInjector.injectAdapter(instance, cateAdapterProvider.get());
    return instance;
  }

  /**
   * Holds the view and AppComponent until build(). The setters reject null immediately, and
   * build() checks that both were supplied.
   */
  private static final class Builder implements MallCateComponent.Builder {

    private CateContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Delegates to setMallCateModule so the interface method and the public setter share one null
     * check.
     */
    @Override
    public MallCateComponent.Builder view(CateContract.View2 view) {
      this.setMallCateModule(view);

      return this;
    }

    @Override
    public MallCateComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.setAppComponent(appComponent);

      return this;
    }

    public Builder setMallCateModule(CateContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MallCateComponent build() {
      // Throws an IllegalStateException naming the type left unset. Calling build() with only
      // view(...) set fails on AppComponent.
      Preconditions.checkBuilderRequirement(view, CateContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerMallCateComponent(appComponent, view);
    }
  }

  /**
   * Bridges one AppComponent accessor to Provider. The other nested providers repeat this for
   * Gson, Application, the error handler, the image loader and AppManager.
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
      // A null from the AppComponent becomes a NullPointerException with this message when the
      // model factory first asks for the repository manager.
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
   * AppManager from the AppComponent, consumed only by the presenter factory.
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
