package com.talmeno.account.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talmeno.account.di2.ModifyPayPswModule;
import com.talmeno.account.mvp.contract.PayCodeContract;
import com.talmeno.account.mvp.ui.activity.ModifyPayPswActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the PayCodeContract view passed to view(..) is
 * bound directly for ModifyPayPswModule.
 */
@ActivityScope
@Component(modules = ModifyPayPswModule.class, dependencies = AppComponent.class)
public interface ModifyPayPswComponent {
    void inject(ModifyPayPswActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder view(PayCodeContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        ModifyPayPswComponent build();
    }
}
