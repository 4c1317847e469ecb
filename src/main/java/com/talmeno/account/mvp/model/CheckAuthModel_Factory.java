/*
 * Creates CheckAuthModel instances for dependency injection by constructing with the repository
 * manager and then setting Gson and Application through the members injector's static setters. The
 * stored providers are called again on each get(), so each call produces a fresh model. create()
 * wraps the constructor; newInstance() builds without injecting fields.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CheckAuthModel_Factory implements Factory<CheckAuthModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckAuthModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The setters act on the constructed object, so construction has to come first; leaving out the
   * injector calls would leave both fields null.
   */
  @Override
  public CheckAuthModel get() {
    CheckAuthModel instance = new CheckAuthModel(repositoryManagerProvider.get());
    CheckAuthModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CheckAuthModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Takes the providers and defers all value requests to get().
   */
  public static CheckAuthModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckAuthModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link CheckAuthModel#CheckAuthModel(IRepositoryManager)}. */
  public static CheckAuthModel newInstance(IRepositoryManager repositoryManager) {
    // The returned model has null mGson and mApplication because no fields are injected here.
    return new CheckAuthModel(repositoryManager);
  }
}
