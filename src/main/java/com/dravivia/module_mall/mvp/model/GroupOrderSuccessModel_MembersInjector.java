/*
 * Fills the Gson and Application fields of an already constructed GroupOrderSuccessModel.
 * injectMembers takes one value from each provider and hands it to the static setters, which
 * GroupOrderSuccessModel_Factory also uses right after construction. Direct assignment is possible
 * because the fields are package-private and this class shares their package.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupOrderSuccessModel_MembersInjector implements MembersInjector<GroupOrderSuccessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupOrderSuccessModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GroupOrderSuccessModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GroupOrderSuccessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GroupOrderSuccessModel instance) {
    // The setters are independent, so either order leaves the model in the same state.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GroupOrderSuccessModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupOrderSuccessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
