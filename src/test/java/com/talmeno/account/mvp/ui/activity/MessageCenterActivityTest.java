/*
 * Tests the message centre as the home tab's message button opens it. A signed-in user launches
 * MainActivity, waits for the cached user config, and clicks the button in the HomeFragment found
 * in the main content layout. The first test checks the unread badges and the cached unread count
 * before and after the system notices are read. A signed-out launch is expected to finish the
 * centre at once.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.jess.arms.utils.DataHelper;
import com.talmeno.account.R;
import com.talmeno.home.mvp.ui.fragment.HomeFragment;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.jessyan.linkui.commonsdk.model.enity.UserConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: the message centre, opened by the home tab's message button. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        Host.closeAll();
    }

    /**
     * Rows are the children of message_ll: index 0 is the system notice row and index 1 the
     * logistics row, as the assertions below use them.
     */
    private static View row(MessageCenterActivity centre, int index) {
        return ((LinearLayout) centre.findViewById(R.id.message_ll)).getChildAt(index);
    }

    @Test
    public void theHomeMessageButtonOpensTheCentreWithTheUnreadNotices() {
        Host.signIn(app, "13900016001");
        DataHelper.setIntergerSF(app, "IS_FIRST", 1);
        MainActivity main = Host.launch(MainActivity.class, null);
        // The home fragment and its button are used only after the user config is cached.
        Host.waitFor("user config", () -> DataHelper.getDeviceData(main, "user_config_cache") != null);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(com.zalteto.talmeno.app.R.id.content_layout);
        home.getView().findViewById(com.talmeno.home.R.id.car_ib).performClick();
        Host.waitFor("message centre", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageCenterActivity.class.getName(), started.getComponent().getClassName());

        // setup returns the controller rather than the activity, so the same centre can be paused
        // and resumed later to make it show again.
        org.robolectric.android.controller.ActivityController<MessageCenterActivity> controller = Host.setup(MessageCenterActivity.class, started);
        MessageCenterActivity centre = controller.get();
        Host.waitFor("newest system notice", () -> Host.texts(centre).contains("12月会员日活动开启，全场满减"));
        assertTrue(Host.texts(centre).containsAll(java.util.Arrays.asList("消息中心", "系统通知", "物流通知", "用户咨询")));
        // Two unread system notices show the badge on row 0, matching the cached config's
        // unread_count of 2.
        assertEquals("two unread system notices", View.VISIBLE, row(centre, 0).findViewById(R.id.unread_tv).getVisibility());
        assertEquals("no logistics notice", View.GONE, row(centre, 1).findViewById(R.id.unread_tv).getVisibility());
        assertEquals(2L, ((UserConfig) DataHelper.getDeviceData(app, "user_config_cache")).getUnread_count());

        // reading the system notices clears their badge when the centre shows again
        row(centre, 0).performClick();
        Intent notices = shadowOf(app).getNextStartedActivity();
        assertEquals(SystemNoticeActivity.class.getName(), notices.getComponent().getClassName());
        SystemNoticeActivity list = Host.launch(SystemNoticeActivity.class, notices);
        Host.waitFor("notices listed", () -> Host.texts(list).contains("欢迎来到商城，新人专享礼包已发放到您的账户"));
        list.finish();
        // Pausing and resuming the centre after the notice list was shown and finished makes it
        // show again. The badge then hides and the cached count drops to 0.
        controller.pause().resume();
        Host.waitFor("badge cleared", () -> row(centre, 0).findViewById(R.id.unread_tv).getVisibility() == View.GONE);
        assertEquals(0L, ((UserConfig) DataHelper.getDeviceData(app, "user_config_cache")).getUnread_count());
    }

    @Test
    public void aSignedOutUserIsSentToLogInFirst() {
        MessageCenterActivity centre = Host.launch(MessageCenterActivity.class, new Intent(app, MessageCenterActivity.class));
        assertTrue(centre.isFinishing());
    }
}
