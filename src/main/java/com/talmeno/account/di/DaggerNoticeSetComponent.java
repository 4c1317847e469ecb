/*
 * Injects NoticeSetActivity with a NoticeSetPresenter assembled from the AppComponent's shared
 * objects and the supplied UserConfigContract.View2. The Builder collects both inputs, and build()
 * rejects a missing one. inject() runs createPresenter, which first calls createModel: the model
 * is constructed with the repository manager and then given its Gson and Application fields. The
 * presenter is then constructed with that model and the view, and afterwards receives its error
 * handler, application, image loader and app manager.
 */
package com.talmeno.account.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talmeno.account.mvp.contract.UserConfigContract;
import com.talmeno.account.mvp.model.NoticeSetModel;
import com.talmeno.account.mvp.model.NoticeSetModel_Factory;
import com.talmeno.account.mvp.model.NoticeSetModel_MembersInjector;
import com.talmeno.account.mvp.presenter.NoticeSetPresenter;
import com.talmeno.account.mvp.presenter.NoticeSetPresenterFactory;
import com.talmeno.account.mvp.presenter.NoticeSetPresenter_MembersInjector;
import com.talmeno.account.mvp.ui.activity.NoticeSetActivity;

/**
 * Unlike DaggerNameAuthEditComponent, this keeps no providers. The model and presenter are built by
 * direct calls on every injection.
 */
public final class DaggerNoticeSetComponent implements NoticeSetComponent {
  /**
   * Held for the component's lifetime and queried again for each dependency on every injection.
   */
  private final AppComponent appComponent;

  private final UserConfigContract.View2 view;

  private DaggerNoticeSetComponent(AppComponent appComponentParam, UserConfigContract.View2 viewParam) {

    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static NoticeSetComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Constructor injection comes first and field injection second. Gson and Application are set
   * only after newInstance returns, so the model's constructor cannot use them.
   */
  private NoticeSetModel createModel() {
    return injectModel(
        NoticeSetModel_Factory.newInstance(
            dagger.internal.Preconditions.checkNotNull(
                appComponent.repositoryManager(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * createModel runs inside this call, so each presenter is paired with its own newly built model.
   */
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
   * A null from any AppComponent accessor throws NullPointerException with the given message and
   * aborts the whole injection.
   */
  private NoticeSetModel injectModel(NoticeSetModel instance) {
    NoticeSetModel_MembersInjector.injectMGson(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
    NoticeSetModel_MembersInjector.injectMApplication(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same ordering rule as injectModel: these four fields are set after construction, one after
   * another, each checked for null first.
   */
  private NoticeSetPresenter injectPresenter(NoticeSetPresenter instance) {
    NoticeSetPresenter_MembersInjector.injectRxErrorHandler(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    NoticeSetPresenter_MembersInjector.injectApplication(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    NoticeSetPresenter_MembersInjector.injectImageLoader(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            appComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    NoticeSetPresenter_MembersInjector.injectAppManager(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            appComponent.appManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private NoticeSetActivity injectActivity(NoticeSetActivity instance) {
    // A freshly built presenter is assigned each time this runs, so injecting the same activity
    // twice replaces its presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * Setters reject null at once. build() throws IllegalStateException if either input was never
   * set, checking the view first.
   */
  private static final class Builder implements NoticeSetComponent.Builder {
    private UserConfigContract.View2 view;

    private AppComponent appComponent;

    @Override
    public Builder view(UserConfigContract.View2 viewParam) {
      this.view = dagger.internal.Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public NoticeSetComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(view, UserConfigContract.View2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNoticeSetComponent(appComponent, view);
    }
  }
}
