/*
 * Robolectric tests for checkout from the cart. Each test fills a cart and adds addresses through
 * the account service. checkout() selects every cart line, confirms, and launches
 * SubmitOrderActivity from the captured intent. The test then edits the address, a remark or a
 * coupon and pays by Alipay or balance. Results are checked in the user's backend record (_orders,
 * money, _used_coupons) and in which screen gets started next. pay() needs a loaded confirmation;
 * detailOpened and the pay success checks consume the app's started-activity queue, so their order
 * matters.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.ui.fragment.CarFragment;
import com.dravivia.module_mall.mvp.ui.fragment.CarFragmentTest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.talmeno.account.mvp.model.api.service.AccountService;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 16-19: order confirmation from the cart, coupons for it, paying and the pay success page. */
@RunWith(RobolectricTestRunner.class)
public class SubmitOrderActivityTest {

    @After
    public void close() {
        // the pay and cart messages may queue up at the end: let each show and go (the Snackbar queue is app-wide)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        Host.closeAll();
    }

    /** Adds an address to the signed-in user's address book through the account's own service. */
    static void addAddress(JsonObject user, String id, String name, boolean isDefault) {
        // Goes through the real AccountService and blocks for the answer, so the address exists
        // before checkout loads its preview. isDefault is sent as 1 or 0.
        assertTrue(ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(AccountService.class).addShopAddress(name, "440000", "广东省", "440300", "深圳市",
                        "440305", "南山区", "科技园" + id + "号", "13712345678", 0, isDefault ? 1 : 0).blockingFirst().isSuccess());
    }

    /** The whole cart selected and checked out: the confirmation, loaded. */
    static SubmitOrderActivity checkout() {
        CarFragment cart = CarFragmentTest.openCart();
        // Selecting all lines first is needed for confirm to start the confirmation with every
        // good.
        cart.getView().findViewById(R.id.check_all_cb).performClick();
        Host.run(50);
        cart.getView().findViewById(R.id.confirm_tv).performClick();
        // The started intent is taken off the queue and launched by hand, because Robolectric does
        // not start it.
        Intent intent = shadowOf(cart.getActivity().getApplication()).getNextStartedActivity();
        SubmitOrderActivity submit = Host.launch(SubmitOrderActivity.class, intent);
        // An empty total means the order preview has not come back yet.
        Host.waitFor("order preview", () -> ((TextView) submit.findViewById(R.id.total_price_tv)).getText().length() > 0);
        return submit;
    }

