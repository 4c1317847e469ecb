/*
 * Builds the presenter and the list adapter for LogisticsNoticeActivity from an AppComponent and
 * the screen's view, which the Builder requires. initialize() adapts the AppComponent getters into
 * providers and builds a cached model from the repository manager, Gson and Application. It then
 * builds a cached list and a cached adapter made from that list. The presenter factory receives
 * those providers along with the adapter and list providers. inject() writes the presenter and
 * then the adapter into the activity, and both come from cached providers.
 */
package com.talmeno.account.di;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talmeno.account.di2.LogisticsNoticeAdapterFactory;
import com.talmeno.account.di2.LogisticsNoticeListFactory;
import com.talmeno.account.mvp.contract.ExpressNoticeContract;
import com.talmeno.account.mvp.model.LogisticsNoticeModel;
import com.talmeno.account.mvp.model.LogisticsNoticeModel_Factory;
import com.talmeno.account.mvp.model.entity.LogisticsNotice;
import com.talmeno.account.mvp.presenter.LogisticsNoticePresenter;
import com.talmeno.account.mvp.presenter.LogisticsNoticePresenterFactory;
import com.talmeno.account.mvp.ui.activity.LogisticsNoticeActivity;
import com.talmeno.account.mvp.ui.activity.LogisticsNoticeActivityMembersInjector;
import com.talmeno.account.mvp.ui.adapter.LogisticsNoticeAdapter;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Wires the logistics notice list; the list and adapter are shared by the presenter and the screen.
public final class DaggerLogisticsNoticeComponent implements LogisticsNoticeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LogisticsNoticeModel> modelProvider;

  private Provider<ExpressNoticeContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<List<LogisticsNotice>> listProvider;

  private Provider<LogisticsNoticeAdapter> adapterProvider;

  private Provider<LogisticsNoticePresenter> presenterProvider;

  /**
   * The constructor is private, so a component exists only after build() has checked both
   * arguments.
   */
  private DaggerLogisticsNoticeComponent(AppComponent appComponent, ExpressNoticeContract.View2 view) {
    initialize(appComponent, view);
  }

  public static LogisticsNoticeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the raw (Provider) cast of modelProvider in the presenter factory call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final ExpressNoticeContract.View2 view) {
    // The order matters: each factory call receives whatever the provider fields hold at that
    // moment, so a field assigned after its consumer would be passed in as null.
    this.repositoryManagerProvider = new AppProvider<>(appComponent, AppComponent::repositoryManager);
    this.gsonProvider = new AppProvider<>(appComponent, AppComponent::gson);
    this.applicationProvider = new AppProvider<>(appComponent, AppComponent::application);
    // The model is built on the first get() and reused for the life of this component.
    this.modelProvider = DoubleCheck.provider(LogisticsNoticeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Every get() returns the same view object that was given to the builder.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new AppProvider<>(appComponent, AppComponent::rxErrorHandler);
    this.imageLoaderProvider = new AppProvider<>(appComponent, AppComponent::imageLoader);
    this.appManagerProvider = new AppProvider<>(appComponent, AppComponent::appManager);
    // One list per component: the adapter and the presenter both get this same list.
    this.listProvider = DoubleCheck.provider(LogisticsNoticeListFactory.create());
    // This line must stay after listProvider is set, because the adapter factory takes that
    // provider. The adapter is cached, so every get() in this component returns one adapter.
    this.adapterProvider = DoubleCheck.provider(LogisticsNoticeAdapterFactory.create(listProvider));
    // The presenter factory is handed the same cached adapter and list providers that inject()
    // reads, rather than fresh ones.
    this.presenterProvider =
        DoubleCheck.provider(
            LogisticsNoticePresenterFactory.create(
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
  public void inject(LogisticsNoticeActivity instance) {
    // The presenter is set first, then the adapter. A second inject on the same component reuses
    // both cached objects instead of building new ones.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    LogisticsNoticeActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
  }

  private static final class Builder implements LogisticsNoticeComponent.Builder {
    private AppComponent appComponent;

    private ExpressNoticeContract.View2 view;

    @Override
    public Builder view(ExpressNoticeContract.View2 view) {
      // A null view throws NullPointerException here; a repeated call keeps the last value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LogisticsNoticeComponent build() {
      // build() fails with IllegalStateException naming the type whose setter was never called.
      Preconditions.checkBuilderRequirement(view, ExpressNoticeContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLogisticsNoticeComponent(appComponent, view);
    }
  }

  /**
   * Wraps one AppComponent getter as a Provider that calls it afresh on each get() and keeps no
   * copy.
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
      // A null answer from the AppComponent is turned into a NullPointerException carrying this
      // message when get() runs.
      return Preconditions.checkNotNull(getter.apply(appComponent), "Cannot return null from a non-@Nullable component method");
    }
  }
}
