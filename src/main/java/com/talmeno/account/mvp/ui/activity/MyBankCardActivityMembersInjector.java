/*
 * Fills a MyBankCardActivity with a presenter and a UserBankAdapter. injectMembers delegates to
 * injectFields, which asks each provider for one value per call, the presenter first and the
 * adapter second.
 */
package com.talmeno.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talmeno.account.mvp.presenter.MyBankCardPresenter;
import com.talmeno.account.mvp.ui.adapter.UserBankAdapter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MyBankCardActivityMembersInjector implements MembersInjector<MyBankCardActivity> {

    private final Provider<MyBankCardPresenter> presenter;

    /**
     * Only queried in injectFields; construction stores it without calling get().
     */
    private final Provider<UserBankAdapter> adapter;

    public MyBankCardActivityMembersInjector(Provider<MyBankCardPresenter> presenter,
                                             Provider<UserBankAdapter> adapter) {
        this.presenter = presenter;
        this.adapter = adapter;
    }

    public static MembersInjector<MyBankCardActivity> create(Provider<MyBankCardPresenter> presenter,
                                                             Provider<UserBankAdapter> adapter) {
        return new MyBankCardActivityMembersInjector(presenter, adapter);
    }

    @Override
    public void injectMembers(MyBankCardActivity instance) {
        injectFields(instance);
    }

    public void injectFields(MyBankCardActivity instance) {
        // hands the presenter to the base activity
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        // Follows the presenter step, so if presenter.get() throws, the adapter field stays
        // unassigned.
        injectAdapter(instance, adapter.get());
    }

    /**
     * Static, so a caller with an adapter in hand can set it without a provider. It writes
     * instance.adapter directly, so that field must be reachable from this package.
     */
    public static void injectAdapter(MyBankCardActivity instance, UserBankAdapter adapter) {
        instance.adapter = adapter;
    }
}
