/*
 * Builds the presenter for MessageCenterFragment from an AppComponent and the fragment's view, and
 * the Builder needs both before build(). initialize() adapts AppComponent getters into providers
 * and makes a cached model from the repository manager, Gson and Application. It then makes a
 * cached presenter from the model, the view and the remaining providers. inject() uses the
 * fragment-side members injector to put the presenter into mPresenter.
 */
package com.talmeno.account.di;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talmeno.account.mvp.contract.MessageCenterContract;
import com.talmeno.account.mvp.model.MessageCenterModel;
import com.talmeno.account.mvp.model.MessageCenterModel_Factory;
import com.talmeno.account.mvp.presenter.MessageCenterPresenter;
import com.talmeno.account.mvp.presenter.MessageCenterPresenterFactory;
import com.talmeno.account.mvp.ui.activity.MessageCenterFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Wires the message centre fragment on top of the shared AppComponent.
public final class DaggerMessageCenterComponent implements MessageCenterComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MessageCenterModel> modelProvider;

  private Provider<MessageCenterContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MessageCenterPresenter> presenterProvider;

  /**
   * The constructor is reachable only through builder().build(), after both arguments have been
   * checked.
   */
  private DaggerMessageCenterComponent(AppComponent appComponent, MessageCenterContract.View2 view) {
    initialize(appComponent, view);
  }

  public static MessageCenterComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the raw (Provider) cast of modelProvider below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final MessageCenterContract.View2 view) {
    // These provider fields must be set before the model and presenter factories read them; Java
    // copies their current value into the call, so a later assignment would leave the factory
    // holding null.
    this.repositoryManagerProvider = new AppProvider<>(appComponent, AppComponent::repositoryManager);
    this.gsonProvider = new AppProvider<>(appComponent, AppComponent::gson);
    this.applicationProvider = new AppProvider<>(appComponent, AppComponent::application);
    // DoubleCheck builds the model on its first get() and returns that same model afterwards.
    this.modelProvider = DoubleCheck.provider(MessageCenterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is wrapped as a provider that returns the builder's object on every get().
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new AppProvider<>(appComponent, AppComponent::rxErrorHandler);
    this.imageLoaderProvider = new AppProvider<>(appComponent, AppComponent::imageLoader);
    this.appManagerProvider = new AppProvider<>(appComponent, AppComponent::appManager);
    // Because the presenter is cached, injecting the fragment more than once through this
    // component yields the same presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            MessageCenterPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MessageCenterFragment instance) {
    // The first get() here triggers construction of the presenter and the model.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  private static final class Builder implements MessageCenterComponent.Builder {
    private AppComponent appComponent;

    private MessageCenterContract.View2 view;

    @Override
    public Builder view(MessageCenterContract.View2 view) {
      // A null view is rejected immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MessageCenterComponent build() {
      // A skipped setter makes build() throw IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(view, MessageCenterContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageCenterComponent(appComponent, view);
    }
  }

  /**
   * Turns an AppComponent getter such as AppComponent::appManager into a Provider that queries the
   * AppComponent on each get() without caching.
   */
  private static class AppProvider<T> implements Provider<T> {
    private final java.util.function.Function<AppComponent, T> getter;

    private final AppComponent appComponent;

    AppProvider(AppComponent appComponent, java.util.function.Function<AppComponent, T> getter) {
      this.appComponent = appComponent;
      this.getter = getter;
    }

    @Override
    public T get() {
      // A null result becomes a NullPointerException with this message, thrown when get() is
      // called rather than at build().
      return Preconditions.checkNotNull(getter.apply(appComponent), "Cannot return null from a non-@Nullable component method");
    }
  }
}
