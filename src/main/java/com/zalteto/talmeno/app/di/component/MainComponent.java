package com.zalteto.talmeno.app.di.component;

import com.zalteto.talmeno.app.di.module.MainModule;
import com.zalteto.talmeno.app.mvp.contract.MainContract;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * This is the same annotation as on MainModule.provideRxPermissions. Dagger rejects a scoped
 * binding in a component that does not carry that scope.
 */
@com.jess.arms.a.c.a_2
@Component(modules = MainModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        //提供在构造Component实现类时需要的AppComponent
        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);

        @BindsInstance
        Builder view(MainContract.View view);

        MainComponent build();
    }
}
