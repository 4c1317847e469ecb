/*
 * Writes the Gson and Application fields into a GroupOrderPayModel after it has been constructed.
 * injectMembers pulls a value from each provider and delegates to the static setters.
 * GroupOrderPayModel_Factory also calls these setters directly, and they can reach the fields
 * because the fields are package-private in the same package.
 */
package com.dravivia.module_mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupOrderPayModel_MembersInjector implements MembersInjector<GroupOrderPayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupOrderPayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GroupOrderPayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GroupOrderPayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GroupOrderPayModel instance) {
    // Each setter assigns a separate field, so swapping the two calls would change nothing.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GroupOrderPayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupOrderPayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
