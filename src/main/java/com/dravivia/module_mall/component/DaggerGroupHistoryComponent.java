/*
 * Assembles the objects the group-history fragment needs and hands them to it. The nested builder
 * collects the fragment's view and the application-wide AppComponent, and the constructor runs
 * initialize to chain providers together. inject then gives the finished presenter and adapter to
 * the fragment. Six small nested providers read shared services from AppComponent on every
 * request. The model, order list, adapter and presenter are each created once per component
 * instance, so the presenter and the fragment share one adapter, and the adapter and the presenter
 * share one list.
 */
package com.dravivia.module_mall.component;

import android.app.Application;

import com.dravivia.module_mall.di.GroupOrderAdapterFactory;
import com.dravivia.module_mall.di.GroupOrderListFactory;
import com.dravivia.module_mall.mvp.contract.GroupHistoryContract;
import com.dravivia.module_mall.mvp.model.GroupHistoryModel;
import com.dravivia.module_mall.mvp.model.GroupHistoryModel_Factory;
import com.dravivia.module_mall.mvp.model.entity.GroupOrder;
import com.dravivia.module_mall.mvp.presenter.GroupHistoryPresenter;
import com.dravivia.module_mall.mvp.presenter.GroupHistoryPresenterFactory;
import com.dravivia.module_mall.mvp.ui.adapter.GroupHistoryAdapter;
import com.dravivia.module_mall.mvp.ui.fragment.GroupHistoryFragment;
import com.dravivia.module_mall.mvp.ui.fragment.GroupHistoryFragmentMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only providers. Nothing is created until inject calls get, so building the component does
 * no real work beyond allocating providers.
 */
public final class DaggerGroupHistoryComponent implements GroupHistoryComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<GroupHistoryModel> modelProvider;

  private Provider<GroupHistoryContract.View2> moduleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One list instance serves both the adapter and the presenter, so a change made through either
   * is visible to the other.
   */
  private Provider<List<GroupOrder>> orderListProvider;

  /**
   * Memoized so the adapter given to the presenter is the same object later injected into the
   * fragment.
   */
  private Provider<GroupHistoryAdapter> adapterProvider;

  private Provider<GroupHistoryPresenter> presenterProvider;

  /**
   * Private so instances only come from the builder, which has already rejected a missing or null
   * view or AppComponent.
   */
  private DaggerGroupHistoryComponent(AppComponent appComponentParam, GroupHistoryContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static GroupHistoryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field is assigned before the statement that passes it to a
   * factory, because the factory keeps the Provider reference it receives, and moving a line
   * earlier would hand it a null field. DoubleCheck makes the model, list, adapter and presenter
   * lazy singletons within this component, created on the first get and reused afterwards.
   */
  private void initialize(final AppComponent appComponentParam, final GroupHistoryContract.View2 viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            GroupHistoryModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Wraps the view given to the builder so it can be supplied like any other dependency; every
    // get returns that exact object.
    this.moduleProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Built before the adapter and the presenter so both are wired to this single memoized list
    // provider.
    this.orderListProvider =
        dagger.internal.DoubleCheck.provider(GroupOrderListFactory.create());
    // The adapter receives the shared list and the fragment's view.
    this.adapterProvider =
        dagger.internal.DoubleCheck.provider(
            GroupOrderAdapterFactory.create(
                orderListProvider,
                moduleProvider));

    // The presenter gets the same memoized adapter and list that the fragment's adapter uses, plus
    // services that are looked up in AppComponent each time they are requested.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            GroupHistoryPresenterFactory.create(
                (Provider) modelProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                adapterProvider,
                orderListProvider));
  }

  @Override
  public void inject(GroupHistoryFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The first presenterProvider.get() creates the presenter and, through it, the model, list and
   * adapter. The following adapterProvider.get() then returns that already-created adapter rather
   * than a second one. Injecting another fragment with this same component would hand it the same
   * presenter and adapter.
   */
  private GroupHistoryFragment injectFragment(GroupHistoryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    GroupHistoryFragmentMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called, in either order, before build. A null argument fails at once in
   * the setter with a NullPointerException, while a setter that was never called makes build throw
   * an IllegalStateException naming the missing type.
   */
  private static final class Builder implements GroupHistoryComponent.Builder {
    private GroupHistoryContract.View2 module;

    private AppComponent appComponent;

    @Override
    public GroupHistoryComponent.Builder view(GroupHistoryContract.View2 view) {
      // Delegates to module, so either entry point fills the same field.
      return module(view);
    }

    @Override
    public GroupHistoryComponent.Builder appComponent(AppComponent appComponent) {
      return withAppComponent(appComponent);
    }

    public Builder module(GroupHistoryContract.View2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder withAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GroupHistoryComponent build() {
      Preconditions.checkBuilderRequirement(module, GroupHistoryContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build call yields a new component with its own memoized objects, even when the same
      // builder is reused.
      return new DaggerGroupHistoryComponent(appComponent, module);
    }
  }

  /**
   * Asks AppComponent for the repository manager on every get without caching it. A null result is
   * turned into a NullPointerException carrying the given message instead of being passed on.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return provideRepositoryManager();
    }

    public IRepositoryManager provideRepositoryManager() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached lookup and null check as the repository provider, applied to Gson.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return provideGson();
    }

    public Gson provideGson() {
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
      return provideApplication();
    }

    public Application provideApplication() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached AppComponent lookup with a null check, for the Rx error handler.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provideErrorHandler();
    }

    public RxErrorHandler provideErrorHandler() {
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
      return provideImageLoader();
    }

    public ImageLoader provideImageLoader() {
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
      return provideAppManager();
    }

    public AppManager provideAppManager() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
