/*
 * Builds the object graph that gives NameAuthCenterActivity its presenter, using shared services
 * from an AppComponent and the activity's own view handed to the builder. The builder collects the
 * AppComponent and the NameAuthContract.View2, build() checks that both were set, and the
 * constructor then wires every provider once in initialize. Each service provider asks the
 * AppComponent again on every get() and rejects a null answer. The model and the presenter are
 * wrapped in DoubleCheck, so one instance of each is reused for the component's lifetime, and
 * inject hands that presenter to the activity's base class.
 */
package com.talmeno.account.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talmeno.account.mvp.contract.NameAuthContract;
import com.talmeno.account.mvp.model.NameAuthCenterModel;
import com.talmeno.account.mvp.model.NameAuthCenterModel_Factory;
import com.talmeno.account.mvp.presenter.NameAuthCenterPresenter;
import com.talmeno.account.mvp.presenter.NameAuthCenterPresenterFactory;
import com.talmeno.account.mvp.ui.activity.NameAuthCenterActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Wires the real-name centre on top of the shared AppComponent.
public final class DaggerNameAuthCenterComponent implements NameAuthCenterComponent {
  /**
   * The view instance from the builder, wrapped as a provider so the presenter factory can take it
   * like any other dependency.
   */
  private Provider<NameAuthContract.View2> nameAuthCenterModule;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck keeps the first model built, so every later get() on this component returns that
   * same model.
   */
  private Provider<NameAuthCenterModel> nameAuthCenterModel;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Also cached by DoubleCheck, so injecting two activities with one component gives both the same
   * presenter.
   */
  private Provider<NameAuthCenterPresenter> nameAuthCenterPresenter;

  /**
   * Private, so instances come only through builder().build(), which has already checked both
   * arguments.
   */
  private DaggerNameAuthCenterComponent(AppComponent appComponentParam, NameAuthContract.View2 nameAuthCenterModuleParam) {
    initialize(appComponentParam, nameAuthCenterModuleParam);
  }

  public static NameAuthCenterComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the field values at the moment it is created, so a
   * provider field still null at that point would stay null inside the factory; that is why the
   * shared providers are assigned before the model and presenter factories that take them.
   */
  private void initialize(final AppComponent appComponentParam, final NameAuthContract.View2 nameAuthCenterModuleParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model needs the repository manager, Gson and Application, read through the providers
    // above.
    this.nameAuthCenterModel =
        DoubleCheck.provider(
            NameAuthCenterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.nameAuthCenterModule = InstanceFactory.create(nameAuthCenterModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.nameAuthCenterPresenter =
        DoubleCheck.provider(
            NameAuthCenterPresenterFactory.create(
                (Provider) nameAuthCenterModel,
                nameAuthCenterModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(NameAuthCenterActivity activity) {
    injectActivity(activity);
  }

  private NameAuthCenterActivity injectActivity(NameAuthCenterActivity instance) {
    // The first get() builds the presenter, which in turn builds the model and reads the
    // AppComponent services; later calls reuse the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, nameAuthCenterPresenter.get());
    return instance;
  }

  /**
   * The view setter is view(..). Both setters must run before build(), and a repeated call keeps
   * the last value.
   */
  private static final class Builder implements NameAuthCenterComponent.Builder {
    private AppComponent appComponent;

    private NameAuthContract.View2 nameAuthCenterModule;

    @Override
    public NameAuthCenterComponent.Builder view(NameAuthContract.View2 nameAuthCenterModuleParam) {
      return setNameAuthCenterModule(nameAuthCenterModuleParam);
    }

    public Builder setNameAuthCenterModule(NameAuthContract.View2 nameAuthCenterModuleParam) {
      // A null view fails here at once rather than later in build().
      this.nameAuthCenterModule = Preconditions.checkNotNull(nameAuthCenterModuleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public NameAuthCenterComponent build() {
      Preconditions.checkBuilderRequirement(nameAuthCenterModule, NameAuthContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNameAuthCenterComponent(appComponent, nameAuthCenterModule);
    }
  }

  /**
   * Every AppComponent-backed provider below has this shape: it keeps the component, asks it
   * afresh on each get() without caching, and throws with the message shown if the component
   * returns null.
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
   * Gson feeds only the model factory.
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

  /**
   * Application goes to both the model and the presenter factories, so one provider object serves
   * both.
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
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The error handler feeds only the presenter factory.
   */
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

  /**
   * The image loader feeds only the presenter factory.
   */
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

  /**
   * The app manager feeds only the presenter factory.
   */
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
