package com.talmeno.home.component;

import com.jess.arms.a.a.a_2;
import com.talmeno.home.di.HomeModule;
import com.talmeno.home.mvp.contract.HomeContract;
import com.talmeno.home.mvp.ui.fragment.HomeFragment;

/**
 * inject fills HomeFragment's fields; the builder takes the view contract and appComponent.
 */
@com.jess.arms.a.c.b_2
@dagger.d(a = HomeModule.class, b = a_2.class)
public interface HomeComponent {
  void inject(HomeFragment fragment);

  @dagger.d.a_2
  interface Builder {
    @dagger.b_2
    Builder contract(HomeContract.View contract);

    Builder appComponent(a_2 appComponent);

    HomeComponent build();
  }
}
