/*
 * Robolectric tests that open the after-sale list through its ARouter route. Each test seeds two
 * refund records on the buyer and waits until both show. It then searches by keyword and expects
 * the list to shrink to the one matching record. The records are attached under _refunds to the
 * JSON object from MyOrderActivityTest.buyer(). Each test launches the recorded intent itself,
 * because the route only records that a screen was started.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.app.Application;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravivia.module_mall.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.jessyan.linkui.commonsdk.core.RouterHub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The after-sale records with a keyword search, from their route. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleOrderActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        // Closes every screen the test opened, so the next test starts without leftover
        // activities.
        Host.closeAll();
    }

    /**
     * Builds one refund row from JSON text. The id also forms order_goods_id, so "a1" gives
     * "9-a1". Pay price and refund amount are both 14900, and state becomes refund_state. Values
     * are pasted in unescaped, so ids, order numbers and titles must not contain quotes.
     */
    static JsonObject refund(String id, String sn, String title, int state) {
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"order_goods_id\":\"9-" + id + "\",\"order_sn\":\"" + sn + "\",\"goods_title\":\"" + title
                + "\",\"goods_img\":\"\",\"goods_pay_price\":14900,\"goods_num\":1,\"refund_type\":1,\"refund_state\":" + state + ",\"refund_amount\":14900}", JsonObject.class);
    }

    @Test
    public void theRecordsAreListedAndAKeywordSearchNarrowsThem() {
        JsonObject user = MyOrderActivityTest.buyer();
        JsonArray refunds = new JsonArray();
        refunds.add(refund("a1", "SN77", "花西子空气蜜粉 定妆散粉", 0));
        refunds.add(refund("a2", "SN88", "自然堂冰肌水乳套装", 30));
        user.add("_refunds", refunds);
        ARouter.getInstance().build(RouterHub.MALL_AFTERSALEORDERACTIVITY).navigation(app);
        // Navigation only records the start intent; the next line takes it from the queue and
        // launches it.
        Host.waitFor("after-sale screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        AfterSaleOrderActivity activity = Host.launch(AfterSaleOrderActivity.class, shadowOf(app).getNextStartedActivity());
        // Both records count as shown once their two different status texts are on screen.
        Host.waitFor("records", () -> Host.texts(activity).contains("退款成功") && Host.texts(activity).contains("退款中"));

        EditText search = activity.findViewById(R.id.search_et);
        search.setText("SN77");
        // Runs the search through the keyboard's search action, as a user pressing search would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Done when the adapter holds one row; the short run after it lets that row bind before
        // texts are read.
        Host.waitFor("searched", () -> ((RecyclerView) activity.findViewById(R.id.order_rv)).getAdapter().getItemCount() == 1);
        Host.run(50);
        assertTrue(Host.texts(activity).contains("花西子空气蜜粉 定妆散粉"));
        assertFalse(Host.texts(activity).contains("自然堂冰肌水乳套装"));
        // The search filters only what is shown; the seeded records stay two.
        assertEquals(2, refunds.size());
    }

    @Test
    public void aKeywordWithAPlusSignFindsItsRecord() {
        JsonObject user = MyOrderActivityTest.buyer();
        JsonArray refunds = new JsonArray();
        refunds.add(refund("a1", "SN77", "维C+E 焕亮精华", 0));
        refunds.add(refund("a2", "SN88", "自然堂冰肌水乳套装", 30));
        user.add("_refunds", refunds);
        ARouter.getInstance().build(RouterHub.MALL_AFTERSALEORDERACTIVITY).navigation(app);
        Host.waitFor("after-sale screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        AfterSaleOrderActivity activity = Host.launch(AfterSaleOrderActivity.class, shadowOf(app).getNextStartedActivity());
        Host.waitFor("records", () -> Host.texts(activity).contains("退款成功") && Host.texts(activity).contains("退款中"));

        EditText search = activity.findViewById(R.id.search_et);
        // The plus sign must reach the search as a literal character for the one record with it in
        // its title to be found.
        search.setText("C+E");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.waitFor("searched", () -> ((RecyclerView) activity.findViewById(R.id.order_rv)).getAdapter().getItemCount() == 1);
        Host.run(50);
        assertTrue(Host.texts(activity).contains("维C+E 焕亮精华"));
        assertFalse(Host.texts(activity).contains("自然堂冰肌水乳套装"));
    }
}
