/*
 * Declares activity-scoped bindings for the group goods detail screen: a list, a
 * GroupDetailAdapter over that list, and GroupGoodDetailModel bound as
 * GroupGoodDetailContract.Model.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.GroupGoodDetailContract;
import com.dravivia.module_mall.mvp.model.GroupGoodDetailModel;
import com.dravivia.module_mall.mvp.ui.adapter2.GroupDetailAdapter;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class GroupGoodDetailModule {

    @ActivityScope
    @Provides
    static List<Object> provideList(){ return new ArrayList<>();}

    @ActivityScope
    @Provides
    static GroupDetailAdapter provideGroupGoodDetailAdapter(List<Object> list){
        return new GroupDetailAdapter(list);
    }

    @Binds
    abstract GroupGoodDetailContract.Model bindPresenter(GroupGoodDetailModel model);

}
