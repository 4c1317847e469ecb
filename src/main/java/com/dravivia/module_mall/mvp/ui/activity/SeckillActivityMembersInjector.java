/*
 * Fills a SeckillActivity for Dagger with a presenter, a SeckillAdapter and a List<Object> that
 * ends up in configList. injectMembers hands off to injectActivity, which reads each provider once
 * per call. It sets the presenter through BaseActivity_MembersInjector.injectMPresenter first,
 * then the adapter, then the list.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import com.dravivia.module_mall.mvp.presenter.SeckillPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.SeckillAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SeckillActivityMembersInjector implements MembersInjector<SeckillActivity> {
    private final Provider<List<Object>> dataProvider;
    private final Provider<SeckillPresenter> presenterProvider;
    private final Provider<SeckillAdapter> seckillAdapterProvider;

    /**
     * Expects presenter, adapter and list providers in that order, which create forwards
     * unchanged.
     */
    public SeckillActivityMembersInjector(Provider<SeckillPresenter> provider, Provider<SeckillAdapter> provider2, Provider<List<Object>> provider3) {
        this.presenterProvider = provider;
        this.seckillAdapterProvider = provider2;
        this.dataProvider = provider3;
    }

    public static MembersInjector<SeckillActivity> create(Provider<SeckillPresenter> provider, Provider<SeckillAdapter> provider2, Provider<List<Object>> provider3) {
        return new SeckillActivityMembersInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(SeckillActivity seckillActivity) {
        injectActivity(seckillActivity);
    }

    public void injectActivity(SeckillActivity seckillActivity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(seckillActivity, this.presenterProvider.get());
        injectAdapter(seckillActivity, this.seckillAdapterProvider.get());
        injectDataList(seckillActivity, this.dataProvider.get());
    }

    public static void injectAdapter(SeckillActivity seckillActivity, SeckillAdapter seckillAdapter) {
        seckillActivity.adapter = seckillAdapter;
    }

    /**
     * Stores the list taken from dataProvider in configList; being static, it needs no injector
     * instance.
     */
    public static void injectDataList(SeckillActivity seckillActivity, List<Object> list) {
        seckillActivity.configList = list;
    }
}
