/*
 * Robolectric tests of MessageReceiver, fed by XGPushLocalService, which delivers shown
 * notifications, clicks and text messages. The receiver's effects are seen in three places: a
 * BroadcastReceiver that records the step extra of TEST_ACTION broadcasts and counts list updates,
 * EventBus subscriber methods that record tagged events into events, and the push_record table.
 * listen() registers both listeners before each test and stop() unregisters them afterwards, so a
 * finished test instance receives nothing more.
 */
package com.zalteto.talmeno.app.app.thirdpush;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import com.dravivia.module_mall.mvp.ui.activity.GoodDetailActivity;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushLocalService;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.host.Routes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: what the push service delivers to the manifest's MessageReceiver. */
@RunWith(RobolectricTestRunner.class)
public class MessageReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private final List<Integer> steps = new ArrayList<>();
    /**
     * The filter admits only TEST_ACTION and ACTION_UPDATE_LISTVIEW, so anything else reaching
     * this receiver is a list update.
     */
    private int listUpdates;

    private final BroadcastReceiver listener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (MessageReceiver.TEST_ACTION.equals(intent.getAction())) {
                // A broadcast without a step extra records 0.
                steps.add(intent.getIntExtra("step", 0));
            } else {
                listUpdates++;
            }
        }
    };

    @Before
    public void listen() {
        Routes.watch();
        // Registering this instance lets the @Subscriber methods receive events posted with their
        // tags.
        EventBus.getDefault().register(this);
        IntentFilter filter = new IntentFilter(MessageReceiver.TEST_ACTION);
        filter.addAction(MessageReceiver.ACTION_UPDATE_LISTVIEW);
        app.registerReceiver(listener, filter);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        app.unregisterReceiver(listener);
    }

    @Subscriber(tag = "mallGroupOrderPayActivity/pinSuccess")
    private void pinSuccess(String paySn) {
        events.add("pinSuccess " + paySn);
    }

    @Subscriber(tag = "appHomeFragment/refresh")
    private void homeRefresh(int i) {
        events.add("home refresh");
    }

    @Subscriber(tag = "mallNewbornZoneActivity/refresh")
    private void newbornRefresh(int i) {
        events.add("newborn refresh");
    }

    @Test
    public void aShownNotificationIsSavedAndAPinSuccessReachesItsOrder() {
        String ext = "{\"type\":\"h5\",\"params\":{\"native\":\"PinSuccess\",\"pay_sn\":\"PS2001\"}}";
        XGPushLocalService.showNotification(app, 31, "拼团成功", "您的拼团已成功", "talmeno://push?ext=" + Uri.encode(ext));
        // Idling runs the receiver's work queued on the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // try-with-resources closes the cursor even when an assertion fails.
        try (Cursor c = PushRecordDao.getInstance(app).getReadableDatabase().rawQuery(
                "SELECT title, content, time FROM push_record WHERE msg_id = ?", new String[]{"31"})) {
            assertTrue("record saved", c.moveToFirst());
            assertEquals("拼团成功", c.getString(0));
            assertEquals("您的拼团已成功", c.getString(1));
            // The time is stored as text shaped like yyyy-MM-dd HH:mm:ss.
            assertTrue(c.getString(2), c.getString(2).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        }
        // A notification with an ordinary title reports step 2 once, updates the list once and
        // posts one pinSuccess event.
        assertEquals("[2]", steps.toString());
        assertEquals(1, listUpdates);
        assertEquals("[pinSuccess PS2001]", events.toString());

        // a title "localtest" reports step 1; a notification without PinSuccess posts nothing
        XGPushLocalService.showNotification(app, 32, "localtest", "本地通知", "talmeno://push?ext=" + Uri.encode("{\"type\":\"h5\",\"params\":{}}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[2, 1]", steps.toString());
        // Still one event: the second payload carries no PinSuccess.
        assertEquals(1, events.size());
    }

    @Test
    public void aClickedNotificationOpensItsPageAndAClearedOneNothing() {
        // A delete action on the notification must start no activity, even after 100 ms.
        XGPushLocalService.clickNotification(app, 41, NotificationAction.delete, "{\"type\":\"goods\",\"params\":{\"target_id\":\"8\"}}");
        Host.run(100);
        assertNull(shadowOf(app).peekNextStartedActivity());

        // The same message id, now clicked, must open the goods page.
        XGPushLocalService.clickNotification(app, 41, NotificationAction.clicked, "{\"type\":\"goods\",\"params\":{\"target_id\":\"8\"}}");
        Host.waitFor("the goods detail", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        // target_id 8 becomes the ID extra.
        assertEquals("8", detail.getStringExtra("ID"));
    }

    @Test
    public void aRefreshPageMessageRefreshesItsPage() {
        // home_page maps to the home refresh tag and new_body to the newborn zone's; "other" and
        // the non-JSON text post nothing, so only two events are recorded, in the order they were
        // sent.
        XGPushLocalService.sendTextMessage(app, "", "", "{\"type\":\"refresh_page\",\"params\":{\"page\":\"home_page\"}}");
        XGPushLocalService.sendTextMessage(app, "", "", "{\"type\":\"refresh_page\",\"params\":{\"page\":\"new_body\"}}");
        XGPushLocalService.sendTextMessage(app, "", "", "{\"type\":\"refresh_page\",\"params\":{\"page\":\"other\"}}");
        XGPushLocalService.sendTextMessage(app, "", "", "not json");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[home refresh, newborn refresh]", events.toString());
    }
}
