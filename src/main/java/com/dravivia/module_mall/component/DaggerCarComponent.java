/*
 * Builds the graph for CarFragment and injects its presenter, MultiTypeAdapter and item list. The
 * Builder takes a non-null CartContract.View2 and an AppComponent; build() checks both, and the
 * constructor wires all providers in initialize() without keeping the AppComponent itself. Model,
 * list, adapter and presenter are each cached by DoubleCheck, so every inject() through one
 * component shares them. Application-level services are fetched from the AppComponent on each
 * request through the nested delegating providers.
 */
package com.dravivia.module_mall.component;

import android.app.Application;

import com.drakeet.multitype.MultiTypeAdapter;
import com.dravivia.module_mall.di.CarAdapterFactory;
import com.dravivia.module_mall.di.CarListFactory;
import com.dravivia.module_mall.mvp.contract.CartContract;
import com.dravivia.module_mall.mvp.model.CarModel;
import com.dravivia.module_mall.mvp.model.CarModel_Factory;
import com.dravivia.module_mall.mvp.presenter.CarPresenter;
import com.dravivia.module_mall.mvp.presenter.CarPresenterFactory;
import com.dravivia.module_mall.mvp.ui.fragment.CarFragment;
import com.dravivia.module_mall.mvp.ui.fragment.CarFragmentMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCarComponent implements CarComponent {
  private Provider<CarModel> carModelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> extraProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CartContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * List<Object> shared by the adapter, presenter and fragment once cached.
   */
  private Provider<List<Object>> listProvider;

  /**
   * MultiTypeAdapter built by CarAdapterFactory from the list provider.
   */
  private Provider<MultiTypeAdapter> adapterProvider;

  private Provider<CarPresenter> presenterProvider;

  /**
   * Only Builder.build() calls this, after both arguments passed its checks.
   */
  private DaggerCarComponent(com.jess.arms.di.component.AppComponent appComponentParam, CartContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CarComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order: the three services come before the model factory that takes
   * them, and the list comes before the adapter and presenter factories.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final CartContract.View2 viewParam) {
    this.extraProvider = new ExtraProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first CarModel it builds and returns it on every later get().
    this.carModelProvider = DoubleCheck.provider(CarModel_Factory.create(extraProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // One cached list, so the presenter and the fragment see the same collection the adapter was
    // built from.
    this.listProvider = DoubleCheck.provider(CarListFactory.create());
    this.adapterProvider = DoubleCheck.provider(CarAdapterFactory.create(listProvider));
    // Takes eight providers in this order: model, view, error handler, application, image loader,
    // app manager, adapter, list.
    this.presenterProvider = DoubleCheck.provider(CarPresenterFactory.create((Provider) carModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, listProvider));
  }

  @Override
  public void inject(CarFragment fragment) {
    injectCarFragment(fragment);
  }

  /**
   * Fills the presenter through the base fragment injector, then the adapter and items. Calling
   * inject() for a second fragment with the same component would hand it the same presenter,
   * adapter and list objects.
   */
  private CarFragment injectCarFragment(CarFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    CarFragmentMembersInjector.injectAdapter(instance, adapterProvider.get());
    CarFragmentMembersInjector.injectItems(instance, listProvider.get());
    return instance;
  }

  /**
   * Holds the two arguments until build(), starting out null.
   */
  private static final class Builder implements CarComponent.Builder {
    private com.jess.arms.di.component.AppComponent component;

    private CartContract.View2 viewModule;

    @Override
    public CarComponent.Builder setViewModule(CartContract.View2 view) {
      // A null view is refused here with NullPointerException.
      this.viewModule = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CarComponent.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CarComponent build() {
      // If setViewModule or setAppComponent was never called, this throws IllegalStateException
      // naming CartContract.View2 or AppComponent.
      Preconditions.checkBuilderRequirement(viewModule, CartContract.View2.class);
      Preconditions.checkBuilderRequirement(component, com.jess.arms.di.component.AppComponent.class);
      return new DaggerCarComponent(component, viewModule);
    }
  }

  /**
   * Each nested provider reads its value from the AppComponent on every get(), so nothing here is
   * cached. A null value becomes NullPointerException with the message shown.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the presenter factory.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the repository manager that the model factory takes first.
   */
  private static class ExtraProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtraProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson for the model factory, fetched fresh on each call.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Image loader for the presenter; the fragment itself is not injected with one.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * AppManager source for the presenter, the sixth provider it receives.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
