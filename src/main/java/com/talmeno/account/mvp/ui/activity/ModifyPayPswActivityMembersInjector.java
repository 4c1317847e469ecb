/*
 * Fills a ModifyPayPswActivity's presenter: create just wraps the provider, and each injectMembers
 * call runs injectFields, which asks the provider for a presenter and passes it through the base
 * activity's injector.
 */
package com.talmeno.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talmeno.account.mvp.presenter.ModifyPayPswPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ModifyPayPswActivityMembersInjector implements MembersInjector<ModifyPayPswActivity> {

    private final Provider<ModifyPayPswPresenter> presenter;

    public ModifyPayPswActivityMembersInjector(Provider<ModifyPayPswPresenter> presenter) {
        this.presenter = presenter;
    }

    public static MembersInjector<ModifyPayPswActivity> create(Provider<ModifyPayPswPresenter> presenter) {
        return new ModifyPayPswActivityMembersInjector(presenter);
    }

    @Override
    public void injectMembers(ModifyPayPswActivity instance) {
        injectFields(instance);
    }

    /**
     * Holds the whole injection for this type, since injectMembers only calls it; the presenter is
     * the only value handed on.
     */
    public void injectFields(ModifyPayPswActivity instance) {
        // hands the presenter to the base activity
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    }
}
