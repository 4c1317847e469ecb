/*
 * Builds a UserBankAdapter for injection. get() pulls a List<Object> from the stored provider and
 * passes it to the static provideAdapter. That method delegates to MyBankCardModule.provideAdapter
 * and, through Preconditions.checkNotNull, throws if the result is null.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.ui.adapter.UserBankAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankCardAdapterFactory implements Factory<UserBankAdapter> {
  private final Provider<List<Object>> listProvider;

  public BankCardAdapterFactory(Provider<List<Object>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public UserBankAdapter get() {
    return provideAdapter(listProvider.get());
  }

  public static BankCardAdapterFactory create(Provider<List<Object>> listProvider) {
    return new BankCardAdapterFactory(listProvider);
  }

  /**
   * Static entry point for callers that already hold the list and need no provider.
   */
  public static UserBankAdapter provideAdapter(List<Object> list) {
    return Preconditions.checkNotNull(MyBankCardModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
