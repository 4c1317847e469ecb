/*
 * Resolves LoginContract.Model requests to LoginModel through a @Binds alias that has no body.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.contract.LoginContract;
import com.talmeno.account.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {

    @Binds
    abstract LoginContract.Model bindLoginBuilder(LoginModel model);
}
