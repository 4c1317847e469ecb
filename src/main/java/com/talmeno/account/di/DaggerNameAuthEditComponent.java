/*
 * Assembles the name-authentication edit screen's objects and injects its presenter into
 * NameAuthEditActivity. A caller gets a Builder, supplies a CertificationContract.View2 and an
 * AppComponent, and calls build(), which rejects a missing input. The constructor then runs
 * initialize once. It wires lazy providers that read shared objects from the AppComponent into a
 * cached model provider and a cached presenter provider. inject() takes the presenter from that
 * cached provider, so every activity injected through one component instance receives the same
 * presenter object.
 */
package com.talmeno.account.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.component.AppComponent;
import com.google.gson.Gson;
import com.talmeno.account.mvp.contract.CertificationContract;
import com.talmeno.account.mvp.model.NameAuthEditModel;
import com.talmeno.account.mvp.model.NameAuthEditModel_Factory;
import com.talmeno.account.mvp.presenter.NameAuthEditPresenter;
import com.talmeno.account.mvp.presenter.NameAuthEditPresenterFactory;
import com.talmeno.account.mvp.ui.activity.NameAuthEditActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNameAuthEditComponent implements NameAuthEditComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached through DoubleCheck, so at most one NameAuthEditModel exists per component, built on
   * the first get().
   */
  private Provider<NameAuthEditModel> nameAuthEditModelProvider;

  /**
   * Wraps the view handed to the builder and yields that same object on every get().
   */
  private Provider<CertificationContract.View2> view;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached through DoubleCheck: the presenter is created on the first get() and reused for the
   * rest of this component's life.
   */
  private Provider<NameAuthEditPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a null view
   * or AppComponent.
   */
  private DaggerNameAuthEditComponent(AppComponent appComponentParam, CertificationContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static NameAuthEditComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order. Each factory's create() receives the provider object
   * the field holds at that moment, so a provider assigned after the factory that needs it would
   * hand that factory null.
   */
  private void initialize(final AppComponent appComponentParam, final CertificationContract.View2 viewParam) {

    // These lookups are lazy: nothing is read from the AppComponent until some get() asks for it.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
this.applicationProvider = new ApplicationProvider(appComponentParam);

    // DoubleCheck builds the model on the first get() and returns that same object afterwards,
    // with locking so concurrent first calls still share one instance.
    this.nameAuthEditModelProvider =
        dagger.internal.DoubleCheck.provider(NameAuthEditModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.view = dagger.internal.InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    // The presenter factory receives providers, not values, so nothing is constructed until
    // presenterProvider.get() runs during injection. The raw Provider cast drops the model
    // provider's type argument, so its element type is not checked at compile time.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            NameAuthEditPresenterFactory.create(
                (Provider) nameAuthEditModelProvider,
                view,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

  }

  @Override
  public void inject(NameAuthEditActivity activity) {
    // The activity returned by injectActivity is ignored; the injection is done as a side effect
    // on the instance.
    injectActivity(activity);
  }

  private NameAuthEditActivity injectActivity(NameAuthEditActivity instance) {
    // The first injection runs the presenter factory. Later injections through this component
    // reuse the presenter it built.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * A Builder can be reused. Each build() creates a separate component with its own cached model
   * and presenter.
   */
  private static final class Builder implements NameAuthEditComponent.Builder {
    private CertificationContract.View2 view;

    private AppComponent appComponent;

    /**
     * Takes the view and stores it the same way appView does.
     */
    @Override
    public NameAuthEditComponent.Builder view(CertificationContract.View2 view2) {
      // Delegates to appView, so both setters write the same field and the last call wins.
      return appView(view2);
    }

    public Builder appView(CertificationContract.View2 viewParam) {
      // A null view fails here at once with NullPointerException instead of at build().
      this.view = dagger.internal.Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public NameAuthEditComponent build() {
      // Throws IllegalStateException naming the missing type if view or appComponent was never
      // set. The view is checked first.
      dagger.internal.Preconditions.checkBuilderRequirement(view, CertificationContract.View2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNameAuthEditComponent(appComponent, view);
    }
  }

  /**
   * This and the provider classes below keep no cached value. Every get() queries appComponent
   * again and passes the result to Preconditions.checkNotNull with the null message.
   */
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
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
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
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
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
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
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
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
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
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
