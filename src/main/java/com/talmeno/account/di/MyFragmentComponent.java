/*
 * Dagger component under FragmentScope that injects a MyFragment from MyModule together with
 * AppComponent exports.
 */
package com.talmeno.account.di;

import com.talmeno.account.di2.MyModule;
import com.talmeno.account.mvp.contract.MineContract;
import com.talmeno.account.mvp.ui.fragment.MyFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = MyModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MyFragmentComponent {
    void inject(MyFragment activity);

    @Component.Builder
    public interface Builder {
        /**
         * The MineContract view is bound directly; calling build() before both setters have run
         * throws.
         */
        @BindsInstance
        Builder view(MineContract.View2 view);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        MyFragmentComponent build();
    }
}
