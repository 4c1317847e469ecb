/*
 * Opens the one-cent zone from the home tab through HomeTaps and launches it with the started
 * intent. It then waits for the goods grid, including a good's group rule line. The rule view
 * shows the zone's rules once tapped, checked as one text joined by a line break.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import android.content.Intent;

import com.dravivia.module_mall.R;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The one-cent zone, opened from the home tab's icon. */
@RunWith(RobolectricTestRunner.class)
public class ZeroBuyZoneActivityTest {

    @After
    public void close() {
        Host.closeAll();
    }

    @Test
    public void theHomeIconOpensTheGoodsGridWithItsRules() {
        Intent intent = HomeTaps.tap("0元购");
        assertEquals(ZeroBuyZoneActivity.class.getName(), intent.getComponent().getClassName());
        ZeroBuyZoneActivity zone = Host.launch(ZeroBuyZoneActivity.class, intent);
        // The wait covers the asynchronous load; the later checks read the same filled screen.
        Host.waitFor("zone goods", () -> Host.texts(zone).contains("华为FreeBuds 5i 耳机"));
        assertTrue(Host.texts(zone).contains("小米手环8 NFC版"));
        assertTrue("a good's first rule", Host.texts(zone).contains("5人成团 1人拼中"));

        // The rules open from a view of their own, found by id, not from the toolbar.
        zone.findViewById(R.id.rule_tv).performClick();
        Host.waitFor("rules", () -> Host.texts(zone).contains("每天可参与一次一分购\n未拼中者全额退款"));
        // its "1分购记录" link: GroupHistoryActivityTest
    }
}
