/*
 * Satisfies IdentityContract.Model with CheckAuthModel through a @Binds alias; the model's own
 * binding decides how it is built.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.contract.IdentityContract;
import com.talmeno.account.mvp.model.CheckAuthModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CheckAuthModule {

    @Binds
    abstract IdentityContract.Model bindCheckAuthBuilder(CheckAuthModel model);
}
