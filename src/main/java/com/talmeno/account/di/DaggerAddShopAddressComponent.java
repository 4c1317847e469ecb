/*
 * Builds the presenter for AddShopAddressActivity from an AppComponent and the screen's view,
 * which the Builder must both receive before build(). initialize() turns each AppComponent getter
 * into a provider. It feeds the repository manager, Gson and Application providers to the model
 * factory, then passes the model, the view and the remaining providers to the presenter factory.
 * inject() takes the presenter from its cached provider and stores it in the activity's mPresenter
 * field.
 */
package com.talmeno.account.di;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talmeno.account.mvp.contract.AddShopAddressContract;
import com.talmeno.account.mvp.model.AddShopAddressModel;
import com.talmeno.account.mvp.model.AddShopAddressModel_Factory;
import com.talmeno.account.mvp.presenter.AddShopAddressPresenter;
import com.talmeno.account.mvp.presenter.AddShopAddressPresenterFactory;
import com.talmeno.account.mvp.ui.activity.AddShopAddressActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Wires the address edit screen on top of the shared AppComponent.
public final class DaggerAddShopAddressComponent implements AddShopAddressComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AddShopAddressModel> modelProvider;

  private Provider<AddShopAddressContract.AddShopAddressView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AddShopAddressPresenter> presenterProvider;

  /**
   * The constructor is private, so the only way in is builder().build(), which has already
   * rejected a null or missing argument.
   */
  private DaggerAddShopAddressComponent(AppComponent appComponent, AddShopAddressContract.AddShopAddressView view) {
    initialize(appComponent, view);
  }

  public static AddShopAddressComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the raw (Provider) cast of modelProvider passed to the presenter
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final AddShopAddressContract.AddShopAddressView view) {
    // Java passes each field's current value, so every provider field must be set before the
    // factory call that reads it; moving the model line above these three would hand null to the
    // model factory.
    this.repositoryManagerProvider = new AppProvider<>(appComponent, AppComponent::repositoryManager);
    this.gsonProvider = new AppProvider<>(appComponent, AppComponent::gson);
    this.applicationProvider = new AppProvider<>(appComponent, AppComponent::application);
    // DoubleCheck makes the model lazy and single per component: the first get() builds it, and
    // later calls return that same object.
    this.modelProvider = DoubleCheck.provider(AddShopAddressModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is wrapped so that every get() returns the very object given to the builder.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new AppProvider<>(appComponent, AppComponent::rxErrorHandler);
    this.imageLoaderProvider = new AppProvider<>(appComponent, AppComponent::imageLoader);
    this.appManagerProvider = new AppProvider<>(appComponent, AppComponent::appManager);
    // The presenter is cached as well, so repeated inject calls on one component share a single
    // presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            AddShopAddressPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AddShopAddressActivity instance) {
    // The first get() builds the presenter, and through it the model, before mPresenter is
    // assigned.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  private static final class Builder implements AddShopAddressComponent.Builder {
    private AppComponent appComponent;

    private AddShopAddressContract.AddShopAddressView view;

    @Override
    public Builder view(AddShopAddressContract.AddShopAddressView view) {
      // A null view fails here with NullPointerException; calling the setter again replaces the
      // earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddShopAddressComponent build() {
      // If a setter was skipped, build() throws IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(view, AddShopAddressContract.AddShopAddressView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddShopAddressComponent(appComponent, view);
    }
  }

  /**
   * Adapts one AppComponent getter into a Provider; for example, AppComponent::gson yields a
   * Provider<Gson> that asks the AppComponent on each get() and caches nothing.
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
      // A null from the getter becomes a NullPointerException with this message, raised at get()
      // time rather than at build().
      return Preconditions.checkNotNull(getter.apply(appComponent), "Cannot return null from a non-@Nullable component method");
    }
  }
}
