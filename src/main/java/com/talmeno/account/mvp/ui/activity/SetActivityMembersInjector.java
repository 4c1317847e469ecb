/*
 * Fills a SetActivity's presenter: injectMembers forwards to injectFields, which obtains one
 * presenter per call from the stored provider and passes it through the base activity's injector.
 */
package com.talmeno.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talmeno.account.mvp.presenter.SetPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SetActivityMembersInjector implements MembersInjector<SetActivity> {

    /**
     * Fixed at construction, so every later injection from this instance reads the same provider.
     */
    private final Provider<SetPresenter> presenter;

    public SetActivityMembersInjector(Provider<SetPresenter> presenter) {
        this.presenter = presenter;
    }

    public static MembersInjector<SetActivity> create(Provider<SetPresenter> presenter) {
        return new SetActivityMembersInjector(presenter);
    }

    @Override
    public void injectMembers(SetActivity instance) {
        injectFields(instance);
    }

    public void injectFields(SetActivity instance) {
        // hands the presenter to the base activity
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    }
}
