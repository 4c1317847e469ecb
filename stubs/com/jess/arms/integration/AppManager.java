// Stand-in for MVPArms (JessYanCoding) com.jess.arms.integration.AppManager: keeps the live activities (fed by
// ActivityLifecycle) and finishes them on request.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppManager {

    private static volatile AppManager sAppManager;

    private Application mApplication;
    private final List<Activity> mActivityList = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    public AppManager init(Application application) {
        this.mApplication = application;
        return this;
    }

    public void addActivity(Activity activity) {
        synchronized (mActivityList) {
            if (!mActivityList.contains(activity)) {
                mActivityList.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (mActivityList) {
            mActivityList.remove(activity);
        }
    }

    /** The activity started last that is still alive, or null. */
    public Activity getTopActivity() {
        synchronized (mActivityList) {
            return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
        }
    }

    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        } else {
            top.startActivity(intent);
        }
    }

    /** Finishes every activity whose class is not one of excludeActivityClasses. */
    public void killAll(Class<?>... excludeActivityClasses) {
        List<Class<?>> excludes = Arrays.asList(excludeActivityClasses);
        synchronized (mActivityList) {
            for (Activity activity : new ArrayList<>(mActivityList)) {
                if (!excludes.contains(activity.getClass())) {
                    mActivityList.remove(activity);
                    activity.finish();
                }
            }
        }
    }

    /** Finishes every activity whose class name is not one of excludeActivityName. */
    public void killAll(String... excludeActivityName) {
        List<String> excludes = Arrays.asList(excludeActivityName);
        synchronized (mActivityList) {
            for (Activity activity : new ArrayList<>(mActivityList)) {
                if (!excludes.contains(activity.getClass().getName())) {
                    mActivityList.remove(activity);
                    activity.finish();
                }
            }
        }
    }

    /** Leaves the app: finishes all activities (the process itself is left running). */
    public void appExit() {
        killAll(new Class<?>[0]);
    }
}
