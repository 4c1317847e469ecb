/*
 * Binds GroupPayStatusContract.Model to GroupOrderSuccessModel, so anything injecting that
 * contract model in a component using this module receives a GroupOrderSuccessModel.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.GroupPayStatusContract;
import com.dravivia.module_mall.mvp.model.GroupOrderSuccessModel;

import dagger.Binds;
import dagger.Module;

/**
 * description: 拼团支付成功
 */
@Module
public abstract class GroupOrderSuccessModule {
    @Binds
    abstract GroupPayStatusContract.Model bindGroupOrderSuccessPresenter(GroupOrderSuccessModel groupOrderSuccessModel);
}
