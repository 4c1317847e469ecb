/*
 * Dagger implementation of MainComponent, which builds the MainActivity object graph once per
 * component instance. The Builder collects the view and the AppComponent, and build() checks that
 * both were set. initialize then wires the providers: pass-through providers read shared objects
 * from AppComponent, while the model, RxPermissions and presenter are memoised with DoubleCheck.
 * inject hands MainActivity its presenter and its RxPermissions.
 */
package com.zalteto.talmeno.app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zalteto.talmeno.app.di.module.RxPermissionsFactory;
import com.zalteto.talmeno.app.mvp.contract.MainContract;
import com.zalteto.talmeno.app.mvp.model.MainModel;
import com.zalteto.talmeno.app.mvp.model.MainModel_Factory;
import com.zalteto.talmeno.app.mvp.presenter.MainPresenter;
import com.zalteto.talmeno.app.mvp.presenter.MainPresenter_Factory;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMainComponent implements MainComponent {
  private Provider<MainContract.View> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Holds the IRepositoryManager supplier, a UiRegistryProvider. The AppManager supplier is
   * appManagerFactoryProvider.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerFactoryProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<MainModel> mainModelProvider;

  private Provider<MainPresenter> presenterProvider;

  private DaggerMainComponent(AppComponent appComponentParam, MainContract.View view) {

    initialize(appComponentParam, view);
  }

  public static MainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters wherever one provider is passed into another. The three AppComponent providers
   * come before mainModelProvider, viewProvider comes before rxPermissionsProvider, and all of
   * them come before presenterProvider. Assigning a dependent provider first would pass it a null
   * provider.
   */
  private void initialize(AppComponent appComponentParam, final MainContract.View view) {

    this.appManagerProvider = new UiRegistryProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // DoubleCheck makes the first get() create the MainModel; every later call returns that same
    // instance, giving one model per component.
    this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));

    // Wraps the view bound through the builder, so every get() returns that exact object.
    this.viewProvider = InstanceFactory.create(view);

    // These pass-through providers are not memoised, so each get() asks AppComponent again.
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.appManagerFactoryProvider = new AppManagerProvider(appComponentParam);

    // Memoised, so the presenter and the activity field receive the same RxPermissions object.
    this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory.create(viewProvider));

    // The raw Provider cast passes the MainModel provider where the presenter factory expects its
    // model provider. Because the presenter is memoised, repeated inject calls reuse one
    // presenter.
    this.presenterProvider = DoubleCheck.provider(MainPresenter_Factory.create((Provider) mainModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerFactoryProvider, rxPermissionsProvider));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Sets mPresenter through the base-activity injector, then sets rxPermissions. Both values come
   * from DoubleCheck providers, so calling inject again returns the same instances.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    MainActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(). Each setter rejects null right away by throwing
   * NullPointerException.
   */
  private static final class Builder implements MainComponent.Builder {
    private MainContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MainContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainComponent build() {
      // If a setter was never called, checkBuilderRequirement throws IllegalStateException naming
      // the missing type; for example, build() without view() reports MainContract.View.
      Preconditions.checkBuilderRequirement(view, MainContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(appComponent, view);
    }
  }

  /**
   * Pass-through provider: get() delegates to provide(), which reads appManager() from
   * AppComponent and throws NullPointerException with the given message if that returns null. The
   * five classes below follow the same pattern for other AppComponent members.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return provide();
    }

    public AppManager provide() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return provide();
    }

    public ImageLoader provide() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provide();
    }

    public RxErrorHandler provide() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provide();
    }

    public Application provide() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return provide();
    }

    public Gson provide() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads repositoryManager(), the value MainModel_Factory receives through appManagerProvider.
   */
  private static class UiRegistryProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    UiRegistryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return provide();
    }

    public IRepositoryManager provide() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
