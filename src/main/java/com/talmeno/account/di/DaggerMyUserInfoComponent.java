/*
 * Builds the object graph for MyUserInfoActivity and injects a presenter, an image loader and an
 * RxPermissions instance into it. The constructor wires everything directly, passing AppComponent
 * getters as method references into the model and presenter factories. The model, presenter and
 * RxPermissions are each cached with DoubleCheck. The image loader is fetched from the
 * AppComponent on every inject.
 */
package com.talmeno.account.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.talmeno.account.di2.ModifyUserInfoRxPermissionsFactory;
import com.talmeno.account.mvp.contract.UserInfoContract;
import com.talmeno.account.mvp.model.ModifyUserInfoModel;
import com.talmeno.account.mvp.model.ModifyUserInfoModel_Factory;
import com.talmeno.account.mvp.presenter.ModifyUserInfoPresenter;
import com.talmeno.account.mvp.presenter.ModifyUserInfoPresenterFactory;
import com.talmeno.account.mvp.ui.activity.MyUserInfoActivity;
import com.talmeno.account.mvp.ui.activity.MyUserInfoActivityMembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class DaggerMyUserInfoComponent implements MyUserInfoComponent {
  /**
   * Kept because inject reads the image loader from it directly, not through a provider.
   */
  private final AppComponent appComponent;

  private Provider<ModifyUserInfoPresenter> presenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private DaggerMyUserInfoComponent(AppComponent appComponentParam, UserInfoContract.View2 viewParam) {
    this.appComponent = appComponentParam;
    // A local, because only the factories below need it during construction.
    Provider<UserInfoContract.View2> viewProvider = InstanceFactory.create(viewParam);
    // The method references act as providers that query the AppComponent each time the model is
    // built. DoubleCheck means that happens once.
    Provider<ModifyUserInfoModel> modelProvider = DoubleCheck.provider(ModifyUserInfoModel_Factory.create(
        appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    this.presenterProvider = DoubleCheck.provider(ModifyUserInfoPresenterFactory.create((Provider) modelProvider, viewProvider,
        appComponentParam::rxErrorHandler, appComponentParam::application, appComponentParam::imageLoader, appComponentParam::appManager));
    // Created from the view provider and cached, so repeated injects share one instance.
    this.rxPermissionsProvider = DoubleCheck.provider(ModifyUserInfoRxPermissionsFactory.create(viewProvider));
  }

  public static MyUserInfoComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MyUserInfoActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    // Not cached, so each inject asks the AppComponent again and throws NullPointerException if it
    // returns null.
    MyUserInfoActivityMembersInjector.injectImageLoader(activity, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    MyUserInfoActivityMembersInjector.injectRxPermissions(activity, rxPermissionsProvider.get());
  }

  private static final class Builder implements MyUserInfoComponent.Builder {
    private UserInfoContract.View2 view;

    private AppComponent appComponent;

    @Override
    public Builder view(UserInfoContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyUserInfoComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was skipped.
      Preconditions.checkBuilderRequirement(view, UserInfoContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyUserInfoComponent(appComponent, view);
    }
  }
}
