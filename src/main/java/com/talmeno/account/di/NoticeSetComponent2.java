package com.talmeno.account.di;

import com.talmeno.account.mvp.contract.UserConfigContract;
import com.talmeno.account.mvp.model.NoticeSetModel;
import com.talmeno.account.mvp.model.NoticeSetModel_Factory;
import com.talmeno.account.mvp.model.NoticeSetModel_MembersInjector;
import com.talmeno.account.mvp.presenter.NoticeSetPresenter;
import com.talmeno.account.mvp.presenter.NoticeSetPresenterFactory;
import com.talmeno.account.mvp.presenter.NoticeSetPresenter_MembersInjector;
import com.talmeno.account.mvp.ui.activity.NoticeSetActivity;

/**
 * Unlike NameAuthEditComponent2, this keeps no providers. The model and presenter are built by
 * direct calls on every injection.
 */
public final class NoticeSetComponent2 implements NoticeSetComponent {
  private final com.jess.arms.a.a.a_2 appComponent;

  private final UserConfigContract.View2 view;

  private NoticeSetComponent2(com.jess.arms.a.a.a_2 appComponentParam, UserConfigContract.View2 viewParam) {

    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static NoticeSetComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Runs once per createPresenter call, so every presenter gets a model from a separate factory
   * call.
   */
  private NoticeSetModel createModel() {
    return injectModel(
        NoticeSetModel_Factory.newInstance(
            dagger.internal.s.a(
                appComponent.c(),
                "Cannot return null from a non-@Nullable component method")));
  }

  private NoticeSetPresenter createPresenter() {
    return injectPresenter(
        NoticeSetPresenterFactory.newInstance(
            createModel(), view));
  }

  @Override
  public void inject(NoticeSetActivity activity) {
    injectActivity(activity);
  }

  /**
   * Gson and Application are set only after the factory has created the model, so the model's
   * constructor cannot use them.
   */
  private NoticeSetModel injectModel(NoticeSetModel instance) {
    NoticeSetModel_MembersInjector.injectMGson(
        instance,
        dagger.internal.s.a(
            appComponent.g(),
            "Cannot return null from a non-@Nullable component method"));
    NoticeSetModel_MembersInjector.injectMApplication(
        instance,
        dagger.internal.s.a(
            appComponent.a(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * As in injectModel, these four fields are set only after construction.
   */
  private NoticeSetPresenter injectPresenter(NoticeSetPresenter instance) {
    NoticeSetPresenter_MembersInjector.setRxErrorHandler(
        instance,
        dagger.internal.s.a(
            appComponent.d(),
            "Cannot return null from a non-@Nullable component method"));
    NoticeSetPresenter_MembersInjector.setApplication(
        instance,
        dagger.internal.s.a(
            appComponent.a(),
            "Cannot return null from a non-@Nullable component method"));
    NoticeSetPresenter_MembersInjector.setImageLoader(
        instance,
        dagger.internal.s.a(
            appComponent.e(),
            "Cannot return null from a non-@Nullable component method"));
    NoticeSetPresenter_MembersInjector.setAppManager(
        instance,
        dagger.internal.s.a(
            appComponent.b(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each call builds a new presenter and model through createPresenter.
   */
  private NoticeSetActivity injectActivity(NoticeSetActivity instance) {
    com.jess.arms.base.d.a(instance, createPresenter());
    return instance;
  }

  private static final class Builder implements NoticeSetComponent.Builder {
    private UserConfigContract.View2 view;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public NoticeSetComponent.Builder setAppComponent(com.jess.arms.a.a.a_2 view2) {
      return appComponent(view2);
    }

    /**
     * Despite its name, this takes the view and stores it the same way view() does.
     */
    @Override
    public NoticeSetComponent.Builder setModule(UserConfigContract.View2 view2) {
      return view(view2);
    }

    public Builder view(UserConfigContract.View2 viewParam) {
      this.view = dagger.internal.s.a(viewParam);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponentParam) {
      this.appComponent = dagger.internal.s.a(appComponentParam);
      return this;
    }

    /**
     * Both values must be set before this call, and they go to the constructor unchanged.
     */
    @Override
    public NoticeSetComponent build() {
      dagger.internal.s.a(view, UserConfigContract.View2.class);
      dagger.internal.s.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new NoticeSetComponent2(appComponent, view);
    }
  }
}
