/*
 * Builds the bank detail screen's model and presenter from services held by an AppComponent, then
 * fills a BankDetailActivity with them. A caller takes a Builder from builder(), supplies the view
 * and the AppComponent, and calls build(). The constructor then runs initialize, which joins small
 * provider classes into memoized factories for the model and presenter; each provider class reads
 * one service from the AppComponent. inject hands the activity the presenter and an image loader.
 * The model and presenter are shared by every activity injected through one component instance,
 * while AppComponent services are looked up again on each request.
 */
package com.talmeno.account.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talmeno.account.mvp.contract.DeleteBankCardContract;
import com.talmeno.account.mvp.model.BankDetailModel;
import com.talmeno.account.mvp.presenter.BankDetailPresenter;
import com.talmeno.account.mvp.presenter.BankDetailPresenter_Factory;
import com.talmeno.account.mvp.ui.activity.BankDetailActivity;
import com.talmeno.account.mvp.ui.activity.BankDetailActivity_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Wires the bank detail screen on top of the shared AppComponent.
public final class DaggerBankDetailComponent implements BankDetailComponent {
  /**
   * Wraps the view instance given to the builder; it becomes the second argument of the presenter
   * factory.
   */
  private Provider<DeleteBankCardContract.View2> bankDetailModule;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BankDetailModel> bankDetailModel;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BankDetailPresenter> bankDetailPresenter;
  /**
   * Read only by injectActivity, which asks it for the image loader directly; all other services
   * reach the graph through the provider objects built in initialize.
   */
  private final AppComponent appComponent;

  private DaggerBankDetailComponent(AppComponent appComponentParam, DeleteBankCardContract.View2 bankDetailModuleParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, bankDetailModuleParam);
  }

  /**
   * Returns a fresh Builder on every call, so values set on one builder never leak into another
   * component.
   */
  public static BankDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the field values at the moment it is created.
   * The three AppComponent providers must therefore exist before the model factory, and the model
   * and view providers before the presenter factory; otherwise a factory would hold null.
   */
  private void initialize(final AppComponent appComponentParam, final DeleteBankCardContract.View2 bankDetailModuleParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first model the factory returns, so every later get() on this
    // component yields that same instance.
    this.bankDetailModel =
        DoubleCheck.provider(
            com.talmeno.account.mvp.model.BankDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bankDetailModule = InstanceFactory.create(bankDetailModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter is cached the same way. The raw Provider cast drops the model provider's
    // generic type, so the compiler does not check it against the factory's parameter.
    this.bankDetailPresenter =
        DoubleCheck.provider(
            BankDetailPresenter_Factory.create(
                (Provider) bankDetailModel,
                bankDetailModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(BankDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first bankDetailPresenter.get() builds the presenter and pulls the model and services
   * through their providers; a second inject on the same component reuses it. The image loader
   * comes straight from AppComponent on each call rather than through imageLoaderProvider, and a
   * null result throws NullPointerException with the given message.
   */
  private BankDetailActivity injectActivity(BankDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, bankDetailPresenter.get());
    BankDetailActivity_MembersInjector.injectImageLoader(
        instance,
        Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both setters reject null at once with NullPointerException. Calling a setter twice keeps the
   * last value, and build() refuses to run until both have been set.
   */
  private static final class Builder implements BankDetailComponent.Builder {
    private AppComponent appComponent;

    private DeleteBankCardContract.View2 bankDetailModule;

    @Override
    public BankDetailComponent.Builder view(DeleteBankCardContract.View2 bankDetailModuleParam) {
      return setBankDetailModule(bankDetailModuleParam);
    }

    public Builder setBankDetailModule(DeleteBankCardContract.View2 bankDetailModuleParam) {
      this.bankDetailModule = Preconditions.checkNotNull(bankDetailModuleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public BankDetailComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the unset type, so a missing
      // view or AppComponent fails here instead of during injection.
      Preconditions.checkBuilderRequirement(bankDetailModule, DeleteBankCardContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBankDetailComponent(appComponent, bankDetailModule);
    }
  }

  /**
   * Like the other provider classes below, this one asks the AppComponent again on every get() and
   * stores nothing, so any reuse of the service depends on the AppComponent itself. A null answer
   * throws NullPointerException.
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
     * Also public, so code holding this provider can call it directly with the same null check
     * that get() applies.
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
