/*
 * Supplies system notice lists from SystemNoticeModule.provideSysNoticeList, a new empty ArrayList
 * per call. Stateless, so create() always returns the one INSTANCE; a null result throws
 * NullPointerException.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.model.entity.SysNotice;

import java.util.List;

public final class SysNoticeListFactory implements dagger.internal.Factory<List<SysNotice>> {
  private static final SysNoticeListFactory INSTANCE = new SysNoticeListFactory();

  @Override
  public List<SysNotice> get() {
    return provideList();
  }

  public static SysNoticeListFactory create() {
    return INSTANCE;
  }

  public static List<SysNotice> provideList() {
    return dagger.internal.Preconditions.checkNotNull(SystemNoticeModule.provideSysNoticeList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
