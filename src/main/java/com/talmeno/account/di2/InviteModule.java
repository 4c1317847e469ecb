/*
 * Resolves SuperiorContract.Model requests to InviteModel through a @Binds alias that has no body.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.contract.SuperiorContract;
import com.talmeno.account.mvp.model.InviteModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InviteModule {

    @Binds
    abstract SuperiorContract.Model bindInviteBuilder(InviteModel model);
}
