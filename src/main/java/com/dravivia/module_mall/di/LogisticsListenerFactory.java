/*
 * Produces the phone-click listener for the logistics screen: each get() fetches the View2 from
 * its provider and lets LogisticsModule wrap it in a listener that calls back into that view.
 */
package com.dravivia.module_mall.di;

import javax.inject.Provider;

import com.dravivia.module_mall.mvp.contract.LogisticsContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import me.jessyan.linkui.commonres.utils.TextFormatter.PhoneClickListener;

public final class LogisticsListenerFactory implements Factory<PhoneClickListener> {
  private final Provider<LogisticsContract.View2> viewProvider;

  public LogisticsListenerFactory(Provider<LogisticsContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PhoneClickListener get() {
    // The view is resolved at call time, so the listener is tied to whichever view the provider
    // returns for this component.
    return proxyProvideLogisticsListener(viewProvider.get());
  }

  public static LogisticsListenerFactory create(Provider<LogisticsContract.View2> viewProvider) {
    return new LogisticsListenerFactory(viewProvider);
  }

  public static PhoneClickListener proxyProvideLogisticsListener(LogisticsContract.View2 view) {
    return Preconditions.checkNotNull(LogisticsModule.provideLogisticsListener(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
