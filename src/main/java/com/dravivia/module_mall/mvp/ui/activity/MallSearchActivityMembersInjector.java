/*
 * Fills a MallSearchActivity with its presenter and MallSearchAdapter for Dagger. injectMembers
 * hands off to injectActivity. That method fetches the presenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, then fetches the adapter and stores it in
 * searchAdapter through the static injectAdapter.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import com.dravivia.module_mall.mvp.presenter.MallSearchPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.MallSearchAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallSearchActivityMembersInjector implements MembersInjector<MallSearchActivity> {
    private final Provider<MallSearchPresenter> presenterProvider;
    private final Provider<MallSearchAdapter> searchAdapterProvider;

    /**
     * Takes the presenter provider first and the adapter provider second; create passes them
     * through in that order.
     */
    public MallSearchActivityMembersInjector(Provider<MallSearchPresenter> provider, Provider<MallSearchAdapter> provider2) {
        this.presenterProvider = provider;
        this.searchAdapterProvider = provider2;
    }

    public static MembersInjector<MallSearchActivity> create(Provider<MallSearchPresenter> provider, Provider<MallSearchAdapter> provider2) {
        return new MallSearchActivityMembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(MallSearchActivity mallSearchActivity) {
        injectActivity(mallSearchActivity);
    }

    public void injectActivity(MallSearchActivity mallSearchActivity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(mallSearchActivity, this.presenterProvider.get());
        injectAdapter(mallSearchActivity, this.searchAdapterProvider.get());
    }

    /**
     * Writes the field directly, so searchAdapter must stay visible to this package.
     */
    public static void injectAdapter(MallSearchActivity mallSearchActivity, MallSearchAdapter mallSearchAdapter) {
        mallSearchActivity.searchAdapter = mallSearchAdapter;
    }
}
