/*
 * Dagger module whose @Binds makes any request for PayCodeContract.Model receive the injected
 * ModifyPayPswModel.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.contract.PayCodeContract;
import com.talmeno.account.mvp.model.ModifyPayPswModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ModifyPayPswModule {

    @Binds
    abstract PayCodeContract.Model bindModel(ModifyPayPswModel model);

}
