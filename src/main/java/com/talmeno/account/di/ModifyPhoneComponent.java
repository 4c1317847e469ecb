package com.talmeno.account.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talmeno.account.di2.ModifyPhoneModule;
import com.talmeno.account.mvp.contract.ChangeMobileContract;
import com.talmeno.account.mvp.ui.activity.ModifyPhoneActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the ChangeMobileContract view passed to view(..)
 * is bound directly for ModifyPhoneModule.
 */
@ActivityScope
@Component(modules = ModifyPhoneModule.class, dependencies = AppComponent.class)
public interface ModifyPhoneComponent {
    void inject(ModifyPhoneActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder view(ChangeMobileContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        ModifyPhoneComponent build();
    }
}
