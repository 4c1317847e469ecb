/*
 * Activity-scoped Dagger component for MainActivity. It combines the MainModule bindings with the
 * objects AppComponent exposes and injects them into the activity.
 */
package com.zalteto.talmeno.app.di.component;

import com.zalteto.talmeno.app.di.module.MainModule;
import com.zalteto.talmeno.app.mvp.contract.MainContract;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        //提供在构造Component实现类时需要的AppComponent
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(MainContract.View view);

        MainComponent build();
    }
}
