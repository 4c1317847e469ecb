// Stand-in for MVPArms (JessYanCoding) com.jess.arms.base.App: an Application that gives out the AppComponent.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {

    AppComponent getAppComponent();
}
