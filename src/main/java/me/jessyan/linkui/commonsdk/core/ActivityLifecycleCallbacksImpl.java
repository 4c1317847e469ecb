/*
 * Registered as activity lifecycle callbacks, it sets up the shared toolbar views of each activity
 * when it starts and counts started activities. It posts a foreground or background flag on the
 * EventBus tag MainActivity_foreground. The intent extra isInitToolbar marks an activity whose
 * toolbar setup already ran. onActivityStopped records configuration-change state, and the next
 * onActivityStarted reads and resets it, so a rotation's stop/start pair posts neither event.
 * Views are found by resource name, so any layout that uses those ids gets the setup.
 */
package me.jessyan.linkui.commonsdk.core;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * module baseapp的生命周期管理.
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    /**
     * Counts activities that are started but not yet stopped. Going from 0 to 1 posts false
     * (foreground) and going from 1 to 0 posts true (background).
     */
    private int foregroundActivities = 0; //初始化为0
    /**
     * Set in onActivityStopped and consumed by the very next onActivityStarted.
     */
    private boolean isChangingConfiguration;  //配置更改标识

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.i(activity + " - onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.i(activity + " - onActivityStarted");
        // The marker lives on the activity's own Intent, so toolbar setup runs on the first start
        // only and not on later starts after the activity returns from the background.
        if (!activity.getIntent().getBooleanExtra("isInitToolbar", false)){
            activity.getIntent().putExtra("isInitToolbar",true);
            // Each view is looked up twice, once to test and once to use it. Status-bar immersion
            // through ImmersionBar is applied only on API 21 and above.
            if(ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar")!=null){
                View toolbar = ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    ImmersionBar.with(activity).titleBar(toolbar).keyboardEnable(false).statusBarDarkFont(true).init();
                }
            }
            // The transparent variant gets the same setup; if a layout has both views, init runs
            // twice and the later call is applied last.
            if(ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar_trans")!=null){
                View toolbar = ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar_trans");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    ImmersionBar.with(activity).titleBar(toolbar).statusBarDarkFont(true).keyboardEnable(false).init();
                }
            }
            // The title text comes from the activity's title, which defaults to its manifest
            // label.
            if(ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar_title")!=null){
                TextView toolbar_title = (TextView) ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar_title");
                toolbar_title.setText(activity.getTitle());
            }
            if(ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar_back")!=null){
                View toolbar_back = ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar_back");
                // The back button delegates to onBackPressed, so any override of that method in
                // the activity handles the click.
                toolbar_back.setOnClickListener((v -> activity.onBackPressed()));
            }
        }

        // Only the 0 to 1 transition counts: starting a second activity raises the count to 2 and
        // posts nothing.
        if (++foregroundActivities == 1) {//如果foregroundActivities等于1,
            if (!isChangingConfiguration){//并且不是配置更改引起的
                //从后台切换到前台
                EventBus.getDefault().post(false, EventBusHub.MainActivity_foreground);//通过EventBus通知外界
            }
        }
        // Cleared here so a flag left over from a rotation cannot suppress a later real return to
        // the foreground.
        isChangingConfiguration = false;//最后要指定为false
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.i(activity + " - onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.i(activity + " - onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.i(activity + " - onActivityStopped");
        // Read before the decrement. During a rotation the old instance stops with this true, so
        // the count drops to 0 without a post, and the new instance's start then skips the
        // foreground post as well.
        isChangingConfiguration = activity.isChangingConfigurations();//记录是否因配置更改而停止
        if (--foregroundActivities == 0 && !isChangingConfiguration) {//如果foregroundActivities等于0,并且不是配置更改引起的
            //app退到后台
            EventBus.getDefault().post(true, EventBusHub.MainActivity_foreground);//通过EventBus通知外界
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.i(activity + " - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.i(activity + " - onActivityDestroyed");
        // Clears the marker set in onActivityStarted on this activity's Intent.
        activity.getIntent().removeExtra("isInitToolbar");

    }
}
