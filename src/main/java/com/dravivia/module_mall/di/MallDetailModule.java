/*
 * Binds EmptyContract.Model to MallDetailModel, so injecting that contract model in a component
 * that includes this module yields a MallDetailModel.
 */
package com.dravivia.module_mall.di;

import com.dravivia.module_mall.mvp.contract.EmptyContract;
import com.dravivia.module_mall.mvp.model.MallDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public  abstract class MallDetailModule {

    @Binds
    abstract EmptyContract.Model bindMallDetailPresenter(MallDetailModel model);


}
