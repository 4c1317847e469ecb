/*
 * Fills a NameAuthEditActivity's presenter: injectMembers forwards to injectFields, which takes a
 * presenter from the stored provider on every call and passes it through the base activity's
 * injector.
 */
package com.talmeno.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talmeno.account.mvp.presenter.NameAuthEditPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NameAuthEditActivityMembersInjector implements MembersInjector<NameAuthEditActivity> {

    private final Provider<NameAuthEditPresenter> presenter;

    public NameAuthEditActivityMembersInjector(Provider<NameAuthEditPresenter> presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns the interface type, so callers depend only on injectMembers. This static helper and
     * the public constructor build the same object.
     */
    public static MembersInjector<NameAuthEditActivity> create(Provider<NameAuthEditPresenter> presenter) {
        return new NameAuthEditActivityMembersInjector(presenter);
    }

    @Override
    public void injectMembers(NameAuthEditActivity instance) {
        injectFields(instance);
    }

    public void injectFields(NameAuthEditActivity instance) {
        // hands the presenter to the base activity
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    }
}
