/*
 * Implements TeenagersComponent by wiring Provider objects: most dependencies are read from the
 * AppComponent on demand, the view is fixed at build time, and the model and presenter are
 * memoized. The nested Builder collects the view and AppComponent, and build() checks both before
 * the private constructor calls initialize. inject() then pulls the presenter and sets it on the
 * activity, so all injections through one component instance receive the same presenter.
 */
package com.talmeno.account.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talmeno.account.mvp.contract.EditConfigContract;
import com.talmeno.account.mvp.model.TeenagersModel;
import com.talmeno.account.mvp.model.TeenagersModel_Factory;
import com.talmeno.account.mvp.presenter.TeenagersPresenter;
import com.talmeno.account.mvp.presenter.TeenagersPresenterFactory;
import com.talmeno.account.mvp.ui.activity.TeenagersActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeenagersComponentImpl implements TeenagersComponent {
  /**
   * Supplies the IRepositoryManager taken from the AppComponent; only the model factory receives
   * it.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  /**
   * Supplies the AppManager from the AppComponent; only the presenter factory reads it.
   */
  private Provider<AppManager> cacheProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Memoized: the first get() builds the TeenagersModel and later calls return that same object
   * for this component.
   */
  private Provider<TeenagersModel> modelProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<EditConfigContract.View2> viewProvider;

  /**
   * Also memoized, so the presenter and the model inside it are created once per component, on the
   * first injection.
   */
  private Provider<TeenagersPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a null view
   * or AppComponent.
   */
  private TeenagersComponentImpl(AppComponent appComponentParam,
      EditConfigContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static TeenagersComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final EditConfigContract.View2 viewParam) {

    // The three providers given to the model factory below are assigned first; reordering so a
    // factory runs before its inputs are set would hand it null.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(TeenagersModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Wraps the already-checked view so every get() returns that one instance.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    // Created last because it consumes every other provider; the raw Provider cast passes the
    // model provider without a generic type check, hence the unchecked suppression.
    this.presenterProvider = DoubleCheck.provider(TeenagersPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
  }

  @Override
  public void inject(TeenagersActivity activity) {
    injectActivity(activity);
  }

  /**
   * Only mPresenter is set; the memoized provider means a second inject on the same component
   * hands over the identical presenter, while a component from a new builder makes a fresh one.
   */
  private TeenagersActivity injectActivity(TeenagersActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Each nested provider class reads its object from the AppComponent on every get() rather than
   * caching it, and throws NullPointerException with the quoted message if the AppComponent
   * returns null.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters may be called in any order and again; the last value wins, and a null argument throws
   * immediately.
   */
  private static final class Builder implements TeenagersComponent.Builder {
    private EditConfigContract.View2 view;

    private AppComponent appComponent;

    @Override
    public TeenagersComponent.Builder view(EditConfigContract.View2 viewParam) {
      // view and setModule store the same field; this overload only returns the interface type.
      setModule(viewParam);
      return this;
    }

    public Builder setModule(EditConfigContract.View2 viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public TeenagersComponent.Builder appComponent(AppComponent appComponentParam) {
      // Delegates to withAppComponent so the null check lives in one place.
      withAppComponent(appComponentParam);
      return this;
    }

    public Builder withAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public TeenagersComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type, so calling
      // build() with only the view set fails on the AppComponent check.
      Preconditions.checkBuilderRequirement(view, EditConfigContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TeenagersComponentImpl(appComponent, view);
    }
  }
}
