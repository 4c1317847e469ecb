/*
 * Builds a SysNoticeAdapter by fetching a notice list from the given provider and passing it to
 * SystemNoticeModule.provideSysNoticeAdapter. get() queries the provider on every call and stores
 * nothing. A null adapter from the module method throws NullPointerException with the given
 * message.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.model.entity.SysNotice;
import com.talmeno.account.mvp.ui.adapter.SysNoticeAdapter;

import java.util.List;

import javax.inject.Provider;

public final class SysNoticeAdapterFactory implements dagger.internal.Factory<SysNoticeAdapter> {
  private final Provider<List<SysNotice>> listProvider;

  public SysNoticeAdapterFactory(Provider<List<SysNotice>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public SysNoticeAdapter get() {
    return provideAdapter(listProvider.get());
  }

  public static SysNoticeAdapterFactory create(Provider<List<SysNotice>> listProvider) {
    return new SysNoticeAdapterFactory(listProvider);
  }

  public static SysNoticeAdapter provideAdapter(List<SysNotice> list) {
    return dagger.internal.Preconditions.checkNotNull(SystemNoticeModule.provideSysNoticeAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
