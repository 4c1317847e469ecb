/*
 * Declares activity-scoped bindings for the submit-order screen and binds SubmitOrderModel as
 * OrderPayContract.OrderPayModel. The bindings are a list and a SubmitOrderAdapter built on that
 * list together with the buy type taken from the launching intent.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.OrderPayContract;
import com.dravivia.module_mall.mvp.model.SubmitOrderModel;
import com.dravivia.module_mall.mvp.ui.adapter.SubmitOrderAdapter;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * 描述：递交前的商品
 *
 * @package com.dravivia.module_mall.di.module
 * @fileName SubmitOrderModule
 */
@Module
public abstract class SubmitOrderModule {
    @ActivityScope
    @Provides
    static List<Object> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static SubmitOrderAdapter provideSubmitOrderAdapter(OrderPayContract.OrderPayView view, List<Object> list) {
        // The BUY_TYPE extra is read once, at injection. If the intent lacks it, getStringExtra
        // returns null and the adapter receives null. The view's activity must exist by then.
        return new SubmitOrderAdapter(list,view.getActivity().getIntent().getStringExtra("BUY_TYPE"));
    }

    @Binds
    abstract OrderPayContract.OrderPayModel bindPresenter(SubmitOrderModel submitOrderModel);
}
