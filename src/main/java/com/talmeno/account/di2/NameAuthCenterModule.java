/*
 * Resolves NameAuthContract.Model requests to NameAuthCenterModel through a @Binds alias that adds
 * no scope.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.contract.NameAuthContract;
import com.talmeno.account.mvp.model.NameAuthCenterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NameAuthCenterModule {

    @Binds
    abstract NameAuthContract.Model bindNameAuthCenterBuilder(NameAuthCenterModel model);
}
