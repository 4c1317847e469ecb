/*
 * Robolectric test of the seckill flow. It starts at MainActivity, taps the home icon, and checks
 * the home block for the running session. It then launches SeckillActivity from the captured
 * intent, opens a good's detail, and switches to another session's tab. The test adds a good to
 * the 18:00 session in the shared backend data; the field set up at construction holds a deep
 * copy, which the @After method puts back. tapHome assigns main, and the test uses it after that
 * call.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.module_mall.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalTime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The seckill screen, opened from the home tab's icon (needs GoodDetailActivity); its goods'
 * detail; the home tab's seckill block and a good in two sessions.
 */
@RunWith(RobolectricTestRunner.class)
public class SeckillActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Taken before the test changes the seckill goods, so close() can put the original back.
     */
    private final JsonObject seckillGoods = Host.backend().data().getAsJsonObject("seckill").getAsJsonObject("_goods").deepCopy();
    private MainActivity main;

    @After
    public void close() {
        Host.closeAll();
        // Puts the copy back, undoing the good added to the 18:00 session.
        Host.backend().data().getAsJsonObject("seckill").add("_goods", seckillGoods);
    }

    private Intent tapHome(String text) {
        Host.backend();
        DataHelper.setIntergerSF(app, "IS_FIRST", 1);
        main = Host.launch(MainActivity.class, null);
        Host.waitFor(text, () -> Host.findText(main.getWindow().getDecorView(), text) != null);
        View view = Host.findText(main.getWindow().getDecorView(), text);
        // The found view may be a text inside a clickable cell, so the walk goes up to the nearest
        // ancestor with a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // peek waits without using up the intent, and get then removes it from the queue.
        Host.waitFor("the screen started", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }


    /** The detail screen of the good a row of the list opened. */
    private GoodDetailActivity openDetail(Intent intent) {
        GoodDetailActivity detail = Host.launch(GoodDetailActivity.class, intent);
        // Waits for the detail rows, then runs a little more for work posted after loading.
        Host.waitFor("detail", () -> detail.items.size() > 1);
        Host.run(100);
        return detail;
    }

    @Test
    public void theRunningSessionIsChosenWithItsGoodsAndAGoodOpensItsDetail() {
        // the 10:00 session runs, the 18:00 one is to come; the running good 1003 is in the 18:00 session too
        Host.atHour(12);
        // Prices are in hundredths, so this copy of 1003 costs 59.00 in the 18:00 session.
        JsonObject later = new Gson().fromJson("{\"_id\": \"1003\", \"seckill_price\": 5900, \"stock\": 9, \"_sold\": 1}", JsonObject.class);
        Host.backend().data().getAsJsonObject("seckill").getAsJsonObject("_goods").getAsJsonArray("18").add(later);
        Intent intent = tapHome("限时秒杀");
        // the home tab's block (its third row) shows the running session with its goods at their seckill prices
        Fragment home = main.getSupportFragmentManager().findFragmentById(com.zalteto.talmeno.app.R.id.content_layout);
        // "f0" is the tag ViewPager2's FragmentStateAdapter gives the page with item id 0. The
        // home tab's rows are read from it.
        RecyclerView rows = home.getChildFragmentManager().findFragmentByTag("f0").getView().findViewById(com.talmeno.home.R.id.group_rv);
        // Scrolls so the third row, the seckill block, is bound and its texts can be found.
        rows.scrollToPosition(2);
        Host.waitFor("the block's session", () -> Host.texts(main).contains("10:00场"));
        assertTrue(Host.texts(main).contains("¥69.00"));
        assertTrue(Host.texts(main).contains("¥99.00"));
        assertEquals(SeckillActivity.class.getName(), intent.getComponent().getClassName());
        SeckillActivity seckill = Host.launch(SeckillActivity.class, intent);
        int hour = LocalTime.now().getHour();
        String[] goods = {"倍思65W氮化镓充电器", "完美日记哑光口红 礼盒装", "薇诺娜舒敏保湿特护霜 50g"};
        // Maps the clock hour to the session index. Hour 12 gives 1, the 10:00 session, whose good
        // is 1003.
        int running = hour < 10 ? 0 : hour < 18 ? 1 : 2;
        Host.waitFor("the running session's goods", () -> Host.texts(seckill).contains(goods[running]));
        assertTrue(Host.texts(seckill).contains("抢购中"));
        assertTrue(Host.texts(seckill).contains("1280人疯抢中"));
        assertTrue(Host.texts(seckill).contains("12880.00"));
        assertTrue(Host.texts(seckill).contains("去抢购"));

        // a good opens its detail with its id (DH_FROM goes as an int)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView list = seckill.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(new String[]{"1013", "1003", "1007"}[running], detail.getStringExtra("ID"));
        // getStringExtra returns null for an extra stored as an int, so null here shows DH_FROM
        // was put as a number.
        assertNull(detail.getStringExtra("DH_FROM"));
        GoodDetailActivity buying = openDetail(detail);
        TextView buy = buying.findViewById(R.id.seckill_buy_tv);
        assertEquals("立即购买", buy.getText().toString());
        assertTrue(buy.isEnabled());
        // The detail shows the running session's 69.00, not the 59.00 of 1003's copy in the 18:00
        // session.
        assertTrue("the session's price", Host.texts(buying).contains("¥69.00"));

        // another session's tab lists its goods
        int other = (running + 1) % 3;
        View tab = Host.findText(seckill.getWindow().getDecorView(), new String[]{"00:00", "10:00", "18:00"}[other]);
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        Host.waitFor("the other session's goods", () -> Host.texts(seckill).contains(goods[other]));
        // its good opens as not started yet, with the session's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        GoodDetailActivity toCome = openDetail(shadowOf(app).getNextStartedActivity());
        // A good of a session not yet started shows that session's start and a disabled buy
        // button.
        assertEquals("18:00开始秒杀", ((TextView) toCome.findViewById(R.id.seckill_buy_tv)).getText().toString());
        assertFalse(toCome.findViewById(R.id.seckill_buy_tv).isEnabled());
    }
}
