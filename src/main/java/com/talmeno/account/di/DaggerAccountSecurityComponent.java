/*
 * Dagger component that gives AccountSecurityActivity its presenter. The builder checks that a
 * View2 and an AppComponent are both given, and build() stores them. Each inject() then builds a
 * new AccountSecurityModel from the AppComponent's repository manager, gson and application,
 * passes it and the view to a new AccountSecurityPresenter, sets the presenter's error handler,
 * application, image loader and app manager, and hands it to the activity. Nothing is cached, so
 * repeated injects get separate presenters and models.
 */
package com.talmeno.account.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.talmeno.account.mvp.contract.CommonContract;
import com.talmeno.account.mvp.model.AccountSecurityModel;
import com.talmeno.account.mvp.model.AccountSecurityModel_Factory;
import com.talmeno.account.mvp.model.AccountSecurityModel_MembersInjector;
import com.talmeno.account.mvp.presenter.AccountSecurityPresenter;
import com.talmeno.account.mvp.presenter.AccountSecurityPresenterFactory;
import com.talmeno.account.mvp.presenter.AccountSecurityPresenterMembersInjector;
import com.talmeno.account.mvp.ui.activity.AccountSecurityActivity;

import dagger.internal.Preconditions;

public final class DaggerAccountSecurityComponent implements AccountSecurityComponent {
  /**
   * Kept because every model and presenter build asks it again for each dependency.
   */
  private final AppComponent appComponent;

  private final CommonContract.View2 view;

  private DaggerAccountSecurityComponent(AppComponent appComponentParam, CommonContract.View2 viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  /**
   * Entry point for callers: set view(..) and appComponent(..), then call build().
   */
  public static AccountSecurityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Built by constructor with the repository manager, then field-injected with gson and
   * application, in that order. Any null from AppComponent throws NullPointerException with the
   * message below, before the model is returned.
   */
  private AccountSecurityModel accountSecurityModel() {
    AccountSecurityModel instance = AccountSecurityModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    AccountSecurityModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    AccountSecurityModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AccountSecurityPresenter accountSecurityPresenter() {
    // A fresh model is built for each presenter, and the same view object given to the builder is
    // passed to every presenter.
    AccountSecurityPresenter instance = AccountSecurityPresenterFactory.newInstance(accountSecurityModel(), view);
    // Four setter injections follow the constructor. Each one null-checks its AppComponent value
    // the same way as the model does.
    AccountSecurityPresenterMembersInjector.setErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AccountSecurityPresenterMembersInjector.setApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    AccountSecurityPresenterMembersInjector.setImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    AccountSecurityPresenterMembersInjector.setAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(AccountSecurityActivity activity) {
    // Called once per inject; a second call replaces the activity's presenter with a newly built
    // one.
    BaseActivity_MembersInjector.injectMPresenter(activity, accountSecurityPresenter());
  }

  private static final class Builder implements AccountSecurityComponent.Builder {
    private CommonContract.View2 view;

    private AppComponent appComponent;

    /**
     * Throws NullPointerException at once for a null view; a repeated call keeps the last value.
     */
    @Override
    public Builder view(CommonContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AccountSecurityComponent build() {
      // Throws IllegalStateException naming the missing type when a setter was skipped. The view
      // is checked first, then the AppComponent.
      Preconditions.checkBuilderRequirement(view, CommonContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountSecurityComponent(appComponent, view);
    }
  }
}
