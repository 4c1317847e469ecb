/*
 * Declares the fragment-scoped component for the group home fragment. GroupHomeModule supplies its
 * own bindings, AppComponent exposes app-wide services, and inject fills a GroupHomeFragment.
 */
package com.talmeno.home.component;

import com.jess.arms.di.component.AppComponent;
import com.talmeno.home.di.GroupHomeModule;
import com.talmeno.home.mvp.contract.GroupHomeContract;
import com.talmeno.home.mvp.ui.fragment.GroupHomeFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = GroupHomeModule.class, dependencies = AppComponent.class)
public interface GroupHomeComponent {
  void inject(GroupHomeFragment fragment);

  @dagger.Component.Builder
  interface Builder {
    /**
     * The view is bound as the given instance, not constructed.
     */
    @dagger.BindsInstance
    Builder view(GroupHomeContract.View2 contract);

    Builder appComponent(AppComponent appComponent);

    GroupHomeComponent build();
  }
}
