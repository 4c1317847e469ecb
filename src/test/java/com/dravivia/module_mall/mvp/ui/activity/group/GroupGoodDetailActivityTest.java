/*
 * Drives the group good's detail page through three paths. A row in the new-user zone starts the
 * page with the good's ID, and joining the group starts the pay screen with the whole detail
 * object attached. For a one-cent good this user has already joined, the page is resumed twice and
 * its countdown must still tick. The last test checks what is refused: a group join by a user who
 * is no longer new shows a tip instead of a new screen, a one-cent buy is refused after one that
 * day, and buying alone still goes to order confirmation.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.GroupGoodDetail;
import com.dravivia.module_mall.mvp.ui.activity.SubmitOrderActivity;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A group good's page, from the zone rows that open it. */
@RunWith(RobolectricTestRunner.class)
public class GroupGoodDetailActivityTest {

    @After
    public void close() {
        Host.closeAll();
    }

    @Test
    public void aZoneRowOpensTheGoodAndJoiningGoesToPayment() {
        Host.signIn(RuntimeEnvironment.getApplication(), "13700000132");
        // the new-user zone's rows open it, as the home tab's group rows do
        NewbornZoneActivity zone = Host.launch(NewbornZoneActivity.class, HomeTaps.tap("新人专区"));
        Host.waitFor("zone goods", () -> Host.findText(zone.getWindow().getDecorView(), "自然堂冰肌水乳套装") != null);
        HomeTaps.click(zone.getWindow().getDecorView(), "自然堂冰肌水乳套装");
        // Peeking waits for the start without consuming it; the get on the next line then takes
        // that intent so it can be inspected and launched.
        Host.waitFor("detail started", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupGoodDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The row passes the good's ID as a string extra under "ID", and the page is launched from
        // that same intent.
        assertEquals("1006", intent.getStringExtra("ID"));
        GroupGoodDetailActivity detail = Host.launch(GroupGoodDetailActivity.class, intent);
        Host.waitFor("detail", () -> Host.texts(detail).contains("¥299.00\n单独购买"));
        assertTrue(Host.texts(detail).contains("¥139.00\n一键拼团"));

        // Advances the main looper's clock by two seconds, so that tasks the page has scheduled by
        // then run before the join button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        detail.findViewById(R.id.group_buy_tv).performClick();
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupOrderPayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen receives the detail as a Serializable under "GROUP_GOOD", and its goods
        // ID must still be the one the row passed.
        assertEquals("1006", ((GroupGoodDetail) pay.getSerializableExtra("GROUP_GOOD")).getGoods().getId());
    }

    @Test
    public void aOneCentGoodAlreadyJoinedInvitesAndCountsDownWithOneTimer() {
        Host.signIn(RuntimeEnvironment.getApplication(), "13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupGoodDetailActivity.class).putExtra("ID", "1101");
        // Uses a controller instead of a plain launch so the test can drive pause and resume on
        // the same activity.
        ActivityController<GroupGoodDetailActivity> controller = Host.setup(GroupGoodDetailActivity.class, intent);
        GroupGoodDetailActivity detail = controller.get();
        Host.waitFor("detail", () -> Host.texts(detail).contains("邀请好友助力"));
        // a resume reloads the page; the countdown keeps going from the one timer
        controller.pause().resume();
        controller.pause().resume();
        Host.run(2500);
        TextView time = Host.find(detail, R.id.time_tv);
        String first = time.getText().toString();
        // Waits more than a second between the two reads, so a running countdown must show a
        // different text in the second read.
        Host.run(1200);
        assertTrue("counting down: " + first + " then " + time.getText(), !first.equals(time.getText().toString()));
    }

    @Test
    public void aUserWhoJoinedBeforeGetsTheNewUserTipOneOneCentBuyADayAndMayBuyAlone() {
        Host.signIn(RuntimeEnvironment.getApplication(), "13800000001");
        GroupGoodDetailActivity newborn = Host.launch(GroupGoodDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupGoodDetailActivity.class).putExtra("ID", "1006"));
        Host.waitFor("detail", () -> Host.texts(newborn).contains("¥139.00\n一键拼团"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        newborn.findViewById(R.id.group_buy_tv).performClick();
        Host.waitFor("new-user tip", () -> Host.texts(newborn).contains("去看看新人专区"));
        // The tip is shown on this page, so nothing new is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // buying alone goes to the order confirmation with the good
        newborn.findViewById(R.id.normal_buy_tv).performClick();
        Intent submit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), submit.getComponent().getClassName());
        // The buy type tells the confirmation screen that a single good is being bought.
        assertEquals("BUY_TYPE_GOOD", submit.getStringExtra("BUY_TYPE"));

        GroupGoodDetailActivity oneCent = Host.launch(GroupGoodDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupGoodDetailActivity.class).putExtra("ID", "1102"));
        Host.waitFor("one-cent detail", () -> Host.texts(oneCent).contains("1分发起助力"));
        oneCent.findViewById(R.id.zero_buy_tv).performClick();
        // The second one-cent buy of the day is refused in place, and again no screen is started.
        Host.waitFor("one a day", () -> Host.texts(oneCent).contains("今日已参与一分购，明天再来吧！"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
