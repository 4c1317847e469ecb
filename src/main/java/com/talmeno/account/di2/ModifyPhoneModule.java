/*
 * Dagger module binding ChangeMobileContract.Model to ModifyPhoneModel, so injecting the interface
 * yields that implementation.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.contract.ChangeMobileContract;
import com.talmeno.account.mvp.model.ModifyPhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ModifyPhoneModule {

    @Binds
    abstract ChangeMobileContract.Model bindModel(ModifyPhoneModel model);

}
