// Stand-in for MVPArms (JessYanCoding) com.jess.arms.base.BaseActivity_MembersInjector (Dagger's output for
// BaseActivity.mPresenter), called by the app's Dagger components.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseActivity_MembersInjector {

    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
