/*
 * Fills a LogisticsNoticeActivity with a presenter and a LogisticsNoticeAdapter. injectMembers
 * delegates to injectFields, which pulls one value from each stored provider per call in a fixed
 * order.
 */
package com.talmeno.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talmeno.account.mvp.presenter.LogisticsNoticePresenter;
import com.talmeno.account.mvp.ui.adapter.LogisticsNoticeAdapter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LogisticsNoticeActivityMembersInjector implements MembersInjector<LogisticsNoticeActivity> {

    private final Provider<LogisticsNoticePresenter> presenter;

    /**
     * Like presenter, this provider is not touched until injectFields runs.
     */
    private final Provider<LogisticsNoticeAdapter> adapter;

    public LogisticsNoticeActivityMembersInjector(Provider<LogisticsNoticePresenter> presenter,
                                                  Provider<LogisticsNoticeAdapter> adapter) {
        this.presenter = presenter;
        this.adapter = adapter;
    }

    public static MembersInjector<LogisticsNoticeActivity> create(Provider<LogisticsNoticePresenter> presenter,
                                                                  Provider<LogisticsNoticeAdapter> adapter) {
        return new LogisticsNoticeActivityMembersInjector(presenter, adapter);
    }

    @Override
    public void injectMembers(LogisticsNoticeActivity instance) {
        injectFields(instance);
    }

    public void injectFields(LogisticsNoticeActivity instance) {
        // hands the presenter to the base activity
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        // Comes after the presenter step, so a failing presenter.get() leaves the adapter field
        // unassigned.
        injectAdapter(instance, adapter.get());
    }

    /**
     * Static and needs no provider, so it can set the field on its own. Because it assigns
     * instance.adapter directly, that field must stay visible to this package.
     */
    public static void injectAdapter(LogisticsNoticeActivity instance, LogisticsNoticeAdapter adapter) {
        instance.adapter = adapter;
    }
}
