/*
 * Fills a NoticeSetActivity's presenter: injectMembers delegates to injectFields, which pulls one
 * presenter from the provider on each call and passes it through the base activity's injector.
 */
package com.talmeno.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talmeno.account.mvp.presenter.NoticeSetPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NoticeSetActivityMembersInjector implements MembersInjector<NoticeSetActivity> {

    /**
     * Not queried at construction; get() is first called inside injectFields, once for each
     * injection.
     */
    private final Provider<NoticeSetPresenter> presenter;

    public NoticeSetActivityMembersInjector(Provider<NoticeSetPresenter> presenter) {
        this.presenter = presenter;
    }

    public static MembersInjector<NoticeSetActivity> create(Provider<NoticeSetPresenter> presenter) {
        return new NoticeSetActivityMembersInjector(presenter);
    }

    @Override
    public void injectMembers(NoticeSetActivity instance) {
        injectFields(instance);
    }

    public void injectFields(NoticeSetActivity instance) {
        // hands the presenter to the base activity
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    }
}
