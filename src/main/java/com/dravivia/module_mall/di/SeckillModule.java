/*
 * Declares activity-scoped bindings for the seckill screen: a list, a SeckillAdapter wrapping it,
 * and SeckillModel bound as SeckillContract.Model.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.SeckillContract;
import com.dravivia.module_mall.mvp.model.SeckillModel;
import com.dravivia.module_mall.mvp.ui.adapter.SeckillAdapter;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SeckillModule {

    @ActivityScope
    @Provides
    static List<Object> provideList(){ return new ArrayList<>();}

    @ActivityScope
    @Provides
    static SeckillAdapter provideSeckillAdapter(List<Object> list){
        return new SeckillAdapter(list);
    }

    @Binds
    abstract SeckillContract.Model bindPresenter(SeckillModel model);

}
