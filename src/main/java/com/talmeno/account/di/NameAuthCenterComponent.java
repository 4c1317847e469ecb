package com.talmeno.account.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talmeno.account.di2.NameAuthCenterModule;
import com.talmeno.account.mvp.contract.NameAuthContract;
import com.talmeno.account.mvp.ui.activity.NameAuthCenterActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the NameAuthContract view passed to view(..) is
 * bound directly for NameAuthCenterModule to use.
 */
@ActivityScope
@Component(modules = NameAuthCenterModule.class, dependencies = AppComponent.class)
public interface NameAuthCenterComponent {
    void inject(NameAuthCenterActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder view(NameAuthContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        NameAuthCenterComponent build();
    }
}
