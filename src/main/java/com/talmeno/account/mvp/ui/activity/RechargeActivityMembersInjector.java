/*
 * Fills a RechargeActivity's presenter: create or the constructor stores the provider, and each
 * injectMembers call runs injectFields, which asks the provider for a presenter and passes it
 * through the base activity's injector.
 */
package com.talmeno.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talmeno.account.mvp.presenter.RechargePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RechargeActivityMembersInjector implements MembersInjector<RechargeActivity> {

    private final Provider<RechargePresenter> presenter;

    public RechargeActivityMembersInjector(Provider<RechargePresenter> presenter) {
        this.presenter = presenter;
    }

    public static MembersInjector<RechargeActivity> create(Provider<RechargePresenter> presenter) {
        return new RechargeActivityMembersInjector(presenter);
    }

    @Override
    public void injectMembers(RechargeActivity instance) {
        injectFields(instance);
    }

    /**
     * Any exception from presenter.get() reaches the caller of injectMembers, and the presenter is
     * then never handed to the base injector.
     */
    public void injectFields(RechargeActivity instance) {
        // hands the presenter to the base activity
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    }
}
