package com.talmeno.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talmeno.account.mvp.presenter.NameAuthCenterPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects a NameAuthCenterActivity. The presenter is its one dependency, so if presenter.get()
 * throws, BaseActivity_MembersInjector.injectMPresenter is never reached.
 */
public final class NameAuthCenterActivityMembersInjector implements MembersInjector<NameAuthCenterActivity> {

    private final Provider<NameAuthCenterPresenter> presenter;

    public NameAuthCenterActivityMembersInjector(Provider<NameAuthCenterPresenter> presenter) {
        this.presenter = presenter;
    }

    public static MembersInjector<NameAuthCenterActivity> create(Provider<NameAuthCenterPresenter> presenter) {
        return new NameAuthCenterActivityMembersInjector(presenter);
    }

    @Override
    public void injectMembers(NameAuthCenterActivity instance) {
        injectFields(instance);
    }

    public void injectFields(NameAuthCenterActivity instance) {
        // hands the presenter to the base activity
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    }
}
