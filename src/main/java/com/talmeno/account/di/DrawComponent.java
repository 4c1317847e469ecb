package com.talmeno.account.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talmeno.account.di2.DrawModule;
import com.talmeno.account.mvp.contract.WithdrawContract;
import com.talmeno.account.mvp.ui.activity.DrawActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the view given to view(..) is bound directly for
 * DrawModule to use.
 */
@ActivityScope
@Component(modules = DrawModule.class, dependencies = AppComponent.class)
public interface DrawComponent {
    void inject(DrawActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder view(WithdrawContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        DrawComponent build();
    }
}
