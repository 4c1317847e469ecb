/*
 * Assigns Gson and Application to a GroupOrderResultModel that already exists. injectMembers reads
 * each provider once and passes the values to the static setters. GroupOrderResultModel_Factory
 * calls the same setters right after construction. Both work because the target fields are
 * package-private and this class is in the same package.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupOrderResultModel_MembersInjector implements MembersInjector<GroupOrderResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupOrderResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GroupOrderResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GroupOrderResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GroupOrderResultModel instance) {
    // The two setters write different fields and neither reads the other, so their order is
    // irrelevant.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GroupOrderResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupOrderResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
