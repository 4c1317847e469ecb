/*
 * Fills a PaySuccessActivity for Dagger with two values. The presenter goes to
 * BaseActivity_MembersInjector.injectMPresenter, and a PaySuccessAdapter is stored in the
 * activity's adapter field. injectMembers forwards to injectActivity, which fetches the presenter
 * before the adapter.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import com.dravivia.module_mall.mvp.presenter.PaySuccessPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.PaySuccessAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaySuccessActivityMembersInjector implements MembersInjector<PaySuccessActivity> {
    private final Provider<PaySuccessAdapter> payAdapterProvider;
    private final Provider<PaySuccessPresenter> presenterProvider;

    /**
     * First argument is the presenter provider, second the adapter provider; create keeps that
     * order.
     */
    public PaySuccessActivityMembersInjector(Provider<PaySuccessPresenter> provider, Provider<PaySuccessAdapter> provider2) {
        this.presenterProvider = provider;
        this.payAdapterProvider = provider2;
    }

    public static MembersInjector<PaySuccessActivity> create(Provider<PaySuccessPresenter> provider, Provider<PaySuccessAdapter> provider2) {
        return new PaySuccessActivityMembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(PaySuccessActivity paySuccessActivity) {
        injectActivity(paySuccessActivity);
    }

    public void injectActivity(PaySuccessActivity paySuccessActivity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(paySuccessActivity, this.presenterProvider.get());
        injectAdapter(paySuccessActivity, this.payAdapterProvider.get());
    }

    /**
     * Writes the package-visible adapter field directly; a null adapter is stored unchanged.
     */
    public static void injectAdapter(PaySuccessActivity paySuccessActivity, PaySuccessAdapter paySuccessAdapter) {
        paySuccessActivity.adapter = paySuccessAdapter;
    }
}
