package com.talmeno.account.di;

import com.talmeno.account.di2.MyModule;
import com.talmeno.account.mvp.contract.MineContract;
import com.talmeno.account.mvp.ui.fragment.MyFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects a fragment and carries b_2 rather than a_2. build() fails unless both setters were
 * called.
 */
@com.jess.arms.a.c.b_2
@Component(modules = MyModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface MyFragmentComponent {
    void inject(MyFragment activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder setModule(MineContract.View view);
        Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);
        MyFragmentComponent build();
    }
}
