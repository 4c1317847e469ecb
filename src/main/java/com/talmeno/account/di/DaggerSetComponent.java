/*
 * Wires SetActivity without any caching: each inject builds a fresh SetModel and SetPresenter and
 * pulls shared services straight from AppComponent every time. A model is first constructed with
 * the repository manager and then has Gson and Application set on it. The presenter is constructed
 * from that model and the stored LogoutContract.View2, then receives the error handler,
 * Application, image loader and app manager. Injecting the same activity twice therefore replaces
 * its presenter with a new one.
 */
package com.talmeno.account.di;

import com.talmeno.account.mvp.contract.LogoutContract;
import com.talmeno.account.mvp.model.SetModel;
import com.talmeno.account.mvp.model.SetModel_Factory;
import com.talmeno.account.mvp.model.SetModel_MembersInjector;
import com.talmeno.account.mvp.presenter.SetPresenter;
import com.talmeno.account.mvp.presenter.SetPresenterFactory;
import com.talmeno.account.mvp.presenter.SetPresenter_MembersInjector;
import com.talmeno.account.mvp.ui.activity.SetActivity;

import dagger.internal.Preconditions;

public final class DaggerSetComponent implements SetComponent {
  /**
   * Source of every shared service, read anew on each creation rather than held in providers.
   */
  private final com.jess.arms.di.component.AppComponent appComponent;

  /**
   * View passed to every presenter this component creates.
   */
  private final LogoutContract.View2 setModule;

  private DaggerSetComponent(
      com.jess.arms.di.component.AppComponent appComponentParam,
      LogoutContract.View2 setModuleParam) {
    this.appComponent = appComponentParam;
    this.setModule = setModuleParam;
  }

  public static SetComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Constructor injection comes first, then member injection. A null repository manager fails here
   * with NullPointerException before any model exists.
   */
  private SetModel createModel() {
    return injectSetModel(
        SetModel_Factory.newInstance(
            Preconditions.checkNotNull(
                appComponent.repositoryManager(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * createModel runs inside this call, so each presenter gets its own model.
   */
  private SetPresenter createPresenter() {
    return injectSetPresenter(
        SetPresenterFactory.newInstance(createModel(), setModule));
  }

  @Override
  public void inject(SetActivity activity) {
    injectSetActivity(activity);
  }

  private SetModel injectSetModel(SetModel instance) {
    SetModel_MembersInjector.injectMGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
    SetModel_MembersInjector.injectMApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets four members after construction, so they are still unset while the SetPresenter
   * constructor runs. A null service stops injection part way with a NullPointerException.
   */
  private SetPresenter injectSetPresenter(SetPresenter instance) {
    SetPresenter_MembersInjector.injectRxErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    SetPresenter_MembersInjector.injectApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    SetPresenter_MembersInjector.injectImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    SetPresenter_MembersInjector.injectAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SetActivity injectSetActivity(SetActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  private static final class Builder implements SetComponent.Builder {
    private LogoutContract.View2 setModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder view(LogoutContract.View2 module) {
      this.setModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SetComponent build() {
      // Both the view and AppComponent must have been supplied, otherwise build throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(setModule, LogoutContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerSetComponent(appComponent, setModule);
    }
  }
}
