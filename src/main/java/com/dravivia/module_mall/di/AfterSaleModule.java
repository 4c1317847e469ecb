/*
 * Dagger bindings for the after-sale screen: the contract model is bound to AfterSaleOrderModel,
 * and an empty list is created once per activity-scoped component and handed to the adapter.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.AfterSaleContract;
import com.dravivia.module_mall.mvp.model.AfterSaleOrderModel;
import com.dravivia.module_mall.mvp.model.entity.AfterSale;
import com.dravivia.module_mall.mvp.ui.adapter.AfterSaleAdapter;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public  abstract class AfterSaleModule {

    @Binds
    abstract AfterSaleContract.Model bindAfterSalePresenter(AfterSaleOrderModel afterSaleOrderModel);


    /**
     * Both this list and the adapter are activity scoped, so anything injecting List<AfterSale> in
     * the same component gets the list the adapter displays, and filling it feeds the adapter.
     */
    @Provides
    @ActivityScope
    static List<AfterSale> provideAfterSaleList() {
        return new ArrayList<>();
    }

    @Provides
    @ActivityScope
    static AfterSaleAdapter provideAfterSaleAdapter(List<AfterSale> list) {
        return new AfterSaleAdapter(list);
    }
}
