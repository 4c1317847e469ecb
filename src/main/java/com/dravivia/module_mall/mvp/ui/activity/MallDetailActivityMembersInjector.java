/*
 * Lets Dagger fill a MallDetailActivity with a single value, its presenter; injectMembers forwards
 * to injectActivity, and create is a static shorthand for the constructor.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import com.dravivia.module_mall.mvp.presenter.MallDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injector for MallDetailActivity with one presenter provider. Each injectActivity call fetches a
 * presenter and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
public final class MallDetailActivityMembersInjector implements MembersInjector<MallDetailActivity> {
    private final Provider<MallDetailPresenter> presenterProvider;

    public MallDetailActivityMembersInjector(Provider<MallDetailPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<MallDetailActivity> create(Provider<MallDetailPresenter> provider) {
        return new MallDetailActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(MallDetailActivity mallDetailActivity) {
        injectActivity(mallDetailActivity);
    }

    /**
     * The provider is asked anew on every call, so each injected activity receives whatever the
     * provider returns at that moment.
     */
    public void injectActivity(MallDetailActivity mallDetailActivity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(mallDetailActivity, this.presenterProvider.get());
    }
}
