/*
 * Dagger module for group history. It binds GroupHistoryModel as GroupHistoryContract.Model and,
 * in fragment scope, supplies an empty order list and an adapter built over that list.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.GroupHistoryContract;
import com.dravivia.module_mall.mvp.model.GroupHistoryModel;
import com.dravivia.module_mall.mvp.model.entity.GroupOrder;
import com.dravivia.module_mall.mvp.ui.adapter.GroupHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class GroupOrderModule {
    @Binds
    abstract GroupHistoryContract.Model bindGroupHistoryModel(GroupHistoryModel model);

    /**
     * Under this scope one list instance is kept per scoped component, so the adapter and any
     * other injection of List<GroupOrder> in that scope share it.
     */
    @com.jess.arms.di.scope.FragmentScope
    @Provides
    static List<GroupOrder> provideGroupOrderList(){
        return new ArrayList<>();
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    static GroupHistoryAdapter provideGroupOrderAdapter(List<GroupOrder> list, GroupHistoryContract.View2 v){
        return new GroupHistoryAdapter(list,v.getPageNum(),v.getPageSize());
    }
}
