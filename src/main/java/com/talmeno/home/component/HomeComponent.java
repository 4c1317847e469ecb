/*
 * Declares the fragment-scoped component for the home fragment. HomeModule adds bindings,
 * AppComponent provides app services, and inject fills a HomeFragment.
 */
package com.talmeno.home.component;

import com.jess.arms.di.component.AppComponent;
import com.talmeno.home.di.HomeModule;
import com.talmeno.home.mvp.contract.HomeContract;
import com.talmeno.home.mvp.ui.fragment.HomeFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
  void inject(HomeFragment fragment);

  @dagger.Component.Builder
  interface Builder {
    /**
     * Binds the supplied view into the graph as is.
     */
    @dagger.BindsInstance
    Builder view(HomeContract.View2 contract);

    Builder appComponent(AppComponent appComponent);

    HomeComponent build();
  }
}
