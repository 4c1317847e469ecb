package com.talmeno.account.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talmeno.account.di2.NoticeSetModule;
import com.talmeno.account.mvp.contract.UserConfigContract;
import com.talmeno.account.mvp.ui.activity.NoticeSetActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the UserConfigContract view passed to view(..)
 * is bound directly for NoticeSetModule.
 */
@ActivityScope
@Component(modules = NoticeSetModule.class, dependencies = AppComponent.class)
public interface NoticeSetComponent {
    void inject(NoticeSetActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder view(UserConfigContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        NoticeSetComponent build();
    }
}
