/*
 * Aliases UserConfigContract.Model to NoticeSetModel; the parameter name set has no effect on the
 * binding.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.contract.UserConfigContract;
import com.talmeno.account.mvp.model.NoticeSetModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NoticeSetModule {

    @Binds
    abstract UserConfigContract.Model bindNoticeSetBuilder(NoticeSetModel set);
}
