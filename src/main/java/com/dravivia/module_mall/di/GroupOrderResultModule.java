/*
 * Binds GroupOrderResultModel as the GroupPayResultContract.Model for injection and provides
 * nothing else.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.GroupPayResultContract;
import com.dravivia.module_mall.mvp.model.GroupOrderResultModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GroupOrderResultModule {

    @Binds
    abstract GroupPayResultContract.Model bindPresenter(GroupOrderResultModel model);

}
