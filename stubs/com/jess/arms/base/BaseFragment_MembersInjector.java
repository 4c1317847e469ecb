// Stand-in for MVPArms (JessYanCoding) com.jess.arms.base.BaseFragment_MembersInjector (Dagger's output for
// BaseFragment.mPresenter), called by the app's Dagger components.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseFragment_MembersInjector {

    private BaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
