/*
 * Creates LogisticsNoticeModel objects. get() calls newInstance with the repository manager from
 * its provider, then fills the Gson and Application fields through
 * LogisticsNoticeModel_MembersInjector's static setters. The providers are fixed when the factory
 * is made, either directly or through create. Each get() reads all three again and returns a new
 * model, since nothing is cached here.
 */
package com.talmeno.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsNoticeModel_Factory implements Factory<LogisticsNoticeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public LogisticsNoticeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LogisticsNoticeModel get() {
    // The instance must exist before the two field setters run, and constructing it also passes
    // the repository manager up to BaseModel.
    LogisticsNoticeModel instance = newInstance(repositoryManagerProvider.get());
    LogisticsNoticeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LogisticsNoticeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LogisticsNoticeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LogisticsNoticeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LogisticsNoticeModel newInstance(IRepositoryManager repositoryManager) {
    return new LogisticsNoticeModel(repositoryManager);
  }
}
