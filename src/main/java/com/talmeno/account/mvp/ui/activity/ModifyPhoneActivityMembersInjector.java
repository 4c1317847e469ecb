/*
 * Fills a ModifyPhoneActivity's presenter: the provider is not queried until injectMembers calls
 * injectFields, which obtains one presenter per call and passes it through the base activity's
 * injector.
 */
package com.talmeno.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talmeno.account.mvp.presenter.ModifyPhonePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ModifyPhoneActivityMembersInjector implements MembersInjector<ModifyPhoneActivity> {

    /**
     * Final and set once in the constructor, so one injector instance always uses the same
     * provider.
     */
    private final Provider<ModifyPhonePresenter> presenter;

    public ModifyPhoneActivityMembersInjector(Provider<ModifyPhonePresenter> presenter) {
        this.presenter = presenter;
    }

    public static MembersInjector<ModifyPhoneActivity> create(Provider<ModifyPhonePresenter> presenter) {
        return new ModifyPhoneActivityMembersInjector(presenter);
    }

    @Override
    public void injectMembers(ModifyPhoneActivity instance) {
        injectFields(instance);
    }

    public void injectFields(ModifyPhoneActivity instance) {
        // hands the presenter to the base activity
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    }
}
