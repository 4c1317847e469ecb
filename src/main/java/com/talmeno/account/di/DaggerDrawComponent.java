/*
 * Builds the withdraw screen's model and presenter from AppComponent services and fills a
 * DrawActivity with the presenter and an image loader. The flow starts at builder(), where the
 * view and AppComponent are set, continues through build() to the constructor, and then to
 * initialize. initialize joins provider classes, each reading one AppComponent service, into
 * cached factories for the model and presenter. The component also keeps the AppComponent so that
 * injection can read the image loader directly. One model and one presenter serve every activity
 * injected through the same instance.
 */
package com.talmeno.account.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talmeno.account.mvp.contract.WithdrawContract;
import com.talmeno.account.mvp.model.DrawModel;
import com.talmeno.account.mvp.model.DrawModel_Factory;
import com.talmeno.account.mvp.presenter.DrawPresenter;
import com.talmeno.account.mvp.presenter.DrawPresenterFactory;
import com.talmeno.account.mvp.ui.activity.DrawActivity;
import com.talmeno.account.mvp.ui.activity.DrawActivityMembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Wires the withdraw screen on top of the shared AppComponent.
public final class DaggerDrawComponent implements DrawComponent {
  /**
   * Wraps the view supplied to the builder; it is passed to the presenter factory as its second
   * argument.
   */
  private Provider<WithdrawContract.View2> drawModule;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<DrawModel> drawModel;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DrawPresenter> drawPresenter;
  /**
   * Used only in injectActivity to fetch the image loader; initialize does not read this field and
   * works from its parameter.
   */
  private final AppComponent appComponent;

  /**
   * The field is assigned before initialize runs, though initialize itself works from the
   * parameter.
   */
  private DaggerDrawComponent(AppComponent appComponentParam, WithdrawContract.View2 drawModuleParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, drawModuleParam);
  }

  public static DrawComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order is significant because each factory takes the current field values. The repository, Gson
   * and application providers must be set before DrawModel_Factory, and drawModel and drawModule
   * must be set before the presenter factory; reordering would hand a factory null.
   */
  private void initialize(final AppComponent appComponentParam, final WithdrawContract.View2 drawModuleParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck builds the model on the first get() and hands back that one instance for the
    // rest of this component's life.
    this.drawModel =
        DoubleCheck.provider(
            DrawModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.drawModule = InstanceFactory.create(drawModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter is cached likewise. The raw Provider cast strips drawModel's type argument, so
    // its compatibility with the factory's parameter is not checked at compile time.
    this.drawPresenter =
        DoubleCheck.provider(
            DrawPresenterFactory.create(
                (Provider) drawModel,
                drawModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(DrawActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first drawPresenter.get() creates the presenter through its factory, and a second inject
   * on this component gets the same object. The image loader is taken from AppComponent anew each
   * time instead of via imageLoaderProvider; a null there throws NullPointerException.
   */
  private DrawActivity injectActivity(DrawActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, drawPresenter.get());
    DrawActivityMembersInjector.injectImageLoader(
        instance,
        Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter throws NullPointerException on null straight away. Setting a value again replaces
   * the old one, and build() will not construct the component until both values are present.
   */
  private static final class Builder implements DrawComponent.Builder {
    private AppComponent appComponent;

    private WithdrawContract.View2 drawModule;

    @Override
    public DrawComponent.Builder view(WithdrawContract.View2 drawModuleParam) {
      return setDrawModule(drawModuleParam);
    }

    public Builder setDrawModule(WithdrawContract.View2 drawModuleParam) {
      this.drawModule = Preconditions.checkNotNull(drawModuleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public DrawComponent build() {
      // A missing value raises IllegalStateException naming its type, so the failure appears here
      // rather than at injection.
      Preconditions.checkBuilderRequirement(drawModule, WithdrawContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDrawComponent(appComponent, drawModule);
    }
  }

  /**
   * This provider class and the others below query the AppComponent on every get() and hold no
   * instance, so reuse depends on the AppComponent. A null return throws NullPointerException.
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
     * Callable directly as well as through get(); both paths apply the same null check.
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
