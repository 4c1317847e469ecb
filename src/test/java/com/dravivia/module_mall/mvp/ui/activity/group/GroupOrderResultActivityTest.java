/*
 * Runs the group pay-result screen under Robolectric against the in-process backend that Host
 * provides. The screen is driven first by the pay serial it is opened with and then by pushes on
 * the event bus. Both tests edit the shared group record with id 502. Each keeps a deep copy in
 * the fields, and the After method puts that copy back in the backend's list, so a later test
 * never sees the extra members or the shifted start time.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pay result of a group, which turns into the success page once the group fills. */
@RunWith(RobolectricTestRunner.class)
public class GroupOrderResultActivityTest {
    /**
     * The backend's live record of the group, set only by tests that change it; otherwise it stays
     * null, so close skips the restore.
     */
    private JsonObject group;
    /**
     * A deep copy taken before any change, so the restore undoes both the added members and the
     * moved start time.
     */
    private JsonObject kept;

    @After
    public void close() {
        Host.closeAll();
        if (group != null) {
            // indexOf finds the very object the test changed, and the untouched copy takes its
            // slot in the list.
            Host.backend().groups.set(Host.backend().groups.indexOf(group), kept);
        }
    }

    @Test
    public void theResultShowsTheProgressAndTheFullGroupOpensTheSuccessPage() {
        Host.signIn(RuntimeEnvironment.getApplication(), "13800000001");
        // as the pay screen opens it after paying: the payment's number
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupOrderResultActivity.class).putExtra("PAY_SN", "PS5021");
        GroupOrderResultActivity result = Host.launch(GroupOrderResultActivity.class, intent);
        // The page fills after an asynchronous load, so the test waits on the good's title before
        // checking the progress lines.
        Host.waitFor("result", () -> Host.texts(result).contains("小米手环8 NFC版"));
        assertTrue(Host.texts(result).contains("当前助力进度2/5"));
        assertTrue(Host.texts(result).contains("还差3人成团，快去邀请好友吧"));
        // With two of five places taken, three placeholder entries show, one per missing member.
        assertTrue("the places still open", Host.texts(result).stream().filter("待邀请"::equals).count() == 3);

        // three more join; the push for another payment changes nothing, the push for this one reloads
        group = Host.backend().groups.stream().filter(g -> g.get("id").getAsString().equals("502")).findFirst().get();
        kept = group.deepCopy();
        for (String user : new String[]{"m7", "m8", "m9"}) {
            JsonObject member = new JsonObject();
            member.addProperty("user_id", user);
            member.addProperty("nickname", "新朋友" + user);
            member.addProperty("pay_sn", "PS-" + user);
            // Each joins 3723 seconds after the group's start, which is 1 hour, 2 minutes and 3
            // seconds: the time the success page shows below.
            member.addProperty("join_time", group.get("create_time").getAsLong() + 3723);
            Host.backend().addMember(group, member);
        }
        // A push carrying another payment's serial must be ignored; running 300 ms gives a wrong
        // reload the time to happen before the progress is checked again.
        EventBus.getDefault().post("PS5011", "mallGroupOrderPayActivity/pinSuccess");
        Host.run(300);
        assertTrue(Host.texts(result).contains("当前助力进度2/5"));
        EventBus.getDefault().post("PS5021", "mallGroupOrderPayActivity/pinSuccess");
        Host.waitFor("success page started", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent success = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupOrderSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success page gets the pay serial under the key ID, not PAY_SN.
        assertEquals("PS5021", success.getStringExtra("ID"));
        assertTrue("the result page closes", result.isFinishing());

        GroupOrderSuccessActivity page = Host.launch(GroupOrderSuccessActivity.class, success);
        Host.waitFor("success page", () -> Host.texts(page).contains("耗时：01小时02分钟03秒"));
        assertTrue("the leader", Host.texts(page).contains("小乐"));
        assertTrue("the members", Host.texts(page).contains("新朋友m9"));
    }

    @Test
    public void anOpenGroupPastItsDayShowsNoTimeLeftAndIsNotReloadedOverAndOver() {
        Host.signIn(RuntimeEnvironment.getApplication(), "13800000001");
        group = Host.backend().groups.stream().filter(g -> g.get("id").getAsString().equals("502")).findFirst().get();
        kept = group.deepCopy();
        // Moving the start two days back puts the one-day window well in the past, so the
        // countdown has nothing left.
        group.addProperty("create_time", System.currentTimeMillis() / 1000 - 2 * 86400);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupOrderResultActivity.class).putExtra("PAY_SN", "PS5021");
        GroupOrderResultActivity result = Host.launch(GroupOrderResultActivity.class, intent);
        Host.waitFor("result", () -> Host.texts(result).contains("当前助力进度2/5"));
        // The hours, minutes and seconds each show zero.
        assertTrue("no time left", Host.texts(result).stream().filter("00"::equals).count() == 3);

        // a join the page would only show if it reloaded by itself
        JsonObject member = new JsonObject();
        member.addProperty("user_id", "m7");
        member.addProperty("pay_sn", "PS-m7");
        member.addProperty("join_time", System.currentTimeMillis() / 1000);
        Host.backend().addMember(group, member);
        // After a second the page still shows two of five, so an expired countdown does not
        // trigger reloads by itself.
        Host.run(1000);
        assertTrue(Host.texts(result).contains("当前助力进度2/5"));
    }
}
