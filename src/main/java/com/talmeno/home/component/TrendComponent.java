/*
 * Declares the fragment-scoped component for the trend fragment. TrendModule adds bindings,
 * AppComponent provides app services, and inject fills a TrendFragment.
 */
package com.talmeno.home.component;

import com.jess.arms.di.component.AppComponent;
import com.talmeno.home.di.TrendModule;
import com.talmeno.home.mvp.contract.TrendContract;
import com.talmeno.home.mvp.ui.fragment.TrendFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = TrendModule.class, dependencies = AppComponent.class)
public interface TrendComponent {
  void inject(TrendFragment fragment);

  @dagger.Component.Builder
  interface Builder {
    /**
     * Binds the given trend view directly; the builder method is named trendView.
     */
    @dagger.BindsInstance
    Builder trendView(TrendContract.TrendView contract);

    Builder appComponent(AppComponent appComponent);

    TrendComponent build();
  }
}
