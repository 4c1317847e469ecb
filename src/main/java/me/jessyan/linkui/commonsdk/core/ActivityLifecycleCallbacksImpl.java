package me.jessyan.linkui.commonsdk.core;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import b.a.b_2;

import com.gyf.immersionbar.h;
import com.jess.arms.c.a_2;

import org.simple.eventbus.EventBus;

/**
 * module baseapp的生命周期管理.
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    private int foregroundActivities = 0; //初始化为0
    private boolean isChangingConfiguration;  //配置更改标识

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        b_2.c(activity + " - onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        b_2.c(activity + " - onActivityStarted");
        if (!activity.getIntent().getBooleanExtra("isInitToolbar", false)){
            activity.getIntent().putExtra("isInitToolbar",true);
            if(a_2.a(activity.getApplicationContext(), activity, "public_toolbar")!=null){
                View toolbar = a_2.a(activity.getApplicationContext(), activity, "public_toolbar");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    h.a(activity).f(toolbar).m(false).f(true).a();
                }
            }
            if(a_2.a(activity.getApplicationContext(), activity, "public_toolbar_trans")!=null){
                View toolbar = a_2.a(activity.getApplicationContext(), activity, "public_toolbar_trans");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    h.a(activity).f(toolbar).f(true).m(false).a();
                }
            }
            if(a_2.a(activity.getApplicationContext(), activity, "public_toolbar_title")!=null){
                TextView toolbar_title = (TextView) a_2.a(activity.getApplicationContext(), activity, "public_toolbar_title");
                toolbar_title.setText(activity.getTitle());
            }
            if(a_2.a(activity.getApplicationContext(), activity, "public_toolbar_back")!=null){
                View toolbar_back = a_2.a(activity.getApplicationContext(), activity, "public_toolbar_back");
                toolbar_back.setOnClickListener((v -> activity.onBackPressed()));
            }
        }

        if (++foregroundActivities == 1) {//如果foregroundActivities等于1,
            if (!isChangingConfiguration){//并且不是配置更改引起的
                //从后台切换到前台
                EventBus.getDefault().post(false, EventBusHub.MainActivity_foreground);//通过EventBus通知外界
            }
        }
        isChangingConfiguration = false;//最后要指定为false
    }

    @Override
    public void onActivityResumed(Activity activity) {
        b_2.c(activity + " - onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        b_2.c(activity + " - onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        b_2.c(activity + " - onActivityStopped");
        if (--foregroundActivities == 0) {//如果foregroundActivities等于0
            //app退到后台
            EventBus.getDefault().post(true, EventBusHub.MainActivity_foreground);//通过EventBus通知外界
        }
        isChangingConfiguration = activity.isChangingConfigurations();//记录是否因配置更改而停止
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        b_2.c(activity + " - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        b_2.c(activity + " - onActivityDestroyed");
        activity.getIntent().removeExtra("isInitToolbar");

    }
}
