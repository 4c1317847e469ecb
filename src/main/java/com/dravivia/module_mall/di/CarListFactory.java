/*
 * Supplies the cart's List<Object> from CarModule.provideList through a single shared factory that
 * holds no state.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarListFactory implements Factory<List<Object>> {
  private static final CarListFactory INSTANCE = new CarListFactory();

  @Override
  public List<Object> get() {
    return provideList();
  }

  public static CarListFactory create() {
    return INSTANCE;
  }

  public List<Object> provideList() {
    return provideListInstance();
  }

  public static List<Object> provideListInstance() {
    // The module returns a new ArrayList each time. Unless something outside adds scoping, each
    // get() therefore gives a separate list.
    return Preconditions.checkNotNull(CarModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
