/*
 * Checks that a signed-in user's logistics notice list shows a notice with its parcel line.
 * Clicking the first row's logistics button must start the mall module's LogisticsActivity with
 * the parcel's express number. The started intent is read from the application's shadow, after
 * waiting for it to appear.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeno.account.R;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the logistics notices, opened as the message centre's logistics row opens them. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsNoticeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        Host.closeAll();
    }

    @Test
    public void aNoticeShowsItsParcelAndOpensItsLogistics() {
        Host.signIn(app, "13800000001");
        LogisticsNoticeActivity notices = Host.launch(LogisticsNoticeActivity.class, new Intent(app, LogisticsNoticeActivity.class));
        Host.waitFor("notice", () -> Host.texts(notices).contains("您的订单已发货"));
        assertTrue(Host.texts(notices).containsAll(java.util.Arrays.asList("物流通知", "兰蔻小黑瓶 已由顺丰速运揽收")));

        RecyclerView list = notices.findViewById(R.id.star_rv);
        // getChildAt(0) returns null while the list has no rows, so the wait for the notice text
        // comes first.
        list.getChildAt(0).findViewById(R.id.logistics_tv).performClick();
        Host.waitFor("logistics screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent logistics = shadowOf(app).getNextStartedActivity();
        assertEquals(com.dravivia.module_mall.mvp.ui.activity.LogisticsActivity.class.getName(), logistics.getComponent().getClassName());
        // EXPRESSNO carries the tracking number of the clicked notice.
        assertEquals("SF1234567890", logistics.getStringExtra("EXPRESSNO"));
    }
}
