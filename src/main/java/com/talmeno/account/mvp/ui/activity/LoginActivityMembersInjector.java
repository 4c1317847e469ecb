/*
 * Fills a LoginActivity's presenter: create and the constructor only store the provider, and each
 * injectMembers call goes through injectFields, which asks the provider for a presenter at that
 * point.
 */
package com.talmeno.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talmeno.account.mvp.presenter.LoginPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {

    private final Provider<LoginPresenter> presenter;

    public LoginActivityMembersInjector(Provider<LoginPresenter> presenter) {
        this.presenter = presenter;
    }

    public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenter) {
        return new LoginActivityMembersInjector(presenter);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        injectFields(instance);
    }

    /**
     * A second call on the same activity calls presenter.get() again and passes that new result
     * on.
     */
    public void injectFields(LoginActivity instance) {
        // hands the presenter to the base activity
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    }
}
