/*
 * Aliases DeleteBankCardContract.Model to BankDetailModel, so requests for the contract get
 * whatever BankDetailModel's own binding provides.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.contract.DeleteBankCardContract;
import com.talmeno.account.mvp.model.BankDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BankDetailModule {

    @Binds
    abstract DeleteBankCardContract.Model bindBankDetailBuilder(BankDetailModel model);
}
