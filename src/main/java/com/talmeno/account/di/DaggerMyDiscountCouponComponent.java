/*
 * Builds and wires the object graph for MyDiscountCouponFragment. The Builder collects the view
 * and the AppComponent, build() checks that both are present, and the constructor passes them to
 * initialize, which sets up all the providers. AppProvider reads each shared service from the
 * AppComponent through a method reference. inject() then pulls the presenter and the adapter from
 * memoized providers, so the objects are created on the first injection rather than at build time.
 */
package com.talmeno.account.di;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talmeno.account.di2.DiscountCouponAdapterFactory2;
import com.talmeno.account.di2.EmptyDiscountCouponListFactory;
import com.talmeno.account.mvp.contract.DiscountCouponContract;
import com.talmeno.account.mvp.model.MyDiscountCouponModel;
import com.talmeno.account.mvp.model.MyDiscountCouponModel_Factory;
import com.talmeno.account.mvp.presenter.DiscountCouponPresenterFactory;
import com.talmeno.account.mvp.presenter.MyDiscountCouponPresenter;
import com.talmeno.account.mvp.ui.adapter.DiscountCouponAdapter;
import com.talmeno.account.mvp.ui.fragment.MyDiscountCouponFragment;
import com.talmeno.account.mvp.ui.fragment.MyDiscountCouponFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.linkui.commonsdk.model.enity.DiscountCoupon;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Wires the discount coupon tab; the list and adapter are shared by the presenter and the fragment.
public final class DaggerMyDiscountCouponComponent implements MyDiscountCouponComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MyDiscountCouponModel> modelProvider;

  private Provider<DiscountCouponContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<List<DiscountCoupon>> listProvider;

  private Provider<DiscountCouponAdapter> adapterProvider;

  private Provider<MyDiscountCouponPresenter> presenterProvider;

  /**
   * Takes the two values that build() has already validated, not the builder itself.
   */
  private DaggerMyDiscountCouponComponent(AppComponent appComponent, DiscountCouponContract.View2 view) {
    initialize(appComponent, view);
  }

  public static MyDiscountCouponComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Unchecked because of the raw Provider cast on the model. Order matters: each factory captures
   * provider fields at create() time, so a field must be assigned before the line that passes it
   * on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final DiscountCouponContract.View2 view) {
    this.repositoryManagerProvider = new AppProvider<>(appComponent, AppComponent::repositoryManager);
    this.gsonProvider = new AppProvider<>(appComponent, AppComponent::gson);
    this.applicationProvider = new AppProvider<>(appComponent, AppComponent::application);
    // Memoized, so this component only ever creates one model, however often get() is called.
    this.modelProvider = DoubleCheck.provider(MyDiscountCouponModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Cannot be null, because build() refuses to construct the component without a view.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new AppProvider<>(appComponent, AppComponent::rxErrorHandler);
    this.imageLoaderProvider = new AppProvider<>(appComponent, AppComponent::imageLoader);
    this.appManagerProvider = new AppProvider<>(appComponent, AppComponent::appManager);
    // One list per component: the adapter and the presenter both get this same list.
    this.listProvider = DoubleCheck.provider(EmptyDiscountCouponListFactory.create());
    // Built on the memoized list provider, so the adapter wraps the same list instance the
    // presenter receives.
    this.adapterProvider = DoubleCheck.provider(DiscountCouponAdapterFactory2.create(listProvider));
    // Memoized, so repeated injections reuse one presenter and model. Note the factory takes the
    // adapter before the list.
    this.presenterProvider =
        DoubleCheck.provider(
            DiscountCouponPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                adapterProvider,
                listProvider));
  }

  @Override
  public void inject(MyDiscountCouponFragment instance) {
    // The first get() creates the model and the presenter. The adapter is injected second, and
    // because it is memoized it is the same instance the presenter holds.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    MyDiscountCouponFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }

  private static final class Builder implements MyDiscountCouponComponent.Builder {
    private AppComponent appComponent;

    private DiscountCouponContract.View2 view;

    @Override
    public Builder view(DiscountCouponContract.View2 view) {
      // A null view fails here with NullPointerException, so build() only has to catch a setter
      // that was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyDiscountCouponComponent build() {
      // Throws IllegalStateException naming the missing type before any provider is wired.
      Preconditions.checkBuilderRequirement(view, DiscountCouponContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyDiscountCouponComponent(appComponent, view);
    }
  }

  /**
   * One generic class replaces a separate provider class per service. Nothing is cached: each
   * get() calls the getter on the AppComponent again.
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
      // A null from the AppComponent throws NullPointerException with this message instead of
      // reaching a factory.
      return Preconditions.checkNotNull(getter.apply(appComponent), "Cannot return null from a non-@Nullable component method");
    }
  }
}
