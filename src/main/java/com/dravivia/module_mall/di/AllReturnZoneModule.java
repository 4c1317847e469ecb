/*
 * Declares the bindings for the all-return screen: one activity-scoped list, an adapter built
 * around that list, and AllReturnZoneModel bound as AllReturnContract.Model.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.AllReturnContract;
import com.dravivia.module_mall.mvp.model.AllReturnZoneModel;
import com.dravivia.module_mall.mvp.ui.adapter2.AllReturnAdapter;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class AllReturnZoneModule {
    @ActivityScope
    @Provides
    static List<Object> provideList(){ return new ArrayList<>();}

    @ActivityScope
    @Provides
    static AllReturnAdapter provideAllReturnZoneAdapter(List<Object> list){
        return new AllReturnAdapter(list);
    }

    @Binds
    abstract AllReturnContract.Model bindPresenter(AllReturnZoneModel model);
}
