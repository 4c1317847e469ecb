/*
 * Declares only the model alias for the certification contract, with no provider method and no
 * scope of its own.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.contract.CertificationContract;
import com.talmeno.account.mvp.model.NameAuthEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NameAuthEditModule {
    @Binds
    abstract CertificationContract.Model bindNameAuthEditBuilder(NameAuthEditModel model);//NameAuthEditModel作为CertificationContract.Model
}
