/*
 * Wires ShopAddressActivity to a presenter that shares one list and one adapter with the activity.
 * The builder takes the View2 and the AppComponent, initialize creates every provider once, and
 * inject sets the presenter and the adapter on the activity. The model, list, adapter and
 * presenter are memoized per component instance. As a result, the adapter handed to the activity
 * is the very object the presenter received, bound to the same list the presenter was given.
 * Services from AppComponent are fetched fresh on each get.
 */
package com.talmeno.account.di;

import android.app.Application;

import com.google.gson.Gson;
import com.talmeno.account.di2.ShopAddressAdapterFactory;
import com.talmeno.account.di2.ShopAddressListFactory;
import com.talmeno.account.mvp.contract.ShopAddressListContract;
import com.talmeno.account.mvp.model.ShopAddressModel;
import com.talmeno.account.mvp.model.ShopAddressModel_Factory;
import com.talmeno.account.mvp.presenter.ShopAddressPresenter;
import com.talmeno.account.mvp.presenter.ShopAddressPresenterFactory;
import com.talmeno.account.mvp.ui.activity.ShopAddressActivity;
import com.talmeno.account.mvp.ui.activity.ShopAddressActivityMembersInjector;
import com.talmeno.account.mvp.ui.adapter.ShopAddressAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerShopAddressComponent implements ShopAddressComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> integrationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized model, built from the repository manager, Gson and Application on the first get().
   */
  private Provider<ShopAddressModel> shopAddressModelProvider;

  /**
   * Returns the builder's View2 unchanged.
   */
  private Provider<com.talmeno.account.mvp.contract.ShopAddressListContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized list from ShopAddressListFactory; the same instance goes to the adapter and to the
   * presenter.
   */
  private Provider<List<ShopAddress>> shopAddressListProvider;

  /**
   * Memoized adapter built over that shared list; both the presenter and the activity receive this
   * single instance.
   */
  private Provider<ShopAddressAdapter> adapterProvider;

  /**
   * Memoized presenter; a second inject on this component reuses it rather than creating another.
   */
  private Provider<ShopAddressPresenter> shopAddressPresenterProvider;

  /**
   * Reached only from Builder.build; all provider setup is delegated to initialize.
   */
  private DaggerShopAddressComponent(
      com.jess.arms.di.component.AppComponent appComponentParam,
      ShopAddressListContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ShopAddressComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory gets the current value of the provider fields. The list provider
   * must therefore be set before the adapter's, and both before the presenter's; moving an
   * assignment below its user would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final com.jess.arms.di.component.AppComponent appComponentParam,
      final ShopAddressListContract.View2 viewParam) {
    this.integrationProvider = new IntegrationProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.shopAddressModelProvider =
        DoubleCheck.provider(
            ShopAddressModel_Factory.create(
                integrationProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps the given view so factories can take it as a Provider; get() hands
    // back that one object.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The list is created lazily on the first get(), which happens when the adapter or the
    // presenter is first built.
    this.shopAddressListProvider =
        DoubleCheck.provider(ShopAddressListFactory.create());
    this.adapterProvider =
        DoubleCheck.provider(ShopAddressAdapterFactory.create(shopAddressListProvider));
    this.shopAddressPresenterProvider =
        DoubleCheck.provider(
            ShopAddressPresenterFactory.create(
                (Provider) shopAddressModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                adapterProvider,
                shopAddressListProvider));
  }

  /**
   * Can be called for several activities, and they all share this component's one presenter and
   * adapter.
   */
  @Override
  public void inject(ShopAddressActivity activity) {
    injectShopAddressActivity(activity);
  }

  /**
   * Injects the presenter first, then the adapter. Both come from memoized providers, so the order
   * does not change which adapter the activity gets. Returns the same activity.
   */
  private ShopAddressActivity injectShopAddressActivity(ShopAddressActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, shopAddressPresenterProvider.get());
    ShopAddressActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Setters reject null immediately, and build rejects a missing view or AppComponent with
   * IllegalStateException. The constructor therefore always receives two non-null arguments.
   */
  private static final class Builder implements ShopAddressComponent.Builder {
    private ShopAddressListContract.View2 viewModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder view(ShopAddressListContract.View2 module) {
      this.viewModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ShopAddressComponent build() {
      Preconditions.checkBuilderRequirement(viewModule, ShopAddressListContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerShopAddressComponent(appComponent, viewModule);
    }
  }

  /**
   * These providers hold the AppComponent and query it on every get() without caching, turning a
   * null result into a NullPointerException with the message shown.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegrationProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    IntegrationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
