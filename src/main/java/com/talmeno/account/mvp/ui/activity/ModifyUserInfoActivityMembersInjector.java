/*
 * Fills a ModifyUserInfoActivity's presenter: injectMembers delegates to injectFields, which
 * obtains a presenter from the stored provider on each call and passes it through the base
 * activity's injector.
 */
package com.talmeno.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talmeno.account.mvp.presenter.ModifyUserInfoPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ModifyUserInfoActivityMembersInjector implements MembersInjector<ModifyUserInfoActivity> {

    private final Provider<ModifyUserInfoPresenter> presenter;

    public ModifyUserInfoActivityMembersInjector(Provider<ModifyUserInfoPresenter> presenter) {
        this.presenter = presenter;
    }

    public static MembersInjector<ModifyUserInfoActivity> create(Provider<ModifyUserInfoPresenter> presenter) {
        return new ModifyUserInfoActivityMembersInjector(presenter);
    }

    @Override
    public void injectMembers(ModifyUserInfoActivity instance) {
        injectFields(instance);
    }

    /**
     * If presenter.get() throws, the exception propagates out of injectMembers and the base
     * injector is never called.
     */
    public void injectFields(ModifyUserInfoActivity instance) {
        // hands the presenter to the base activity
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    }
}
