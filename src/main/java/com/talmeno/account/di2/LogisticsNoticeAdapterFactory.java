/*
 * Builds a LogisticsNoticeAdapter by fetching a notice list from the given provider and passing it
 * to LogisticsNoticeModule.provideLogisticsNoticeAdapter. get() asks the provider again on every
 * call and caches nothing itself. A null adapter from the module method throws
 * NullPointerException carrying the given message.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.model.entity.LogisticsNotice;
import com.talmeno.account.mvp.ui.adapter.LogisticsNoticeAdapter;

import java.util.List;

import javax.inject.Provider;

public final class LogisticsNoticeAdapterFactory implements dagger.internal.Factory<LogisticsNoticeAdapter> {
  private final Provider<List<LogisticsNotice>> listProvider;

  public LogisticsNoticeAdapterFactory(Provider<List<LogisticsNotice>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public LogisticsNoticeAdapter get() {
    return provideAdapter(listProvider.get());
  }

  public static LogisticsNoticeAdapterFactory create(Provider<List<LogisticsNotice>> listProvider) {
    return new LogisticsNoticeAdapterFactory(listProvider);
  }

  public static LogisticsNoticeAdapter provideAdapter(List<LogisticsNotice> list) {
    return dagger.internal.Preconditions.checkNotNull(LogisticsNoticeModule.provideLogisticsNoticeAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
