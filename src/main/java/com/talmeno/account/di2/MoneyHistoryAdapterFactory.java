/*
 * Builds the wallet's MoneyHistoryAdapter. get() asks the list provider for MoneyHistory.History
 * entries on every call and hands them to WalletModule.provideMoneyHistoryAdapter, which wraps
 * them in a new adapter. Nothing is cached here, and create() returns a new factory around
 * whichever provider it is given.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.model.entity.MoneyHistory;
import com.talmeno.account.mvp.ui.adapter.MoneyHistoryAdapter;

import java.util.List;

import javax.inject.Provider;

public final class MoneyHistoryAdapterFactory implements dagger.internal.Factory<MoneyHistoryAdapter> {
  private final Provider<List<MoneyHistory.History>> listProvider;

  public MoneyHistoryAdapterFactory(Provider<List<MoneyHistory.History>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public MoneyHistoryAdapter get() {
    return provideAdapter(listProvider.get());
  }

  public static MoneyHistoryAdapterFactory create(Provider<List<MoneyHistory.History>> listProvider) {
    return new MoneyHistoryAdapterFactory(listProvider);
  }

  /**
   * Static, so callers can build the adapter without a factory instance. The result goes to Preconditions.checkNotNull
   * with the null message.
   */
  public static MoneyHistoryAdapter provideAdapter(List<MoneyHistory.History> list) {
    return dagger.internal.Preconditions.checkNotNull(WalletModule.provideMoneyHistoryAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
