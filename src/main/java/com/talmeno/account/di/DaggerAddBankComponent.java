/*
 * Builds the object graph behind one AddBankActivity. The view handed to the builder and six
 * services read from AppComponent (repository manager, Gson, Application, error handler, image
 * loader, app manager) feed an AddBankModel and an AddBankPresenter. The model takes the first
 * three of those services; the presenter takes the model, the view, the error handler,
 * Application, the image loader and the app manager. The model and presenter are made lazily on
 * the first presenter request and kept for the life of this component. Callers go builder(),
 * view(..) and appComponent(..) in either order, build(), then inject(activity).
 */
package com.talmeno.account.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talmeno.account.mvp.contract.BankCardContract;
import com.talmeno.account.mvp.model.AddBankModel;
import com.talmeno.account.mvp.model.AddBankModel_Factory;
import com.talmeno.account.mvp.presenter.AddBankPresenter;
import com.talmeno.account.mvp.presenter.AddBankPresenterFactory;
import com.talmeno.account.mvp.ui.activity.AddBankActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Wires the Alipay payout account screen on top of the shared AppComponent.
public final class DaggerAddBankComponent implements AddBankComponent {
  /**
   * Wraps the builder's view; every get() returns that one object, which the presenter receives as
   * its view.
   */
  private Provider<BankCardContract.View2> addBankModule;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoised by DoubleCheck: the first get() builds the model from its three providers, and later
   * calls on this component return the same model.
   */
  private Provider<AddBankModel> addBankModel;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoised too, so repeated inject(..) on one component reuses one presenter, while a new
   * component builds a new presenter and model.
   */
  private Provider<AddBankPresenter> addBankPresenter;

  /**
   * Private, so an instance can only come from Builder.build(), which has already rejected missing
   * values.
   */
  private DaggerAddBankComponent(AppComponent appComponentParam, BankCardContract.View2 addBankModuleParam) {
    initialize(appComponentParam, addBankModuleParam);
  }

  /**
   * Each call hands out a fresh, empty Builder.
   */
  public static AddBankComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: a factory keeps the provider references it is passed when it is created.
   * Every provider must therefore be assigned before the model or presenter factory that uses it,
   * or that factory would hold null.
   */
  private void initialize(final AppComponent appComponentParam, final BankCardContract.View2 addBankModuleParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    // One Application provider serves both the model factory and the presenter factory.
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.addBankModel =
        DoubleCheck.provider(
            AddBankModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.addBankModule = InstanceFactory.create(addBankModuleParam);
    // The error handler, image loader and app manager go only to the presenter, not to the model.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.addBankPresenter =
        DoubleCheck.provider(
            AddBankPresenterFactory.create(
                (Provider) addBankModel,
                addBankModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AddBankActivity activity) {
    // The returned activity is ignored; only the field set on it matters.
    injectActivity(activity);
  }

  private AddBankActivity injectActivity(AddBankActivity instance) {
    // The first get() here is what builds the model and presenter, so no AppComponent service is
    // read before inject runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, addBankPresenter.get());
    return instance;
  }

  /**
   * The view setter is view(..). Both setters must run before build(), and a repeated call keeps
   * the last value.
   */
  private static final class Builder implements AddBankComponent.Builder {
    private AppComponent appComponent;

    private BankCardContract.View2 addBankModule;

    @Override
    public AddBankComponent.Builder view(BankCardContract.View2 addBankModuleParam) {
      // Routes the interface setter through the public one, so both store the same field with the
      // same null check.
      return setAddBankModule(addBankModuleParam);
    }

    public Builder setAddBankModule(BankCardContract.View2 addBankModuleParam) {
      // A null view is rejected right away with a NullPointerException, not at build().
      this.addBankModule = Preconditions.checkNotNull(addBankModuleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public AddBankComponent build() {
      // An unset value throws IllegalStateException naming its type; the view is checked first, so
      // it is the one reported when both are missing.
      Preconditions.checkBuilderRequirement(addBankModule, BankCardContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddBankComponent(appComponent, addBankModule);
    }
  }

  /**
   * Calls repositoryManager() on the app component at each get() without caching; a null answer
   * throws NullPointerException with the message below. The other five provider classes follow the
   * same pattern over their own AppComponent method.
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
