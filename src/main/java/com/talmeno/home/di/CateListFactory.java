/*
 * Supplies the category list binding by delegating to HomeModule.provideCates through a single
 * shared instance that holds no state.
 */
package com.talmeno.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.Cate;

public final class CateListFactory implements Factory<List<Cate>> {
  /**
   * Holds no state, so one instance serves every caller of create.
   */
  private static final CateListFactory INSTANCE = new CateListFactory();

  @Override
  public List<Cate> get() {
    return provideCateList();
  }

  public static CateListFactory create() {
    return INSTANCE;
  }

  public static List<Cate> provideCateList() {
    // Throws a NullPointerException with this message if the provider returns null. provideCates
    // returns a new empty ArrayList on each call.
    return Preconditions.checkNotNull(HomeModule.provideCates(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
