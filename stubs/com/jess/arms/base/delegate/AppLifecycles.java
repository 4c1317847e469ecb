// Stand-in for MVPArms (JessYanCoding) com.jess.arms.base.delegate.AppLifecycles: a module's hooks into the
// Application's lifecycle, collected from ConfigModule.injectAppLifecycle.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

public interface AppLifecycles {

    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
