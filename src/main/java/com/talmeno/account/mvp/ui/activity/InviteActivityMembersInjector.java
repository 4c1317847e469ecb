/*
 * Fills an InviteActivity's presenter: injectMembers forwards to injectFields, which takes one
 * presenter from the stored provider on each call and passes it through the base activity's
 * injector.
 */
package com.talmeno.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talmeno.account.mvp.presenter.InvitePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InviteActivityMembersInjector implements MembersInjector<InviteActivity> {

    /**
     * Only read inside injectFields; the constructor and create store it without calling get().
     */
    private final Provider<InvitePresenter> presenter;

    public InviteActivityMembersInjector(Provider<InvitePresenter> presenter) {
        this.presenter = presenter;
    }

    public static MembersInjector<InviteActivity> create(Provider<InvitePresenter> presenter) {
        return new InviteActivityMembersInjector(presenter);
    }

    @Override
    public void injectMembers(InviteActivity instance) {
        injectFields(instance);
    }

    public void injectFields(InviteActivity instance) {
        // hands the presenter to the base activity
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    }
}
