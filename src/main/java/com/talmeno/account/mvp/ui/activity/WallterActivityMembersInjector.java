/*
 * Fills a WallterActivity with a WallterPresenter and a MoneyHistoryAdapter. injectMembers
 * delegates to injectFields, which takes one value from each provider per call, the presenter
 * before the adapter.
 */
package com.talmeno.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talmeno.account.mvp.presenter.WallterPresenter;
import com.talmeno.account.mvp.ui.adapter.MoneyHistoryAdapter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WallterActivityMembersInjector implements MembersInjector<WallterActivity> {

    private final Provider<WallterPresenter> presenter;

    private final Provider<MoneyHistoryAdapter> adapter;

    public WallterActivityMembersInjector(Provider<WallterPresenter> presenter,
                                          Provider<MoneyHistoryAdapter> adapter) {
        this.presenter = presenter;
        this.adapter = adapter;
    }

    public static MembersInjector<WallterActivity> create(Provider<WallterPresenter> presenter,
                                                          Provider<MoneyHistoryAdapter> adapter) {
        return new WallterActivityMembersInjector(presenter, adapter);
    }

    @Override
    public void injectMembers(WallterActivity instance) {
        injectFields(instance);
    }

    public void injectFields(WallterActivity instance) {
        // hands the presenter to the base activity
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        // Runs after the presenter hand-off, so a throwing presenter.get() leaves the adapter
        // unset.
        injectAdapter(instance, adapter.get());
    }

    /**
     * Static, so a caller can set the adapter without a provider. It assigns instance.adapter
     * directly, so that field must stay accessible from this package.
     */
    public static void injectAdapter(WallterActivity instance, MoneyHistoryAdapter adapter) {
        instance.adapter = adapter;
    }
}
