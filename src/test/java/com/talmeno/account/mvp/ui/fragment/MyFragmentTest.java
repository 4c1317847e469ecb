/*
 * Tests the My tab of the main screen for a signed-in user. myTab signs in, launches MainActivity,
 * waits for the common config, then taps 我的 until a visible MyFragment shows. my finds that
 * fragment, order adds orders to the backend's user record, and clickRow taps a row by its text.
 * The tests check the header, the order counts, the tools, the banner and the goods, and where
 * each shortcut leads. They also check how the tab answers the message-count and login events
 * posted on EventBus.
 */
package com.talmeno.account.mvp.ui.fragment;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravivia.module_mall.mvp.ui.activity.MyOrderActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.talmeno.account.R;
import com.talmeno.account.mvp.ui.activity.SetActivity;
import com.talmeno.account.mvp.ui.activity.WallterActivity;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import java.time.Duration;
import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.linkui.commonsdk.model.enity.UserConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The My tab (tab 3 of the main screen) for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        Host.closeAll();
    }

    /** A signed-in user opens the app and taps 我的. */
    private MainActivity myTab(String mobile) {
        Host.signIn(app, mobile);
        DataHelper.setIntergerSF(app, "IS_FIRST", 1);
        MainActivity main = Host.launch(MainActivity.class, null);
        // The tab is tapped only once the common config is cached on the device.
        Host.waitFor("common config", () -> DataHelper.getDeviceData(main, "commonconfig_cache") != null);
        View tab = Host.findText(main.getWindow().getDecorView(), "我的");
        // The text itself may take no taps; climbing to the first parent with a click listener
        // reaches the tab.
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        // There are at most two tries. Each moves the main looper's clock on by one second, taps
        // and runs briefly, and the loop stops as soon as a visible MyFragment exists.
        for (int i = 0; i < 2 && my(main) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            tab.performClick();
            Host.run(50);
        }
        // Fails here when two taps did not show the tab.
        assertNotNull("my tab shown", my(main));
        return main;
    }

    private static MyFragment my(MainActivity main) {
        // Returns the first visible MyFragment among the activity's fragments, or null when none
        // is shown.
        return (MyFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment && f.isVisible()).findFirst().orElse(null);
    }

    /** An order of the user's in this state (10 to pay, 30 to receive), as the cart makes them. */
    private void order(String uid, int state) {
        // Each user record whose id matches gets the order, and the _orders array is created on
        // the first order.
        for (com.google.gson.JsonElement e : Host.backend().data().getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("id").getAsString().equals(uid)) {
                if (!user.has("_orders")) {
                    user.add("_orders", new JsonArray());
                }
                JsonObject order = new JsonObject();
                // Only the state is set: 10 counts as to pay and 30 as to receive.
                order.addProperty("state", state);
                user.getAsJsonArray("_orders").add(order);
            }
        }
    }

    @Test
    public void theMyTabShowsTheUserTheOrderCountsTheToolsTheBannerAndGoods() {
        User user = Host.signIn(app, "13500140001");
        // Two orders to pay and one to receive, so the order badges read 2 and 1.
        order(user.getId(), 10);
        order(user.getId(), 10);
        order(user.getId(), 30);
        MainActivity main = myTab("13500140001");
        // Waits for the order counts to appear, then reads all the tab's texts at once.
        Host.waitFor("order counts", () -> Host.texts(main).contains("2"));
        List<String> texts = Host.texts(main);
        assertTrue(texts.toString(), texts.contains("用户0001"));
        assertTrue(texts.toString(), texts.contains("邀请码：" + user.getInvite_code()));
        assertTrue(texts.toString(), texts.contains("待付款") && texts.contains("待评价") && texts.contains("拼团记录"));
        assertTrue(texts.toString(), texts.contains("1"));
        assertTrue(texts.toString(), texts.contains("我的钱包") && texts.contains("联系客服"));
        // the banner (position 4) comes before the goods, below the header the recommended goods
        Host.waitFor("goods", () -> my(main).items.size() > 1);
        assertNotNull("banner shown", Host.find(main, R.id.account_banner));
        // Position 2 lies below the banner, so scrolling there brings the first recommended good
        // into view. Scrolling back to 0 restores the header for the shortcuts below.
        my(main).myRv.scrollToPosition(2);
        Host.run(50);
        assertTrue(Host.texts(main).toString(), Host.texts(main).contains("兰蔻小黑瓶精华肌底液 30ml"));
        my(main).myRv.scrollToPosition(0);
        Host.run(50);

        // an order shortcut opens the order list at its tab
        clickRow(main, "待付款");
        Host.waitFor("order list", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent orderList = shadowOf(app).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), orderList.getComponent().getClassName());
        // 待付款 opens the order list at tab 1; the check would read 0, the default, if the extra
        // were missing.
        assertEquals(1, orderList.getIntExtra("POSITION", 0));

        // a tool of the grid goes where its type says: the wallet
        clickRow(main, "我的钱包");
        Host.waitFor("wallet", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(WallterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the toolbar's settings icon opens the settings by their route
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The main looper was idled two seconds just before, so this tap is spaced from the
        // previous one, as clickRow does.
        main.findViewById(R.id.set_iv).performClick();
        Host.waitFor("settings", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(SetActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMessageCountEventShowsTheBadgeAndALoginEventShowsTheNewUser() {
        MainActivity main = myTab("13500140002");
        Host.waitFor("header", () -> Host.texts(main).contains("用户0002"));
        TextView badge = main.findViewById(R.id.message_unread_count_tv);
        // The unread badge starts hidden.
        assertEquals(View.GONE, badge.getVisibility());

        UserConfig config = new UserConfig();
        config.setUnread_count(3);
        // A UserConfig with an unread count of 3, posted under this tag, makes the badge visible
        // with the text 3.
        EventBus.getDefault().post(config, "appMainActivity/msgCountChange");
        Host.waitFor("the badge", () -> badge.getVisibility() == View.VISIBLE && "3".equals(badge.getText().toString()));

        // the first user's profile chain (info, banners, goods) ends before the second user's starts
        Host.waitFor("goods", () -> my(main).items.size() > 1);
        User other = Host.signIn(app, "13500140003");
        // The new user is posted as the login event, and the header then changes to 用户0003.
        EventBus.getDefault().post(other, "accountLoginActivity/loginSuccess");
        Host.waitFor("the new user's header", () -> Host.texts(main).contains("用户0003"));
    }

    /** Taps the tappable row holding this text (ClickUtils keeps tap times across tests: the clock moves on first). */
    private static void clickRow(MainActivity main, String text) {
        // Moves the clock on two seconds before each tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View v = Host.findText(main.getWindow().getDecorView(), text);
        // Climbs from the text to the first ancestor with a click listener, which is the row.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Runs briefly so the tap's work is done before the test checks the result.
        Host.run(50);
    }

}
