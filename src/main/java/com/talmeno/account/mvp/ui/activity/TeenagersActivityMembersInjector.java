/*
 * Fills a TeenagersActivity's presenter: injectMembers delegates to injectFields, which obtains a
 * presenter from the stored provider on each call and passes it through the base activity's
 * injector.
 */
package com.talmeno.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talmeno.account.mvp.presenter.TeenagersPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TeenagersActivityMembersInjector implements MembersInjector<TeenagersActivity> {

    private final Provider<TeenagersPresenter> presenter;

    public TeenagersActivityMembersInjector(Provider<TeenagersPresenter> presenter) {
        this.presenter = presenter;
    }

    public static MembersInjector<TeenagersActivity> create(Provider<TeenagersPresenter> presenter) {
        return new TeenagersActivityMembersInjector(presenter);
    }

    @Override
    public void injectMembers(TeenagersActivity instance) {
        injectFields(instance);
    }

    /**
     * The presenter is the only value handed on here, so injectMembers and injectFields do the
     * same work.
     */
    public void injectFields(TeenagersActivity instance) {
        // hands the presenter to the base activity
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    }
}
