package com.talmeno.account.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talmeno.account.di2.NameAuthEditModule;
import com.talmeno.account.mvp.contract.CertificationContract;
import com.talmeno.account.mvp.ui.activity.NameAuthEditActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * build() fails unless both setters were called; the CertificationContract view passed to
 * view(..) is bound directly for NameAuthEditModule.
 */
@ActivityScope
@Component(modules = NameAuthEditModule.class, dependencies = AppComponent.class)
public interface NameAuthEditComponent {
    void inject(NameAuthEditActivity activity);

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder view(CertificationContract.View2 view);
        Builder appComponent(AppComponent appComponent);
        NameAuthEditComponent build();
    }
}