    /** What the user sees scrolling through the whole confirmation, row by row. */
    static List<String> seen(SubmitOrderActivity submit) {
        // Only rows near the visible area are bound, so each position is scrolled to and read. The
        // list ends back at the top.
        List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < submit.items.size(); i++) {
            scrollTo(submit, i);
            texts.addAll(Host.texts(submit));
        }
        scrollTo(submit, 0);
        return texts;
    }

    static void scrollTo(SubmitOrderActivity submit, int position) {
        ((androidx.recyclerview.widget.RecyclerView) submit.findViewById(R.id.recycler_v)).scrollToPosition(position);
        Host.run(20);
    }

    static String total(Activity activity) {
        return ((TextView) activity.findViewById(R.id.total_price_tv)).getText().toString();
    }

    /**
     * Runs pending work first so the confirm button reacts, then waits for the pay type choice and
     * taps the given one.
     */
    static void pay(SubmitOrderActivity submit, String payType) {
        Host.run(50);
        submit.findViewById(R.id.confirm_tv).performClick();
        Host.waitFor("pay types", () -> Host.texts(submit).contains(payType));
        assertTrue(MallActivityTest.clickText(submit.getWindow().getDecorView(), payType));
    }

    /** The order detail of this order was opened. */
    static void detailOpened(String orderId) {
        Application app = RuntimeEnvironment.getApplication();
        // Each poll takes one intent off the queue. Intents for other screens are dropped until
        // the detail for this order id is found.
        Host.waitFor("order detail", () -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && OrderDetailActivity.class.getName().equals(next.getComponent().getClassName())
                    && orderId.equals(next.getStringExtra("ID"));
        });
    }

    /**
     * The newest order is the last in _orders. There must be at least one.
     */
    static JsonObject order(JsonObject user) {
        JsonArray orders = user.getAsJsonArray("_orders");
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    @Test
    public void goodsByShopWithFreightRemarkAndTotalThenAnUnpaidAlipayOrderGoesToItsDetail() {
        // Each argument holds a good id, a second field and a count as its third field; 1005 with
        // 2 matches the 2 x 339 in the total.
        JsonObject user = CarFragmentTest.fillCart("1002,0,1", "1005,0,2", "1011,0,1");
        addAddress(user, "71", "张三", false);
        // The second address is the default, so the preview starts with its name until the popup
        // picks the other.
        addAddress(user, "72", "李四", true);
        SubmitOrderActivity submit = checkout();
        List<String> texts = seen(submit);
        assertTrue(texts.toString(), texts.contains("收件人：李四"));
        assertTrue(texts.contains("雅诗兰黛特润修护精华 50ml"));
        assertTrue(texts.contains("顺丰快递"));
        assertTrue(texts.contains("中通快递"));
        // 890 + 2 x 339 + 649 and the two shops' freight 10 + 8
        assertEquals("合计：¥2235.00", total(submit));
        assertTrue(texts.contains("不使用"));

        // the address row: another address from the popup
        Host.find(submit, R.id.content_ll).performClick();
        Host.waitFor("addresses", () -> Host.texts(submit).contains("张三"));
        assertTrue(MallActivityTest.clickText(submit.getWindow().getDecorView(), "张三"));
        Host.waitFor("preview for 张三", () -> Host.texts(submit).contains("收件人：张三"));

        // a remark for the first shop
        scrollTo(submit, 3);
        Host.find(submit, R.id.remark_tv).performClick();
        Host.waitFor("remark input", () -> Host.texts(submit).contains("请你的输入留言"));
        // The search runs children from last to first, so the most recently added input, the
        // remark popup's, is found first.
        EditText input = findEditText(submit.getWindow().getDecorView());
        input.setText("周末送货");
        // The confirm button uses the framework's own OK label.
        assertTrue(MallActivityTest.clickText(submit.getWindow().getDecorView(), submit.getString(android.R.string.ok)));
        Host.waitFor("remark shown", () -> seen(submit).contains("周末送货"));

        pay(submit, "支付宝支付");
        // Alipay is not answered in this test, so the order stays unpaid (state 10) and the app
        // opens its detail.
        Host.waitFor("order made", () -> user.has("_orders") && user.getAsJsonArray("_orders").size() > 0);
        detailOpened(order(user).get("id").getAsString());
        JsonObject order = order(user);
        assertEquals(10, order.get("state").getAsInt());
        // 2235.00 stored in hundredths is 223500.
        assertEquals(223500, order.get("amount").getAsLong());
        assertEquals("张三", order.getAsJsonObject("_address").get("truename").getAsString());
        assertEquals("周末送货", order.getAsJsonArray("_lines").get(0).getAsJsonObject().get("remark").getAsString());
        // Ordered lines are removed from the backend cart, so no cart row is left for this user.
        assertTrue("the ordered lines left the cart", Host.backend().carts.stream().noneMatch(row -> row.get("uid").equals(user.get("id"))));
    }

    /**
     * Depth-first search; it returns null when the tree has no EditText.
     */
    static EditText findEditText(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = ((android.view.ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                EditText found = findEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aCouponChosenForTheOrderLowersTheTotalAndTheBalancePaysWithThePayPassword() {
        JsonObject user = CarFragmentTest.fillCart("1001,100111,1");
        addAddress(user, "81", "王五", true);
        user.addProperty("is_certification", 1);
        user.addProperty("set_pay_code", 1);
        user.addProperty("_pay_password", "246810");
        user.addProperty("money", 100000);
        Host.signIn(RuntimeEnvironment.getApplication(), user.get("mobile").getAsString());
        SubmitOrderActivity submit = checkout();
        // Good 1001 alone comes to 760.00.
        assertEquals("合计：¥760.00", total(submit));

        // the coupon row opens the coupon choice for this order
        scrollTo(submit, submit.items.size() - 1);
        Host.find(submit, R.id.coupon_tv).performClick();
        // The coupon screen is started for a result. The same start also lands in the app's queue,
        // and the next line clears it so the later peek sees only the pay success screen.
        Intent intent = shadowOf(submit).getNextStartedActivityForResult().intent;
        shadowOf(submit.getApplication()).getNextStartedActivity();
        SelectCouponActivity coupons = Host.launch(SelectCouponActivity.class, intent);
        Host.waitFor("cash coupons", () -> Host.texts(coupons).contains("可使用优惠券（1）"));
        assertTrue(Host.texts(coupons).contains("不可使用优惠券（1）"));
        assertTrue(Host.texts(coupons).contains("满1000减150"));
        assertTrue(MallActivityTest.clickText(coupons.getWindow().getDecorView(), "满300减30"));
        Host.run(50);
        coupons.findViewById(R.id.confirm_tv).performClick();
        assertTrue(coupons.isFinishing());
        // Hands the coupon screen's result back to the confirmation, as the system would on
        // return.
        shadowOf(submit).receiveResult(intent, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        Host.waitFor("total with the coupon", () -> "合计：¥730.00".equals(total(submit)));

        pay(submit, "余额支付");
        Host.waitFor("password", () -> Host.find(submit, R.id.psw_input_v) != null);
        ((EditText) Host.find(submit, R.id.psw_input_v)).setText("246810");
        Application app = submit.getApplication();
        Host.waitFor("pay success", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent success = shadowOf(app).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        // 760 less the 30 coupon is 730, i.e. 73000, so 27000 of the balance is left.
        assertEquals(100000 - 73000, user.get("money").getAsLong());
        JsonObject order = order(user);
        assertEquals(20, order.get("state").getAsInt());
        assertEquals(order.get("id").getAsString(), success.getStringExtra("ID"));
        // The chosen coupon's id "11" is compared as a JSON string in _used_coupons.
        assertTrue(user.getAsJsonArray("_used_coupons").contains(new Gson().toJsonTree("11")));

        // the pay success page: recommendations other than the good just bought, and the way to the order
        PaySuccessActivity page = Host.launch(PaySuccessActivity.class, success);
        // Six recommendations load, and the good just bought is not among them.
        Host.waitFor("recommendations", () -> ((androidx.recyclerview.widget.RecyclerView) page.findViewById(R.id.good_rv)).getAdapter().getItemCount() == 6);
        assertTrue(Host.texts(page).contains("雅诗兰黛特润修护精华 50ml"));
        assertTrue(!Host.texts(page).contains("兰蔻小黑瓶精华肌底液 30ml"));
        page.findViewById(R.id.to_detail_tv).performClick();
        detailOpened(order.get("id").getAsString());
    }

    @Test
    public void aPaidAlipayOrderShowsThePaySuccessPage() {
        JsonObject user = CarFragmentTest.fillCart("1009,0,1");
        addAddress(user, "91", "赵六", true);
        SubmitOrderActivity submit = checkout();
        // Queues the result code that the next Alipay payment call returns.
        PayTask.answerNextPayment("9000");
        pay(submit, "支付宝支付");
        Application app = submit.getApplication();
        Host.waitFor("pay success", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The app shows pay success from the client result, while the backend order stays in state
        // 10.
        assertEquals("this server saw no payment", 10, order(user).get("state").getAsInt());
    }

    @Test
    public void withoutAnAddressNoOrderIsMade() {
        // No address is added, so confirm stops with the add-address message and _orders never
        // appears.
        JsonObject user = CarFragmentTest.fillCart("1019,0,1");
        SubmitOrderActivity submit = checkout();
        assertEquals("合计：¥159.00", total(submit));
        Host.run(50);
        submit.findViewById(R.id.confirm_tv).performClick();
        Host.waitFor("message", () -> Host.texts(submit).contains("请添加收货地址"));
        assertTrue(!user.has("_orders"));
    }

    @Test
    public void theBalanceAsksForRealNameAndAPayPasswordFirstAndAWrongPasswordLeavesTheOrderUnpaid() {
        JsonObject user = CarFragmentTest.fillCart("1021,0,1");
        addAddress(user, "95", "钱七", true);
        user.addProperty("money", 100000);
        SubmitOrderActivity submit = checkout();
        // Uncertified users are first sent to real-name verification.
        pay(submit, "余额支付");
        Host.waitFor("real-name question", () -> Host.texts(submit).contains("请进行实名认证"));
        assertTrue(MallActivityTest.clickText(submit.getWindow().getDecorView(), "去认证"));
        Application app = submit.getApplication();
        Host.waitFor("real-name page", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(com.talmeno.account.mvp.ui.activity.NameAuthEditActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Once certified but without a pay code, the balance route opens the pay password page
        // with TYPE 1, and still no order is made.
        user.addProperty("is_certification", 1);
        Host.signIn(RuntimeEnvironment.getApplication(), user.get("mobile").getAsString());
        Host.run(100);
        pay(submit, "余额支付");
        Host.waitFor("pay password page", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent payPassword = shadowOf(app).getNextStartedActivity();
        assertEquals(com.talmeno.account.mvp.ui.activity.ModifyPayPswActivity.class.getName(), payPassword.getComponent().getClassName());
        assertEquals(1, payPassword.getIntExtra("TYPE", 0));
        assertTrue(!user.has("_orders"));

        user.addProperty("set_pay_code", 1);
        user.addProperty("_pay_password", "111111");
        Host.signIn(RuntimeEnvironment.getApplication(), user.get("mobile").getAsString());
        Host.run(100);
        pay(submit, "余额支付");
        Host.waitFor("password", () -> Host.find(submit, R.id.psw_input_v) != null);
        ((EditText) Host.find(submit, R.id.psw_input_v)).setText("222222");
        Host.waitFor("order made", () -> user.has("_orders") && user.getAsJsonArray("_orders").size() > 0);
        detailOpened(order(user).get("id").getAsString());
        assertEquals(10, order(user).get("state").getAsInt());
        assertEquals(100000, user.get("money").getAsLong());
    }

    @Test
    public void aDiscountCouponChosenOnTheSecondTabReplacesTheCashCoupon() {
        JsonObject user = CarFragmentTest.fillCart("1003,0,1", "1004,0,1");
        addAddress(user, "97", "孙八", true);
        SubmitOrderActivity submit = checkout();
        // 1003 and 1004 together come to 408.00 before any coupon.
        assertEquals("合计：¥408.00", total(submit));
        scrollTo(submit, submit.items.size() - 1);
        Host.find(submit, R.id.coupon_tv).performClick();
        Intent intent = shadowOf(submit).getNextStartedActivityForResult().intent;
        SelectCouponActivity coupons = Host.launch(SelectCouponActivity.class, intent);
        Host.waitFor("cash coupons", () -> Host.texts(coupons).contains("满300减30"));
        assertTrue(MallActivityTest.clickText(coupons.getWindow().getDecorView(), "满300减30"));
        com.google.android.material.tabs.TabLayout tabs = coupons.findViewById(R.id.tab);
        // Tab 1 holds the discount coupons. Choosing one there after the cash coupon sends only
        // its id "21" back.
        assertEquals("优惠券", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        tabs.getTabAt(1).select();
        Host.waitFor("discount coupons", () -> Host.texts(coupons).contains("全场9折券"));
        assertTrue(Host.texts(coupons).contains("9折"));
        assertTrue(MallActivityTest.clickText(coupons.getWindow().getDecorView(), "全场9折券"));
        Host.run(50);
        coupons.findViewById(R.id.confirm_tv).performClick();
        assertEquals("21", shadowOf(coupons).getResultIntent().getStringExtra("ID"));
        shadowOf(submit).receiveResult(intent, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        // 408 less a tenth
        Host.waitFor("total with the discount", () -> "合计：¥367.20".equals(total(submit)));
    }
}
