/*
 * Checks the all-return zone for a freshly signed-in number. The test opens the zone from the home
 * icon and waits for the 3.00 on the dashboard. It then checks that the session picked by the
 * current hour shows its own goods, places left and task count. Next it taps the money tip once,
 * switches to another session's tab, and finally opens the wallet to see the balance and bill that
 * the take left behind.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import android.content.Intent;
import android.widget.TextView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.AllReturnInfo;
import com.talmeno.account.mvp.ui.activity.WallterActivity;
import com.talmeno.account.mvp.ui.activity.WallterActivityTest;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalTime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The all-return zone, opened from the home tab's icon; the money taken goes to the balance. */
@RunWith(RobolectricTestRunner.class)
public class AllReturnZoneActivityTest {

    @After
    public void close() {
        // Runs after each test so that no screen from this test is still open when the next one
        // starts.
        Host.closeAll();
    }

    @Test
    public void theRunningSessionShowsItsGoodsAndTheMoneyCanBeTakenOnce() {
        Host.signIn(RuntimeEnvironment.getApplication(), "13700000131");
        Intent intent = HomeTaps.tap("全返专区");
        assertEquals(AllReturnZoneActivity.class.getName(), intent.getComponent().getClassName());
        AllReturnZoneActivity zone = Host.launch(AllReturnZoneActivity.class, intent);
        Host.waitFor("dashboard", () -> Host.texts(zone).contains("3.00"));
        // the sessions split the day at 8 and 16 o'clock: the one running now is chosen, with its goods
        int running = LocalTime.now().getHour() / 8;
        // Indexed by session, in the same order as the tab labels clicked below, so
        // goods[running][0] is the first good of the running session.
        String[][] goods = {{"完美日记哑光口红 礼盒装"}, {"珀莱雅双抗精华 30ml"}, {"美宝莲睫毛膏 纤长卷翘"}};
        Host.waitFor("the running session's goods", () -> Host.texts(zone).contains(goods[running][0]));
        // The first entry of the zone's list holds the chosen tab, and it must match the index the
        // test worked out from the clock.
        assertEquals(running, ((AllReturnInfo) zone.infoList.get(0)).getSelectPosition());
        Host.waitFor("its places left", () -> Host.texts(zone).contains(new String[]{"剩余30个名额", "剩余20个名额", "剩余10个名额"}[running]));
        assertTrue("0/3 tasks done", Host.texts(zone).contains("0/3"));

        ((TextView) Host.find(zone, R.id.money_tip_tv)).performClick();
        Host.waitFor("money taken", () -> Host.find(zone, R.id.confirm_btn) != null);
        // Both amounts have to be on screen together: 3.00 in the popup and 0.00 on the dashboard.
        Host.waitFor("the popup shows what was taken, the dashboard nothing left", () -> Host.texts(zone).contains("0.00") && Host.texts(zone).contains("3.00"));

        // another session's tab lists that session's goods
        int other = (running + 1) % 3;
        HomeTaps.click(zone.getWindow().getDecorView(), new String[]{"00:00~08:00", "08:00~16:00", "16:00~24:00"}[other]);
        Host.waitFor("the other session's goods", () -> Host.texts(zone).contains(goods[other][0]));

        // the new user's balance (0.00) rises by the 3.00 taken, with its bill
        WallterActivity wallet = WallterActivityTest.openWallet(RuntimeEnvironment.getApplication());
        Host.waitFor("the bill", () -> Host.texts(wallet).contains("+3.00"));
        // The balance must equal exactly the 3.00 taken, and not merely contain it.
        assertEquals("3.00", ((TextView) wallet.findViewById(com.talmeno.account.R.id.balance_tv)).getText().toString());
    }
}
