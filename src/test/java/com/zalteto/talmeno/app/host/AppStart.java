package com.zalteto.talmeno.app.host;

import android.app.Activity;
import android.content.Intent;

import com.zalteto.talmeno.app.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README: "Start"): the backend replacement on 127.0.0.1, the app pointed at it, the launcher
 * activity started under the manifest's Application, the looper run, and what shows printed.
 * Not a test: surefire runs it only when named with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Host.backend();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Host.run(3000);
        print(splash.get());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        if (next != null) {
            ActivityController<? extends Activity> shown = Robolectric.buildActivity(activityClass(next), next).setup();
            Host.run(3000);
            print(shown.get());
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        for (String text : Host.texts(activity)) {
            System.out.println("  " + text);
        }
    }
}
