/*
 * Resolves EditConfigContract.Model requests to TeenagersModel through a @Binds alias that has no
 * body.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.contract.EditConfigContract;
import com.talmeno.account.mvp.model.TeenagersModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TeenagersModule {

    @Binds
    abstract EditConfigContract.Model bindTeenagersBuilder(TeenagersModel model);
}
