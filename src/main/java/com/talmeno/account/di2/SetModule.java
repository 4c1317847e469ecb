/*
 * Resolves LogoutContract.Model requests to SetModel through a @Binds alias with no body.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.contract.LogoutContract;
import com.talmeno.account.mvp.model.SetModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SetModule {

    @Binds
    abstract LogoutContract.Model bindSetBuilder(SetModel model);
}
