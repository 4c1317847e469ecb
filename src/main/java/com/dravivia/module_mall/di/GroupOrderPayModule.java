/*
 * Dagger module for order payment. It binds GroupOrderPayModel to PayContract.Model and, in
 * activity scope, supplies one empty List<Object> and a GroupOrderPayAdapter built over it.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.PayContract;
import com.dravivia.module_mall.mvp.model.GroupOrderPayModel;
import com.dravivia.module_mall.mvp.ui.adapter2.GroupOrderPayAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class GroupOrderPayModule {
    @Binds
    abstract PayContract.Model bindGroupOrderPayModel(GroupOrderPayModel model);

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static List<Object> provideGroupOrderPayList(){
        return new ArrayList<>();
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static GroupOrderPayAdapter provideGroupOrderPayAdapter(List<Object> list){
        return new GroupOrderPayAdapter(list);
    }
}
