/*
 * Binds WithdrawContract.Model to DrawModel, so the contract is satisfied by DrawModel's own
 * binding.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.contract.WithdrawContract;
import com.talmeno.account.mvp.model.DrawModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DrawModule {

    @Binds
    abstract WithdrawContract.Model bindDrawBuilder(DrawModel model);
}
