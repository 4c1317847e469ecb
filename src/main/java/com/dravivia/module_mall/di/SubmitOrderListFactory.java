/*
 * Supplies the submit-order List<Object> from SubmitOrderModule.provideList through one shared,
 * stateless factory instance.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 描述：递交前的商品
 *
 * @package com.dravivia.module_mall.di.module
 * @fileName SubmitOrderListFactory
 */
public final class SubmitOrderListFactory implements Factory<List<Object>> {
  private static final SubmitOrderListFactory INSTANCE = new SubmitOrderListFactory();

  @Override
  public List<Object> get() {
    return provideList();
  }

  public static SubmitOrderListFactory create() {
    return INSTANCE;
  }

  public List<Object> provideList() {
    return provideListInstance();
  }

  public static List<Object> provideListInstance() {
    // Each call reaches the module, which builds a new empty ArrayList. A null return would throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(SubmitOrderModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
