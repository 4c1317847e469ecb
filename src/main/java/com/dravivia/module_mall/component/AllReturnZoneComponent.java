/*
 * Declares the activity-scoped Dagger graph for AllReturnZoneActivity, built from
 * AllReturnZoneModule plus the shared AppComponent. DaggerAllReturnZoneComponent implements it,
 * and callers must set both builder values before build() and then call inject().
 */
package com.dravivia.module_mall.component;

import com.dravivia.module_mall.di.AllReturnZoneModule;
import com.dravivia.module_mall.mvp.contract.AllReturnContract;
import com.dravivia.module_mall.mvp.ui.activity.group.AllReturnZoneActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 零购全反区
 */

@com.jess.arms.di.scope.ActivityScope
@Component(modules = AllReturnZoneModule.class,dependencies = com.jess.arms.di.component.AppComponent.class)
public interface AllReturnZoneComponent {
    void inject(AllReturnZoneActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Binds the view object itself into the graph.
         */
        @BindsInstance
        AllReturnZoneComponent.Builder setViewModule(AllReturnContract.View2 view);
        AllReturnZoneComponent.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        AllReturnZoneComponent build();
    }
}
