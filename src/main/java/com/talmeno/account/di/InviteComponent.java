package com.talmeno.account.di;

import com.talmeno.account.di2.InviteModule;
import com.talmeno.account.mvp.contract.SuperiorContract;
import com.talmeno.account.mvp.ui.activity.InviteActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the view given to view(..) is bound directly for
 * InviteModule to use.
 */
@ActivityScope
@Component(modules = InviteModule.class, dependencies = AppComponent.class)
public interface InviteComponent {
    void inject(InviteActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder view(SuperiorContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        InviteComponent build();
    }
}
