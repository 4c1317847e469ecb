/*
 * Wires the mall home fragment: it binds HomeContract.Model to MallModel and creates one object
 * list per fragment-scoped component, which the MallAdapter wraps.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.HomeContract;
import com.dravivia.module_mall.mvp.model.MallModel;
import com.dravivia.module_mall.mvp.ui.adapter.MallAdapter;
import com.jess.arms.di.scope.FragmentScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public  abstract class MallModule {

    @Binds
    abstract HomeContract.Model bindMallPresenter(MallModel mallModel);


    @Provides
    @FragmentScope
    static List<Object> provideMallList() {
        // The list shares the fragment scope with the adapter, so other injections of this list in
        // the component see the items the adapter shows.
        return new ArrayList<>();
    }

    @Provides
    @FragmentScope
    static MallAdapter provideMallAdapter(List<Object> list) {
        return new MallAdapter(list);
    }
}
