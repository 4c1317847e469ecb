/*
 * Wires the logistics notice screen: LogisticsNoticeModel serves ExpressNoticeContract.Model, and
 * two activity-scoped providers create an empty list and an adapter built on it. Within one
 * activity-scoped component the list is created once, and that same list instance is the one
 * passed into provideLogisticsNoticeAdapter.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.contract.ExpressNoticeContract;
import com.talmeno.account.mvp.model.LogisticsNoticeModel;
import com.talmeno.account.mvp.model.entity.LogisticsNotice;
import com.talmeno.account.mvp.ui.adapter.LogisticsNoticeAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class LogisticsNoticeModule {

    @Binds
    abstract ExpressNoticeContract.Model bindLogisticsNoticeBuilder(LogisticsNoticeModel model);

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static List<LogisticsNotice> provideLogisticsNoticeList() {
        return new ArrayList<>();
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static LogisticsNoticeAdapter provideLogisticsNoticeAdapter(List<LogisticsNotice> list) {
        return new LogisticsNoticeAdapter(list);
    }
}
