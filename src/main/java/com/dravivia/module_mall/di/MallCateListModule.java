/*
 * Wires the category goods list fragment: the contract model is bound to MallCateListModel, and
 * one goods list per fragment-scoped component is created and wrapped by the adapter.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.CateGoodContract;
import com.dravivia.module_mall.mvp.model.MallCateListModel;
import com.dravivia.module_mall.mvp.ui.adapter.MallCateListAdapter;
import com.jess.arms.di.scope.FragmentScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import me.jessyan.linkui.commonsdk.model.enity.Good;

@Module
public  abstract class MallCateListModule {
    @Binds
    abstract CateGoodContract.Model bindMallCateListPresenter(MallCateListModel cateListModel);


    @Provides
    @FragmentScope
    static List<Good> provideMallCateGoods() {
        // The list starts empty and shares the fragment scope with the adapter, so filling it
        // elsewhere in the component fills what the adapter shows.
        return new ArrayList<>();
    }

    @Provides
    @FragmentScope
    static MallCateListAdapter provideMallCateListAdapter(List<Good> list) {
        return new MallCateListAdapter(list);
    }
}
