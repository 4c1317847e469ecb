/*
 * Resolves MessageCenterContract.Model requests to MessageCenterModel through a @Binds alias that
 * adds no scope.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.contract.MessageCenterContract;
import com.talmeno.account.mvp.model.MessageCenterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessageCenterModule {

    @Binds
    abstract MessageCenterContract.Model bindMessageCenterBuilder(MessageCenterModel model);
}
