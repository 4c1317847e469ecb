package com.talmeno.home.component;

import com.jess.arms.a.a.a_2;
import com.talmeno.home.di.TrendModule;
import com.talmeno.home.mvp.contract.TrendContract;
import com.talmeno.home.mvp.ui.fragment.TrendFragment;

/**
 * inject fills TrendFragment's fields; the builder takes the TrendView contract and appComponent.
 */
@com.jess.arms.a.c.b_2
@dagger.d(a = TrendModule.class, b = a_2.class)
public interface TrendComponent {
  void inject(TrendFragment fragment);

  @dagger.d.a_2
  interface Builder {
    @dagger.b_2
    Builder contract(TrendContract.TrendView contract);

    Builder appComponent(a_2 appComponent);

    TrendComponent build();
  }
}
