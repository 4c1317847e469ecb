/*
 * Supplies logistics notice lists from LogisticsNoticeModule.provideLogisticsNoticeList, a new
 * empty ArrayList per call. Being stateless, the factory is shared: create() always returns the
 * single INSTANCE, and a null result throws NullPointerException.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.model.entity.LogisticsNotice;

import java.util.List;

public final class LogisticsNoticeListFactory implements dagger.internal.Factory<List<LogisticsNotice>> {
  private static final LogisticsNoticeListFactory INSTANCE = new LogisticsNoticeListFactory();

  @Override
  public List<LogisticsNotice> get() {
    return provideList();
  }

  public static LogisticsNoticeListFactory create() {
    return INSTANCE;
  }

  public static List<LogisticsNotice> provideList() {
    return dagger.internal.Preconditions.checkNotNull(LogisticsNoticeModule.provideLogisticsNoticeList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
