/*
 * Resolves PayRechargeContract.Model requests to RechargeModel through a @Binds alias with no
 * body.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.contract.PayRechargeContract;
import com.talmeno.account.mvp.model.RechargeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RechargeModule {

    @Binds
    abstract PayRechargeContract.Model bindRechargeBuilder(RechargeModel model);
}
