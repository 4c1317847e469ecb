/*
 * Builds the object graph for MyMoneyCouponFragment and injects a presenter and an adapter into
 * it. The builder checks that a view and an AppComponent were supplied, then initialize wraps
 * AppComponent getters in uncached providers. It wraps the model, coupon list, adapter and
 * presenter in DoubleCheck, so each is created once per component, on its first get(). inject then
 * takes the presenter and adapter from those cached providers, so repeated injects on one
 * component reuse the same objects.
 */
package com.talmeno.account.di;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talmeno.account.di2.DiscountCouponAdapterFactory;
import com.talmeno.account.di2.DiscountCouponListFactory;
import com.talmeno.account.mvp.contract.MoneyCouponContract;
import com.talmeno.account.mvp.model.MyMoneyCouponModel;
import com.talmeno.account.mvp.model.MyMoneyCouponModel_Factory;
import com.talmeno.account.mvp.presenter.MoneyCouponPresenterFactory;
import com.talmeno.account.mvp.presenter.MyMoneyCouponPresenter;
import com.talmeno.account.mvp.ui.adapter.MoneyCouponAdapter;
import com.talmeno.account.mvp.ui.fragment.MyMoneyCouponFragment;
import com.talmeno.account.mvp.ui.fragment.MyMoneyCouponFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.linkui.commonsdk.model.enity.DiscountCoupon;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Wires the cash coupon tab; the list and adapter are shared by the presenter and the fragment.
public final class DaggerMyMoneyCouponComponent implements MyMoneyCouponComponent {
  /**
   * This and the other AppComponent-backed providers cache nothing; each get() asks the
   * AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck below, so this component keeps one model and hands it to the presenter
   * factory.
   */
  private Provider<MyMoneyCouponModel> modelProvider;

  private Provider<MoneyCouponContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<List<DiscountCoupon>> listProvider;

  private Provider<MoneyCouponAdapter> adapterProvider;

  private Provider<MyMoneyCouponPresenter> presenterProvider;

  /**
   * Only build() calls this, after both arguments have passed its checks.
   */
  private DaggerMyMoneyCouponComponent(AppComponent appComponent, MoneyCouponContract.View2 view) {
    initialize(appComponent, view);
  }

  public static MyMoneyCouponComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final MoneyCouponContract.View2 view) {
    // Fields must be assigned before any factory that reads them, because factories take the
    // field's value at creation. The model factory needs these three providers.
    this.repositoryManagerProvider = new AppProvider<>(appComponent, AppComponent::repositoryManager);
    this.gsonProvider = new AppProvider<>(appComponent, AppComponent::gson);
    this.applicationProvider = new AppProvider<>(appComponent, AppComponent::application);
    this.modelProvider = DoubleCheck.provider(MyMoneyCouponModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Returns the builder's view object on every get().
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new AppProvider<>(appComponent, AppComponent::rxErrorHandler);
    this.imageLoaderProvider = new AppProvider<>(appComponent, AppComponent::imageLoader);
    this.appManagerProvider = new AppProvider<>(appComponent, AppComponent::appManager);
    // One list per component: the adapter and the presenter both get this same list.
    this.listProvider = DoubleCheck.provider(DiscountCouponListFactory.create());
    // Built from the cached list provider, so the adapter holds the single list created for this
    // component.
    this.adapterProvider = DoubleCheck.provider(DiscountCouponAdapterFactory.create(listProvider));
    // Assigned last because it reads every provider above. The raw Provider cast drops
    // modelProvider's generic type, and @SuppressWarnings on this method covers the unchecked
    // warning.
    this.presenterProvider =
        DoubleCheck.provider(
            MoneyCouponPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                listProvider,
                adapterProvider));
  }

  @Override
  public void inject(MyMoneyCouponFragment instance) {
    // The first call builds the presenter, and later injects on the same component get that same
    // instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Comes from the same DoubleCheck provider the presenter factory was given, so both use one
    // cached adapter.
    MyMoneyCouponFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Setters throw NullPointerException on null and may be called in any order. A repeated call
   * keeps the last value.
   */
  private static final class Builder implements MyMoneyCouponComponent.Builder {
    private AppComponent appComponent;

    private MoneyCouponContract.View2 view;

    @Override
    public Builder view(MoneyCouponContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyMoneyCouponComponent build() {
      // Throws IllegalStateException naming the type when its setter was never called.
      Preconditions.checkBuilderRequirement(view, MoneyCouponContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyMoneyCouponComponent(appComponent, view);
    }
  }

  /**
   * Adapts one AppComponent getter into a Provider. Every get() calls the getter again.
   */
  private static class AppProvider<T> implements Provider<T> {
    private final java.util.function.Function<AppComponent, T> getter;

    private final AppComponent appComponent;

    AppProvider(AppComponent appComponent, java.util.function.Function<AppComponent, T> getter) {
      this.appComponent = appComponent;
      this.getter = getter;
    }

    @Override
    public T get() {
      // A null from the getter throws NullPointerException with this message instead of being
      // returned.
      return Preconditions.checkNotNull(getter.apply(appComponent), "Cannot return null from a non-@Nullable component method");
    }
  }
}
