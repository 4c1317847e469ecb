/*
 * Dagger module for the bank-card list: binds BankCardListContract.Model to MyBankCardModel and
 * provides an activity-scoped empty list plus a UserBankAdapter built on it.
 */
package com.talmeno.account.di2;

import com.jess.arms.di.scope.ActivityScope;
import com.talmeno.account.mvp.contract.BankCardListContract;
import com.talmeno.account.mvp.model.MyBankCardModel;
import com.talmeno.account.mvp.ui.adapter.UserBankAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MyBankCardModule {

    @Binds
    abstract BankCardListContract.Model bindModel(MyBankCardModel model);

    @ActivityScope
    @Provides
    static List<Object> provideList() {
        List<Object> list = new ArrayList<>();
        return list;
    }

    /**
     * With both providers in activity scope, the adapter and any other injectee of List<Object> in
     * that component share one list instance.
     */
    @ActivityScope
    @Provides
    static UserBankAdapter provideAdapter(List<Object> list) {
        return new UserBankAdapter(list);
    }

}
