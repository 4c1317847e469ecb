/*
 * Tests for wallet recharge. openRecharge creates a fresh user, opens the wallet and follows its
 * recharge button, and each test types an amount and submits. The backend appends every order to
 * rechargeOrders, which the tests check by count and through lastOrder. Alipay answers come from
 * PayTask, which reports unpaid unless answerNextPayment is set. WeChat answers are fed by
 * launching WXPayEntryActivity and calling onResp. A paid result must start
 * RechargeSuccessActivity, read from the recharge screen's shadow.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.talmeno.account.R;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zalteto.talmeno.app.app.support.SdkInitializer;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: recharging the wallet from its recharge button; the payment services answer unpaid unless a test pays. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        Host.closeAll();
    }

    private RechargeActivity openRecharge(String mobile) {
        WallterActivityTest.newUser(app, mobile);
        WallterActivity wallet = WallterActivityTest.openWallet(app);
        wallet.findViewById(R.id.recharge_tv).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        // The wallet's recorded intent is launched, so the recharge screen gets whatever extras
        // the wallet put on it.
        return Host.launch(RechargeActivity.class, next);
    }

    private static void recharge(RechargeActivity recharge, String amount) {
        // Three seconds of main-looper time before each attempt, so timed work from the previous
        // tap has run before the next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        recharge.<EditText>findViewById(R.id.money_et).setText(amount);
        recharge.findViewById(R.id.recharge_tv).performClick();
    }

    /** A new user's 8.00 recharge by WeChat, ordered (no WeChat app answers here). */
    private RechargeActivity weChatRecharge(String mobile) {
        // Only the WeChat paths initialise the SDKs; the Alipay tests open the screen without it.
        SdkInitializer.initSdks(app);
        RechargeActivity recharge = openRecharge(mobile);
        recharge.findViewById(R.id.wechat_rb).performClick();
        // The count is read before submitting, so the wait below detects exactly one new order.
        int orders = Host.backend().rechargeOrders.size();
        // An amount of 8 is ordered as 800, checked by the WeChat tests.
        recharge(recharge, "8");
        Host.waitFor("ordered", () -> Host.backend().rechargeOrders.size() == orders + 1);
        return recharge;
    }

    /**
     * The last entry of rechargeOrders; callers read it only after waiting for an order, so the
     * list is not empty.
     */
    private static JsonObject lastOrder() {
        List<JsonObject> orders = Host.backend().rechargeOrders;
        return orders.get(orders.size() - 1);
    }

    @Test
    public void alipayRechargeIsOrderedAndSucceedsOnlyWhenPaid() {
        RechargeActivity recharge = openRecharge("13500250001");
        int orders = Host.backend().rechargeOrders.size();
        // Empty and zero amounts are refused on screen; the count check below shows that neither
        // made an order.
        recharge(recharge, "");
        Host.waitFor("empty refused", () -> Host.texts(recharge).contains("请输入充值金额"));
        recharge(recharge, "0");
        Host.waitFor("zero refused", () -> Host.texts(recharge).contains("金额不可小于0"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        EditText money = recharge.findViewById(R.id.money_et);
        money.setText("");
        // Typed one character at a time so the input rule sees each one: 12.34 is kept and the
        // third decimal, 5, is refused.
        for (char c : "12.345".toCharArray()) {
            money.append(String.valueOf(c));
        }
        assertEquals("two decimals at most", "12.34", recharge.<EditText>findViewById(R.id.money_et).getText().toString());
        // None of the refused attempts created an order.
        assertEquals(orders, Host.backend().rechargeOrders.size());

        recharge.findViewById(R.id.recharge_tv).performClick();
        Host.waitFor("unpaid", () -> Host.texts(recharge).contains("充值失败"));
        // 12.34 is ordered as 1234 in hundredths; with no payment method tapped, the order carries
        // pay_type 2.
        assertEquals(1234, lastOrder().get("amount").getAsLong());
        assertEquals("2", lastOrder().get("pay_type").getAsString());
        // An unpaid answer must not start the success screen.
        assertNull(shadowOf(recharge).peekNextStartedActivity());

        // The next PayTask answer returns 9000, after which the success screen must start.
        PayTask.answerNextPayment("9000");
        recharge(recharge, "20");
        Host.waitFor("paid", () -> shadowOf(recharge).peekNextStartedActivity() != null);
        assertEquals(RechargeSuccessActivity.class.getName(),
                shadowOf(recharge).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void typingOverASelectedAmountReplacesIt() {
        RechargeActivity recharge = openRecharge("13500250004");
        int orders = Host.backend().rechargeOrders.size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        EditText money = recharge.findViewById(R.id.money_et);
        money.setText("12");
        // Replaces both typed characters with 5, as when a chosen amount is typed over; the field
        // must hold just 5, ordered as 500.
        money.getText().replace(0, 2, "5");
        assertEquals("5", money.getText().toString());
        recharge.findViewById(R.id.recharge_tv).performClick();
        Host.waitFor("ordered", () -> Host.backend().rechargeOrders.size() == orders + 1);
        assertEquals(500, lastOrder().get("amount").getAsLong());
    }

    @Test
    public void weChatRechargeSucceedsWhenWeChatReportsItPaid() {
        RechargeActivity recharge = weChatRecharge("13500250002");
        assertEquals("3", lastOrder().get("pay_type").getAsString());
        assertEquals(800, lastOrder().get("amount").getAsLong());
        // Gives the WeChat call 300 ms; with no WeChat app nothing answers, so no success screen
        // starts.
        Host.run(300);
        assertNull("no WeChat app: nothing paid", shadowOf(recharge).peekNextStartedActivity());

        PayResp paid = new PayResp();
        // errCode 0 is the paid report; onResp on the callback screen must make the recharge
        // screen start the success screen.
        paid.errCode = 0;
        Host.launch(WXPayEntryActivity.class, new Intent(app, WXPayEntryActivity.class)).onResp(paid);
        assertEquals(RechargeSuccessActivity.class.getName(),
                shadowOf(recharge).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatRechargeCancelledInWeChatFailsAndTheCallbackScreenCloses() {
        RechargeActivity recharge = weChatRecharge("13500250003");
        Host.run(300);

        PayResp cancelled = new PayResp();
        // errCode -2 is the cancel report: the callback screen shows the failure text and
        // finishes, and no success screen starts.
        cancelled.errCode = -2;
        WXPayEntryActivity entry = Host.launch(WXPayEntryActivity.class, new Intent(app, WXPayEntryActivity.class));
        entry.onResp(cancelled);
        Host.waitFor("failure shown", () -> Host.texts(entry).contains("充值失败"));
        assertTrue(entry.isFinishing());
        assertNull(shadowOf(recharge).peekNextStartedActivity());
    }
}
