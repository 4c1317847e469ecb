/*
 * Creates the dependency graph for GroupGoodDetailActivity from an AppComponent and a view passed
 * to the Builder. A repository-manager bridge feeds a memoized model. The presenter receives the
 * model, the view, an error-handler bridge, the adapter and the shared data list. The list,
 * adapter and presenter are each created once per component. The activity is then given the
 * presenter, the adapter and the very list the adapter was built on.
 */
package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.GroupGoodDetailAdapterFactory;
import com.dravivia.module_mall.di.GroupGoodDetailListFactory;
import com.dravivia.module_mall.mvp.contract.GroupGoodDetailContract;
import com.dravivia.module_mall.mvp.model.GroupGoodDetailModel;
import com.dravivia.module_mall.mvp.model.GroupGoodDetailModel_Factory;
import com.dravivia.module_mall.mvp.presenter.GroupGoodDetailPresenter;
import com.dravivia.module_mall.mvp.presenter.GroupGoodDetailPresenterFactory;
import com.dravivia.module_mall.mvp.ui.activity.group.GroupGoodDetailActivity;
import com.dravivia.module_mall.mvp.ui.activity.group.GroupGoodDetailActivity_MembersInjector;
import com.dravivia.module_mall.mvp.ui.adapter2.GroupDetailAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for GroupGoodDetailActivity. It reads only appComponent.repositoryManager() and appComponent.rxErrorHandler();
 * the model takes repositoryManager alone, with no gson or application.
 */
public final class DaggerGroupGoodDetailComponent implements GroupGoodDetailComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<GroupGoodDetailModel> groupGoodDetailModel;

  private Provider<GroupGoodDetailContract.View2> view;

  private Provider<RxErrorHandler> errorHandler;

  /**
   * One List<Object> per component, because of DoubleCheck. It is shared by the adapter, the
   * presenter and the activity's items field.
   */
  private Provider<List<Object>> dataList;

  private Provider<GroupDetailAdapter> adapter;

  private Provider<GroupGoodDetailPresenter> presenter;

  /**
   * Reached only from Builder.build after both inputs are known to be non-null.
   */
  private DaggerGroupGoodDetailComponent(AppComponent appComponent, GroupGoodDetailContract.View2 view) {
    initialize(appComponent, view);
  }

  public static GroupGoodDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture provider fields at call time. So repositoryManager precedes the model,
   * dataList precedes adapter, and all five presenter inputs are assigned before presenter;
   * reordering would pass null.
   */
  private void initialize(final AppComponent appComponent, final GroupGoodDetailContract.View2 view) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.groupGoodDetailModel =
        DoubleCheck.provider(GroupGoodDetailModel_Factory.create(repositoryManager));
    // Returns the same view instance on every get().
    this.view = InstanceFactory.create(view);
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    this.dataList = DoubleCheck.provider(GroupGoodDetailListFactory.create());
    this.adapter = DoubleCheck.provider(GroupGoodDetailAdapterFactory.create(dataList));
    // Takes adapter before dataList, matching the factory's parameter order. The raw cast relaxes
    // generic checking on the model argument.
    this.presenter =
        DoubleCheck.provider(
            GroupGoodDetailPresenterFactory.create(
                (Provider) groupGoodDetailModel, this.view, errorHandler, adapter, dataList));
  }

  @Override
  public void inject(GroupGoodDetailActivity activity) {
    injectGroupGoodDetailActivity(activity);
  }

  /**
   * Presenter, then adapter, then items. All are memoized, so the items list is the one backing
   * the adapter, and a second injection reuses all three.
   */
  private GroupGoodDetailActivity injectGroupGoodDetailActivity(GroupGoodDetailActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    GroupGoodDetailActivity_MembersInjector.injectAdapter(instance, adapter.get());
    GroupGoodDetailActivity_MembersInjector.injectItems(instance, dataList.get());
    return instance;
  }

  /**
   * Setters throw at once on null. build() throws IllegalStateException if view or appComponent
   * was never set, checking view first.
   */
  private static final class Builder implements GroupGoodDetailComponent.Builder {
    private AppComponent appComponent;

    private GroupGoodDetailContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(GroupGoodDetailContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GroupGoodDetailComponent build() {
      Preconditions.checkBuilderRequirement(view, GroupGoodDetailContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGroupGoodDetailComponent(appComponent, view);
    }
  }

  /**
   * Each get() calls appComponent.repositoryManager() again and throws if it returns null.
   */
  private static class RepositoryManagerProvider
      implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Queries appComponent.rxErrorHandler() anew each time and throws NullPointerException on a null
   * result. It is used only by the presenter factory.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
