/*
 * Supplies MoneyHistory.History lists from WalletModule.provideMoneyHistoryList, a new empty
 * ArrayList per call. The factory is stateless, so create() always returns the one INSTANCE; a
 * null result throws NullPointerException.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.model.entity.MoneyHistory;

import java.util.List;

public final class MoneyHistoryListFactory implements dagger.internal.Factory<List<MoneyHistory.History>> {
  private static final MoneyHistoryListFactory INSTANCE = new MoneyHistoryListFactory();

  @Override
  public List<MoneyHistory.History> get() {
    return provideList();
  }

  public static MoneyHistoryListFactory create() {
    return INSTANCE;
  }

  public static List<MoneyHistory.History> provideList() {
    return dagger.internal.Preconditions.checkNotNull(WalletModule.provideMoneyHistoryList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
