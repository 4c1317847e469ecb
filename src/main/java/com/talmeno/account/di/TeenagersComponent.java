package com.talmeno.account.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talmeno.account.di2.TeenagersModule;
import com.talmeno.account.mvp.contract.EditConfigContract;
import com.talmeno.account.mvp.ui.activity.TeenagersActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the EditConfigContract view passed to view(..)
 * is bound directly for TeenagersModule.
 */
@ActivityScope
@Component(modules = TeenagersModule.class, dependencies = AppComponent.class)
public interface TeenagersComponent {
    void inject(TeenagersActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder view(EditConfigContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        TeenagersComponent build();
    }
}
