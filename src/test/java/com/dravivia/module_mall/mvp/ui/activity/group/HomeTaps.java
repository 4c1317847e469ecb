package com.dravivia.module_mall.mvp.ui.activity.group;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The home tab as the tests of the group screens start from it: a tap there, and the screen the app started. */
final class HomeTaps {

    private HomeTaps() {
    }

    /** Starts the app's main screen, taps the first view showing this text (or its tappable parent) and gives the intent started. */
    static Intent tap(String text) {
        Application app = RuntimeEnvironment.getApplication();
        Host.backend();
        DataHelper.setIntergerSF(app, "IS_FIRST", 1);
        MainActivity main = Host.launch(MainActivity.class, null);
        shadowOf(app).clearNextStartedActivities();
        Host.waitFor(text, () -> Host.findText(main.getWindow().getDecorView(), text) != null);
        click(main.getWindow().getDecorView(), text);
        Host.waitFor("the screen started", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Taps the first view under root showing this text, or its nearest parent that takes taps. */
    static void click(View root, String text) {
        View view = Host.findText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

}
