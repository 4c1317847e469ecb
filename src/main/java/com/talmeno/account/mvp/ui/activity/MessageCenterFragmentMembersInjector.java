/*
 * Fills a MessageCenterFragment's presenter: injectMembers forwards to injectFields, which takes
 * one presenter from the provider on each call. It passes the presenter through the base
 * fragment's injector, not the base activity injector that the activity injectors here use.
 */
package com.talmeno.account.mvp.ui.activity;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.talmeno.account.mvp.presenter.MessageCenterPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MessageCenterFragmentMembersInjector implements MembersInjector<MessageCenterFragment> {

    /**
     * Stored without being queried; get() is first called when injectFields runs.
     */
    private final Provider<MessageCenterPresenter> presenter;

    public MessageCenterFragmentMembersInjector(Provider<MessageCenterPresenter> presenter) {
        this.presenter = presenter;
    }

    public static MembersInjector<MessageCenterFragment> create(Provider<MessageCenterPresenter> presenter) {
        return new MessageCenterFragmentMembersInjector(presenter);
    }

    @Override
    public void injectMembers(MessageCenterFragment instance) {
        injectFields(instance);
    }

    public void injectFields(MessageCenterFragment instance) {
        // hands the presenter to the base fragment
        BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    }
}
