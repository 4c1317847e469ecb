package com.talmeno.account.di;

import android.app.Application;

import com.google.gson.Gson;
import com.talmeno.account.mvp.contract.CertificationContract;
import com.talmeno.account.mvp.model.NameAuthEditModel;
import com.talmeno.account.mvp.model.NameAuthEditModel_Factory;
import com.talmeno.account.mvp.presenter.NameAuthEditPresenter;
import com.talmeno.account.mvp.presenter.NameAuthEditPresenterFactory;
import com.talmeno.account.mvp.ui.activity.NameAuthEditActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires NameAuthEditActivity to its presenter. The constructor is private, so instances come only
 * from the builder.
 */
public final class NameAuthEditComponent2 implements NameAuthEditComponent {
  private Provider<com.jess.arms.b.i> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<NameAuthEditModel> nameAuthEditModelProvider;

  private Provider<CertificationContract.View2> view;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.c> imageLoaderProvider;

  private Provider<com.jess.arms.b.d> appManagerProvider;

  private Provider<NameAuthEditPresenter> presenterProvider;

  /**
   * Receives the two values build() has already checked. All wiring happens here, once.
   */
  private NameAuthEditComponent2(com.jess.arms.a.a.a_2 appComponentParam, CertificationContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static NameAuthEditComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each provider is read from its field when it is passed to a factory, so a field
   * assigned after that point would be passed as null.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, final CertificationContract.View2 viewParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
this.applicationProvider = new ApplicationProvider(appComponentParam);

    // Needs the repository manager, Gson and application providers assigned just above.
    this.nameAuthEditModelProvider =
        dagger.internal.g.a(NameAuthEditModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.view = dagger.internal.k.a(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    // Must run last, because it takes the model, the view and four app-level providers, all
    // assigned above.
    this.presenterProvider =
        dagger.internal.g.a(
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
    injectActivity(activity);
  }

  /**
   * Each injection asks presenterProvider for a presenter. inject ignores the returned instance.
   */
  private NameAuthEditActivity injectActivity(NameAuthEditActivity instance) {
    com.jess.arms.base.d.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters may be called in any order and more than once; the last value wins. build() checks
   * both fields before construction.
   */
  private static final class Builder implements NameAuthEditComponent.Builder {
    private CertificationContract.View2 view;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public NameAuthEditComponent.Builder setAppComponent(com.jess.arms.a.a.a_2 view2) {
      return appComponent(view2);
    }

    /**
     * Despite its name, this takes the view and stores it the same way appView does.
     */
    @Override
    public NameAuthEditComponent.Builder setModule(CertificationContract.View2 view2) {
      return appView(view2);
    }

    public Builder appView(CertificationContract.View2 viewParam) {
      this.view = dagger.internal.s.a(viewParam);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponentParam) {
      this.appComponent = dagger.internal.s.a(appComponentParam);
      return this;
    }

    @Override
    public NameAuthEditComponent build() {
      dagger.internal.s.a(view, CertificationContract.View2.class);
      dagger.internal.s.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new NameAuthEditComponent2(appComponent, view);
    }
  }

  /**
   * This and the provider classes below keep no cached value. Every get() queries appComponent
   * again and passes the result to s.a with the null message.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provideApplication();
    }

    public Application provideApplication() {
      return dagger.internal.s.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.b.i> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.i get() {
      return provideRepositoryManager();
    }

    public com.jess.arms.b.i provideRepositoryManager() {
      return dagger.internal.s.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return provideGson();
    }

    public Gson provideGson() {
      return dagger.internal.s.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provideErrorHandler();
    }

    public RxErrorHandler provideErrorHandler() {
      return dagger.internal.s.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.c get() {
      return provideImageLoader();
    }

    public com.jess.arms.http.imageloader.c provideImageLoader() {
      return dagger.internal.s.a(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class AppManagerProvider implements Provider<com.jess.arms.b.d> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.d get() {
      return provideAppManager();
    }

    public com.jess.arms.b.d provideAppManager() {
      return dagger.internal.s.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
