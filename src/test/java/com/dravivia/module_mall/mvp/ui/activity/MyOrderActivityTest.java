/*
 * Robolectric tests for the my-orders screen. Each test builds its own buyer in the in-process
 * backend, makes orders through the real order service, and sets their state directly in the
 * backend's JSON. It then opens the screen at a tab through the POSITION extra and drives row
 * buttons and dialogs. It checks both the visible texts and the backend records. The static
 * helpers (buyer, buy, setState, order, open, list) are shared with the order detail tests.
 * setState and order act on the JSON objects the backend itself holds, so edits made in a test are
 * what the app reads back.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.dravivia.module_mall.mvp.ui.fragment.OrderListFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.host.Page;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders in six tabs, with the actions of their rows. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {
    /**
     * Counts buyers across every test in this JVM, so each buyer gets a new mobile number even
     * though the backend data is not reset here.
     */
    private static int users;
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        Host.closeAll();
    }

    /** A new signed-in user with a delivery address. */
    public static JsonObject buyer() {
        // The first call yields "13712000001" and the second "13712000002"; %04d pads the counter
        // to four digits.
        String mobile = "1371200" + String.format("%04d", ++users);
        Host.signIn(RuntimeEnvironment.getApplication(), mobile);
        JsonObject user = null;
        // Scans every backend user and keeps the last one whose mobile matches; it stays null if
        // the sign-in created no record.
        for (JsonElement e : Host.backend().data().getAsJsonArray("users")) {
            user = mobile.equals(e.getAsJsonObject().get("mobile").getAsString()) ? e.getAsJsonObject() : user;
        }
        // A default address is needed because buy() looks one up in ship_addresses for this user.
        SubmitOrderActivityTest.addAddress(user, "12", "赵六", true);
        return user;
    }

    /** An order of these goods (JSON lines) made as the order confirmation makes it: its id. */
    static String buy(JsonObject user, String goods) {
        String address = null;
        // If the user has several addresses, the last one in the array is used.
        for (JsonElement e : Host.backend().data().getAsJsonArray("ship_addresses")) {
            if (e.getAsJsonObject().get("_uid").getAsString().equals(user.get("id").getAsString())) {
                address = e.getAsJsonObject().get("id").getAsString();
            }
        }
        // Calls createOrder through the app's own Retrofit service and blocks until the answer
        // arrives, so the order exists before the test goes on.
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(MallService.class)
                .createOrder(goods, null, null, "[]", null, null, address, null, 0).blockingFirst().getResult().getOrderId();
    }

    /** The seller's side: the order's state (20 paid, 30 shipped with parcel 7). */
    static JsonObject setState(JsonObject user, String orderId, int state) {
        // The order object lives inside the backend's user record, so these edits change what the
        // app loads next. The parcel id is written for every state, not only 30.
        JsonObject order = order(user, orderId);
        order.addProperty("state", state);
        order.addProperty("_express_id", "7");
        return order;
    }

    /**
     * Returns null when no order has the id; the detail test relies on this to prove a delete.
     */
    static JsonObject order(JsonObject user, String orderId) {
        for (JsonElement e : user.getAsJsonArray("_orders")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(orderId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Several order list pages can be attached at once, so only the resumed one whose view is
     * actually shown counts. The pending main-thread work runs first.
     */
    static OrderListFragment shown(MyOrderActivity activity) {
        Host.run(50);
        return (OrderListFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderListFragment && f.isResumed() && f.getView() != null && f.getView().isShown())
                .findFirst().orElse(null);
    }

    /**
     * Blocks until the tab at this position has a shown list fragment, so list() can be called
     * straight after.
     */
    static MyOrderActivity open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("POSITION", position);
        MyOrderActivity activity = Host.launch(MyOrderActivity.class, intent);
        Host.waitFor("tab " + position, () -> shown(activity) != null);
        return activity;
    }

    static RecyclerView list(MyOrderActivity activity) {
        // Throws if no list fragment is shown, so call it only after open().
        return shown(activity).getView().findViewById(R.id.history_rv);
    }

    @Test
    public void theToPayTabListsTheUnpaidOrderAndACancelWithAReasonTakesItAway() {
        JsonObject user = buyer();
        String paid = buy(user, "[{\"goods_id\":\"1002\",\"num\":1}]");
        // State 20 moves the first order out of the unpaid tab, which the assertion on that good
        // checks further down.
        setState(user, paid, 20);
        String unpaid = buy(user, "[{\"goods_id\":\"1005\",\"num\":2,\"remark\":\"周末送\"}]");
        MyOrderActivity activity = open(1);
        Host.waitFor("unpaid order", () -> Host.texts(activity).contains("珀莱雅双抗精华 30ml"));
        List<String> texts = Host.texts(activity);
        assertTrue(texts.toString(), texts.contains("x2"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("订单编号：SN")));
        assertFalse("the paid order is in another tab", texts.contains("雅诗兰黛特润修护精华 50ml"));

        // Scrolls so the unpaid order's row is bound. findViewById then returns the first cancel
        // button in the view tree.
        list(activity).scrollToPosition(2);
        Host.run(50);
        activity.findViewById(R.id.cancel_tv).performClick();
        Host.waitFor("reasons", () -> Host.texts(activity).contains("不想要了"));
        Host.findText(activity.getWindow().getDecorView(), "不想要了").performClick();
        assertTrue(MallActivityTest.clickText(activity.getWindow().getDecorView(), "确定"));
        // Waits for the row to leave the adapter. State 0 in the backend is how a cancel shows.
        Host.waitFor("cancelled", () -> list(activity).getAdapter().getItemCount() == 0);
        assertEquals(0, order(user, unpaid).get("state").getAsInt());
        // Lets the empty-list view appear before its text is read.
        Host.run(50);
        assertTrue(Host.texts(activity).contains("这里什么都没有哦~"));
    }

    @Test
    public void aBalancePaymentWithThePasswordTakesTheOrderOutOfTheToPayTab() {
        JsonObject user = buyer();
        // The buyer is made real-name certified with a pay password and a 100000 balance, which is
        // 1000.00 in hundredths, so the balance route goes straight to the password input.
        user.addProperty("is_certification", 1);
        user.addProperty("set_pay_code", 1);
        user.addProperty("_pay_password", "135790");
        user.addProperty("money", 100000);
        // Signs in again after the fields change, as the other balance tests do before paying.
        Host.signIn(app, user.get("mobile").getAsString());
        String id = buy(user, "[{\"goods_id\":\"1002\",\"num\":1}]");
        MyOrderActivity activity = open(1);
        Host.waitFor("unpaid order", () -> Host.texts(activity).contains("雅诗兰黛特润修护精华 50ml"));
        list(activity).scrollToPosition(2);
        Host.run(50);
        activity.findViewById(R.id.pay_tv).performClick();
        Host.waitFor("pay types", () -> Host.texts(activity).contains("余额支付"));
        assertTrue(MallActivityTest.clickText(activity.getWindow().getDecorView(), "余额支付"));
        Host.waitFor("password", () -> Host.find(activity, R.id.psw_input_v) != null);
        ((EditText) Host.find(activity, R.id.psw_input_v)).setText("135790");
        Host.waitFor("paid", () -> order(user, id).get("state").getAsInt() == 20);
        Host.waitFor("left the tab", () -> list(activity).getAdapter().getItemCount() == 0);
        // 890 + 10 freight, and the wallet's bills show the payment
        assertEquals(100000 - 90000, user.get("money").getAsLong());
        assertEquals(90000, user.getAsJsonArray("_bills").get(0).getAsJsonObject().get("amount").getAsLong());
    }

    @Test
    public void aConfirmedReceiptInTheToReceiveTabSwitchesToTheToEvaluateTab() {
        JsonObject user = buyer();
        String id = buy(user, "[{\"goods_id\":\"1002\",\"num\":1}]");
        // State 30 puts the order in tab 3 with the seller's shipped text.
        setState(user, id, 30);
        MyOrderActivity activity = open(3);
        Host.waitFor("shipped order", () -> Host.texts(activity).contains("卖家已发货"));
        activity.findViewById(R.id.receipt_tv).performClick();
        Host.waitFor("receipt question", () -> Host.texts(activity).contains("您已收到货品，并确认订单完成?"));
        assertTrue(MallActivityTest.clickText(activity.getWindow().getDecorView(), "确认"));
        // A confirmed receipt makes the pager switch to index 4, the tab where state 40 orders are
        // listed.
        Host.waitFor("to evaluate tab", () -> ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.pager)).getCurrentItem() == 4);
        assertEquals(40, order(user, id).get("state").getAsInt());
        Host.waitFor("listed to evaluate", () -> Host.texts(activity).contains("评价"));
    }

    /** From the app's start, the order tab's row button showing this text opens its web page. */
    private static Page rowPage(int tab, String button, int id) {
        // Starts from the app's launch so the web page opens inside the normal app flow. The click
        // goes to the first view with that id.
        Page.startApp();
        MyOrderActivity activity = open(tab);
        Host.waitFor(button, () -> Host.texts(activity).contains(button));
        activity.findViewById(id).performClick();
        return Page.opened(activity);
    }

    @Test
    public void evaluateOfAReceivedOrderOpensTheEvaluatePageWhoseFormStoresTheEvaluation() {
        JsonObject user = buyer();
        String id = buy(user, "[{\"goods_id\":\"1004\",\"num\":1}]");
        setState(user, id, 40);
        Page page = rowPage(4, "评价", R.id.evaluate_tv);
        assertTrue(page.text(), page.text().contains("花西子空气蜜粉 定妆散粉 x1 实付¥149.00"));

        // Posts the evaluation form to the page's own URL. The percent-encoded content must come
        // back decoded, as the assertion below compares.
        page.webView().postUrl(page.url(), "score=4&content=%E5%BE%88%E5%A5%BD".getBytes());
        Host.waitFor("evaluated", () -> page.text().contains("评价成功"));
        com.google.gson.JsonArray evaluations = Host.backend().data().getAsJsonArray("evaluations");
        // Takes the new evaluation out of the shared backend list while reading it, so later tests
        // do not see it.
        JsonObject evaluation = evaluations.remove(evaluations.size() - 1).getAsJsonObject();
        assertEquals("1004 很好 4", evaluation.get("_gid").getAsString() + " " + evaluation.get("content").getAsString() + " " + evaluation.get("score").getAsInt());
        // A fresh screen at tab 4 shows the empty text, because the evaluated order is no longer
        // listed there.
        MyOrderActivity again = open(4);
        Host.waitFor("left the tab", () -> Host.texts(again).contains("这里什么都没有哦~"));
    }

    @Test
    public void anAfterSaleFiledOnItsPageIsListedInTheAfterSaleTab() {
        JsonObject user = buyer();
        // A paid order (state 20) shows its refund button in tab 2.
        setState(user, buy(user, "[{\"goods_id\":\"1006\",\"num\":1}]"), 20);
        Page page = rowPage(2, "退款/售后", R.id.refund_tv);
        assertTrue(page.text(), page.text().contains("自然堂冰肌水乳套装 x1 实付¥299.00"));

        page.webView().postUrl(page.url(), "reason=%E4%B8%8D%E6%83%B3%E8%A6%81%E4%BA%86&amount=100.00".getBytes());
        Host.waitFor("filed", () -> page.text().contains("售后申请已提交"));
        MyOrderActivity afterSale = open(5);
        Host.waitFor("listed", () -> Host.texts(afterSale).contains("退款中"));
        assertTrue(Host.texts(afterSale).contains("自然堂冰肌水乳套装"));
    }

    @Test
    public void theAfterSaleTabListsTheRecordsAndAClosedOneIsDeleted() {
        JsonObject user = buyer();
        com.google.gson.JsonArray refunds = new com.google.gson.JsonArray();
        // A refund record placed straight in the user's data. Amounts are in hundredths (14900 is
        // 149.00), and refund_state 51 is the one shown with the closed text.
        refunds.add(new com.google.gson.Gson().fromJson("{\"id\":\"r1\",\"order_goods_id\":\"9-1\",\"order_sn\":\"SN1\",\"goods_title\":\"花西子空气蜜粉 定妆散粉\",\"goods_img\":\"\",\"goods_pay_price\":14900,\"goods_num\":1,\"refund_type\":1,\"refund_state\":51,\"refund_amount\":14900}", JsonObject.class));
        user.add("_refunds", refunds);
        MyOrderActivity activity = open(5);
        Host.waitFor("record", () -> Host.texts(activity).contains("退款关闭"));
        assertTrue(Host.texts(activity).contains("订单编号：SN1"));
        activity.findViewById(R.id.delete_tv).performClick();
        Host.waitFor("delete question", () -> Host.texts(activity).contains("确定删除记录?"));
        assertTrue(MallActivityTest.clickText(activity.getWindow().getDecorView(), "继续删除"));
        Host.waitFor("deleted", () -> list(activity).getAdapter().getItemCount() == 0);
        // The delete empties this very array, so the backend removes the record in place instead
        // of replacing the list.
        assertEquals(0, refunds.size());
    }
}
