/*
 * Builds the identity check screen's model and presenter from services held by an AppComponent,
 * then injects the presenter into a CheckAuthActivity. builder() returns a Builder that takes the
 * view and the AppComponent. build() verifies both and passes them to the constructor, whose
 * initialize step joins per-service providers into memoized factories for the model and presenter.
 * The AppComponent is kept only inside those provider objects, and inject sets nothing but the
 * presenter. One component instance shares a single model and presenter across all its injections.
 */
package com.talmeno.account.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talmeno.account.mvp.contract.IdentityContract;
import com.talmeno.account.mvp.model.CheckAuthModel;
import com.talmeno.account.mvp.model.CheckAuthModel_Factory;
import com.talmeno.account.mvp.presenter.CheckAuthPresenter;
import com.talmeno.account.mvp.presenter.CheckAuthPresenterFactory;
import com.talmeno.account.mvp.ui.activity.CheckAuthActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Wires the identity check screen on top of the shared AppComponent.
public final class DaggerCheckAuthComponent implements CheckAuthComponent {
  /**
   * Holds the view given to the builder; the presenter factory receives it as its second argument.
   */
  private Provider<IdentityContract.View2> checkAuthModule;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CheckAuthModel> checkAuthModel;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CheckAuthPresenter> checkAuthPresenter;

  /**
   * No AppComponent field is stored; after initialize, the provider objects are the only holders
   * of that reference.
   */
  private DaggerCheckAuthComponent(AppComponent appComponentParam, IdentityContract.View2 checkAuthModuleParam) {
    initialize(appComponentParam, checkAuthModuleParam);
  }

  public static CheckAuthComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields as they stand when it is created. The AppComponent
   * providers must be assigned before CheckAuthModel_Factory, and the model and view providers
   * before the presenter factory; moving a line up would pass null into a factory.
   */
  private void initialize(final AppComponent appComponentParam, final IdentityContract.View2 checkAuthModuleParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Wrapped in DoubleCheck, so the model is created on the first get() and that instance is
    // returned from then on for this component.
    this.checkAuthModel =
        DoubleCheck.provider(
            CheckAuthModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.checkAuthModule = InstanceFactory.create(checkAuthModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter is memoized in the same way. Casting to raw Provider removes the model
    // provider's type argument, so the compiler skips checking it against the factory's parameter.
    this.checkAuthPresenter =
        DoubleCheck.provider(
            CheckAuthPresenterFactory.create(
                (Provider) checkAuthModel,
                checkAuthModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CheckAuthActivity activity) {
    injectActivity(activity);
  }

  /**
   * On the first call, get() builds the presenter through its factory, which in turn draws on the
   * model and AppComponent providers. Later calls on the same component inject that same
   * presenter. The returned instance is ignored by inject.
   */
  private CheckAuthActivity injectActivity(CheckAuthActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, checkAuthPresenter.get());
    return instance;
  }

  /**
   * A null argument to either setter fails at once with NullPointerException. A repeated call
   * overwrites the earlier value, and build() stops until both fields are set.
   */
  private static final class Builder implements CheckAuthComponent.Builder {
    private AppComponent appComponent;

    private IdentityContract.View2 checkAuthModule;

    @Override
    public CheckAuthComponent.Builder view(IdentityContract.View2 checkAuthModuleParam) {
      return setCheckAuthModule(checkAuthModuleParam);
    }

    public Builder setCheckAuthModule(IdentityContract.View2 checkAuthModuleParam) {
      this.checkAuthModule = Preconditions.checkNotNull(checkAuthModuleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public CheckAuthComponent build() {
      // Throws IllegalStateException naming the missing type, so an unset view or AppComponent is
      // reported at build time.
      Preconditions.checkBuilderRequirement(checkAuthModule, IdentityContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCheckAuthComponent(appComponent, checkAuthModule);
    }
  }

  /**
   * This provider class and the ones after it read their service from the AppComponent on every
   * get() without caching it. A null result throws NullPointerException with the message shown.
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

    /**
     * Public as well as reachable through get(), with the same null check either way.
     */
    public IRepositoryManager provideRepositoryManager() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provideRxErrorHandler();
    }

    public RxErrorHandler provideRxErrorHandler() {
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
