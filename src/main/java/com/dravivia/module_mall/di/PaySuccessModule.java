/*
 * Declares activity-scoped bindings for the payment success screen: an empty List<Good>, a
 * PaySuccessAdapter built on that list, and PaySuccessModel bound as HotGoodContract.Model.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.HotGoodContract;
import com.dravivia.module_mall.mvp.model.PaySuccessModel;
import com.dravivia.module_mall.mvp.ui.adapter.PaySuccessAdapter;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import me.jessyan.linkui.commonsdk.model.enity.Good;

/**
 * 描述：支付成功页面Module
 *
 * @package com.dravivia.module_mall.di.module
 * @fileName PaySuccessModule
 */
@Module
public abstract class PaySuccessModule {
    @ActivityScope
    @Provides
    static List<Good> provideGoodList() {
        return new ArrayList<>();
    }
    @ActivityScope
    @Provides
    static PaySuccessAdapter providePaySuccessAdapter(List<Good> list) {
        return new PaySuccessAdapter(list);
    }
    @Binds
    abstract HotGoodContract.Model bindPresenter(PaySuccessModel paySuccessModel);
}
