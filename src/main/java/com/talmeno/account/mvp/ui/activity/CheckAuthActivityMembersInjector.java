/*
 * Fills a CheckAuthActivity's dependencies: create wraps a presenter provider, and injectMembers
 * delegates to injectFields, which pulls one presenter from the provider on each call and passes
 * it through the base activity's injector.
 */
package com.talmeno.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talmeno.account.mvp.presenter.CheckAuthPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CheckAuthActivityMembersInjector implements MembersInjector<CheckAuthActivity> {

    /**
     * Read lazily: nothing is obtained from it until injectFields runs, so building the injector
     * never builds a presenter.
     */
    private final Provider<CheckAuthPresenter> presenter;

    public CheckAuthActivityMembersInjector(Provider<CheckAuthPresenter> presenter) {
        this.presenter = presenter;
    }

    public static MembersInjector<CheckAuthActivity> create(Provider<CheckAuthPresenter> presenter) {
        return new CheckAuthActivityMembersInjector(presenter);
    }

    @Override
    public void injectMembers(CheckAuthActivity instance) {
        injectFields(instance);
    }

    public void injectFields(CheckAuthActivity instance) {
        // hands the presenter to the base activity
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    }
}
