/*
 * Declares activity-scoped bindings for the goods detail screen: a list, a DetailAdapter wrapping
 * that list, and GoodDetailModel bound as GoodDetailContract.Model.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.GoodDetailContract;
import com.dravivia.module_mall.mvp.model.GoodDetailModel;
import com.dravivia.module_mall.mvp.ui.adapter.banner.DetailAdapter;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class GoodDetailModule {

    @ActivityScope
    @Provides
    static List<Object> provideList(){ return new ArrayList<>();}

    @ActivityScope
    @Provides
    static DetailAdapter provideGoodDetailAdapter(List<Object> list){
        return new DetailAdapter(list);
    }

    @Binds
    abstract GoodDetailContract.Model bindPresenter(GoodDetailModel model);

}
