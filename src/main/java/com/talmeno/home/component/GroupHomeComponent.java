package com.talmeno.home.component;

import com.jess.arms.a.a.a_2;
import com.talmeno.home.di.GroupHomeModule;
import com.talmeno.home.mvp.contract.GroupHomeContract;
import com.talmeno.home.mvp.ui.fragment.GroupHomeFragment;

/**
 * inject fills GroupHomeFragment's fields; the builder takes the view contract and appComponent.
 */
@com.jess.arms.a.c.b_2
@dagger.d(a = GroupHomeModule.class, b = a_2.class)
public interface GroupHomeComponent {
  void inject(GroupHomeFragment fragment);

  @dagger.d.a_2
  interface Builder {
    @dagger.b_2
    Builder contract(GroupHomeContract.View contract);

    Builder appComponent(a_2 appComponent);

    GroupHomeComponent build();
  }
}
