/*
 * Wires the system notice screen: SystemNoticeModel serves SysNoticeContract.Model, and
 * activity-scoped providers create an empty SysNotice list and an adapter built on it. Within one
 * activity-scoped component the list is created once, and that same list instance is the one
 * passed into provideSysNoticeAdapter.
 */
package com.talmeno.account.di2;

import com.talmeno.account.mvp.contract.SysNoticeContract;
import com.talmeno.account.mvp.model.SystemNoticeModel;
import com.talmeno.account.mvp.model.entity.SysNotice;
import com.talmeno.account.mvp.ui.adapter.SysNoticeAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SystemNoticeModule {

    @Binds
    abstract SysNoticeContract.Model bindSystemNoticeBuilder(SystemNoticeModel model);

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static List<SysNotice> provideSysNoticeList() {
        return new ArrayList<>();
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static SysNoticeAdapter provideSysNoticeAdapter(List<SysNotice> list) {
        return new SysNoticeAdapter(list);
    }
}
