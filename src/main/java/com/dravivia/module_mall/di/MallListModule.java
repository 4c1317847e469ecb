/*
 * Wires the goods list fragment: it binds the contract model to MallListModel, creates an empty
 * goods list per fragment-scoped component, and builds a MallAdapter around an object list.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.GoodListContract;
import com.dravivia.module_mall.mvp.model.MallListModel;
import com.dravivia.module_mall.mvp.ui.adapter.MallAdapter;
import com.jess.arms.di.scope.FragmentScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import me.jessyan.linkui.commonsdk.model.enity.Good;

@Module
public  abstract class MallListModule {

    @Binds
    abstract GoodListContract.Model bindMallListPresenter(MallListModel mallModel);


    @Provides
    @FragmentScope
    static List<Good> provideMallGoods() {
        return new ArrayList<>();
    }

    @Provides
    @FragmentScope
    static MallAdapter provideMallListAdapter(List<Object> list) {
        return new MallAdapter(list);
    }
}
