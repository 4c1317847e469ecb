/*
 * Creates the logistics adapter for Dagger by taking the item list and the phone-click listener
 * from their providers and passing both to LogisticsModule, so the adapter shares those instances.
 */
package com.dravivia.module_mall.di;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import me.jessyan.linkui.commonres.utils.TextFormatter.PhoneClickListener;
import com.dravivia.module_mall.mvp.ui.adapter.LogisticsAdapter;

public final class LogisticsAdapterFactory implements Factory<LogisticsAdapter> {
  private final Provider<List<Object>> listProvider;

  private final Provider<PhoneClickListener> listenerProvider;

  public LogisticsAdapterFactory(Provider<List<Object>> listProvider,
      Provider<PhoneClickListener> listenerProvider) {
    this.listProvider = listProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public LogisticsAdapter get() {
    // The list is fetched before the listener, and neither is cached here, so each get() asks the
    // providers again and relies on their scoping to reuse objects.
    return provideLogisticsAdapter(listProvider.get(), listenerProvider.get());
  }

  public static LogisticsAdapterFactory create(Provider<List<Object>> listProvider,
      Provider<PhoneClickListener> listenerProvider) {
    return new LogisticsAdapterFactory(listProvider, listenerProvider);
  }

  public static LogisticsAdapter provideLogisticsAdapter(List<Object> list,
      PhoneClickListener listener) {
    return Preconditions.checkNotNull(LogisticsModule.provideLogisticsAdapter(list, listener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
