/*
 * Wires the wallet screen: WallterModel serves WalletContract.Model, and activity-scoped providers
 * create an empty MoneyHistory.History list and a MoneyHistoryAdapter over it. Within one
 * activity-scoped component the list is created once, and that same list instance is the one
 * passed into provideMoneyHistoryAdapter.
 */
package com.talmeno.account.di2;

import com.jess.arms.di.scope.ActivityScope;
import com.talmeno.account.mvp.contract.WalletContract;
import com.talmeno.account.mvp.model.WallterModel;
import com.talmeno.account.mvp.model.entity.MoneyHistory;
import com.talmeno.account.mvp.ui.adapter.MoneyHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class WalletModule {

    @Binds
    abstract WalletContract.Model bindWalletBuilder(WallterModel model);

    @ActivityScope
    @Provides
    static List<MoneyHistory.History> provideMoneyHistoryList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static MoneyHistoryAdapter provideMoneyHistoryAdapter(List<MoneyHistory.History> list) {
        return new MoneyHistoryAdapter(list);
    }
}
