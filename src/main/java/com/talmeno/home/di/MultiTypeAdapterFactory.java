/*
 * Builds the MultiTypeAdapter by pulling the item list from its provider and handing it to
 * GroupHomeModule.provideAdapter, then null-checks the result.
 */
package com.talmeno.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MultiTypeAdapterFactory implements Factory<com.drakeet.multitype.MultiTypeAdapter> {
  /**
   * Read on each get, so the provider alone decides whether the list is shared or new.
   */
  private final Provider<List<Object>> listProvider;

  public MultiTypeAdapterFactory(Provider<List<Object>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public com.drakeet.multitype.MultiTypeAdapter get() {
    // The list is fetched first and passed straight into the adapter's constructor through
    // provideAdapter.
    return provideAdapter(listProvider.get());
  }

  public static MultiTypeAdapterFactory create(Provider<List<Object>> listProvider) {
    return new MultiTypeAdapterFactory(listProvider);
  }

  public static com.drakeet.multitype.MultiTypeAdapter provideAdapter(List<Object> items) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(GroupHomeModule.provideAdapter(items), "Cannot return null from a non-@Nullable @Provides method");
  }
}
