/*
 * Supplies AddBankModel wherever BankCardContract.Model is requested, through a bodiless @Binds
 * alias.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.contract.BankCardContract;
import com.talmeno.account.mvp.model.AddBankModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddBankModule {

    @Binds
    abstract BankCardContract.Model bindAddBankBuilder(AddBankModel model);
}
