/*
 * Fills a SystemNoticeActivity with a presenter and a SysNoticeAdapter. injectMembers delegates to
 * injectFields, which queries each provider once per call, the presenter first and then the
 * adapter.
 */
package com.talmeno.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talmeno.account.mvp.presenter.SystemNoticePresenter;
import com.talmeno.account.mvp.ui.adapter.SysNoticeAdapter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SystemNoticeActivityMembersInjector implements MembersInjector<SystemNoticeActivity> {

    private final Provider<SystemNoticePresenter> presenter;

    /**
     * Like presenter, it is not queried until injectFields calls get().
     */
    private final Provider<SysNoticeAdapter> adapter;

    public SystemNoticeActivityMembersInjector(Provider<SystemNoticePresenter> presenter,
                                               Provider<SysNoticeAdapter> adapter) {
        this.presenter = presenter;
        this.adapter = adapter;
    }

    public static MembersInjector<SystemNoticeActivity> create(Provider<SystemNoticePresenter> presenter,
                                                               Provider<SysNoticeAdapter> adapter) {
        return new SystemNoticeActivityMembersInjector(presenter, adapter);
    }

    @Override
    public void injectMembers(SystemNoticeActivity instance) {
        injectFields(instance);
    }

    public void injectFields(SystemNoticeActivity instance) {
        // hands the presenter to the base activity
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        // Skipped if presenter.get() throws, since that call comes first and its exception leaves
        // injectFields.
        injectAdapter(instance, adapter.get());
    }

    /**
     * Static, so the adapter can be assigned without a provider. It writes instance.adapter
     * directly, so that field must be reachable within this package.
     */
    public static void injectAdapter(SystemNoticeActivity instance, SysNoticeAdapter adapter) {
        instance.adapter = adapter;
    }
}
