/*
 * Taps the home tab's new-user entry through HomeTaps and checks that the intent targets the zone.
 * It then launches the zone with that intent and waits for its goods and its title. Tapping the
 * toolbar's right-hand text shows the rules as one multi-line text.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import android.content.Intent;

import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The new-user zone, opened from the home tab's icon. */
@RunWith(RobolectricTestRunner.class)
public class NewbornZoneActivityTest {

    @After
    public void close() {
        Host.closeAll();
    }

    @Test
    public void theHomeIconOpensTheZoneWithItsGroupGoodsAndRules() {
        Intent intent = HomeTaps.tap("新人专区");
        assertEquals(NewbornZoneActivity.class.getName(), intent.getComponent().getClassName());
        NewbornZoneActivity zone = Host.launch(NewbornZoneActivity.class, intent);
        Host.waitFor("zone goods", () -> Host.texts(zone).contains("自然堂冰肌水乳套装"));
        assertTrue(Host.texts(zone).contains("兰蔻小黑瓶精华肌底液 30ml"));
        assertEquals("新人专区", zone.getTitle().toString());

        // The rules open from the toolbar's right-hand text view, found by its id in the module's
        // resources.
        zone.findViewById(com.dravivia.module_mall.R.id.public_toolbar_right_tv).performClick();
        Host.waitFor("rules", () -> Host.texts(zone).contains("新人专区仅限首次参团的用户\n每人限参与一次新人团"));
    }
}
