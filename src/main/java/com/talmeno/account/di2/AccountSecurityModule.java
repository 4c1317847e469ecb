package com.talmeno.account.di2;

import com.talmeno.account.mvp.contract.CommonContract;
import com.talmeno.account.mvp.model.AccountSecurityModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds {@link AccountSecurityModel} as the model of the account security screen.
 */
@Module
public abstract class AccountSecurityModule {
    /**
     * Any request for CommonContract.Model on this screen receives AccountSecurityModel.
     */
    @Binds
    abstract CommonContract.Model bindAccountSecurityBuilder(AccountSecurityModel model);
}
