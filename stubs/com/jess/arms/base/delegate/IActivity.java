// Stand-in for MVPArms (JessYanCoding) com.jess.arms.base.delegate.IActivity: what ActivityLifecycle drives in
// an activity (BaseActivity implements it).
package com.jess.arms.base.delegate;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;

public interface IActivity {

    void setupActivityComponent(AppComponent appComponent);

    boolean useEventBus();

    int initView(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    boolean useFragment();
}
