/*
 * Tests the wallet screen for a user whose backend record each test edits before the wallet opens:
 * the balance, the Alipay account, the bills and the real-name flag. newUser signs a user in and
 * returns that record. openWallet routes to the wallet, launches it from the started intent and
 * waits for its data. started takes the next intent the app starts. Amounts are in hundredths, so
 * a balance of 12345 shows as 123.45.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talmeno.account.R;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.host.Page;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the wallet, opened through its route; withdrawing asks for the minimum and the real name first. */
@RunWith(RobolectricTestRunner.class)
public class WallterActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        Host.closeAll();
    }

    /** Signs in a new user of this phone and gives back the backend's record of it (to set its fields). */
    static JsonObject newUser(Application app, String mobile) {
        // The user must be in the backend's users array once signed in; otherwise the
        // AssertionError below names the phone.
        Host.signIn(app, mobile);
        // The element returned is the one held in the backend's data, so properties added to it
        // change that record.
        for (JsonElement e : Host.backend().data().getAsJsonArray("users")) {
            if (mobile.equals(e.getAsJsonObject().get("mobile").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(mobile);
    }

    static Intent started(Application app) {
        // Peeking leaves the intent queued; getNextStartedActivity then removes it, so a later
        // call waits for a new start.
        Host.waitFor("a screen started", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    public static WallterActivity openWallet(Application app) {
        ARouter.getInstance().build("/account/WallterActivity").navigation(app);
        WallterActivity wallet = Host.launch(WallterActivity.class, started(app));
        // The activity fills wallter once the wallet data has arrived; the tests read the screen
        // only after that.
        Host.waitFor("wallet loaded", () -> wallet.wallter != null);
        return wallet;
    }

    @Test
    public void theWalletShowsTheBalanceTheBillsAndTheAlipayAccount() {
        JsonObject user = newUser(app, "13500150001");
        user.addProperty("money", 12345);
        JsonObject account = new JsonObject();
        account.addProperty("id", "A-w1");
        account.addProperty("card_no", "pay@w1.example");
        user.add("_ali_account", account);
        JsonArray bills = new JsonArray();
        for (int i = 1; i <= 12; i++) {
            JsonObject bill = new JsonObject();
            bill.addProperty("title", "账单" + i);
            // Bill times are in seconds and set to now, so every bill counts as today's.
            bill.addProperty("create_time", System.currentTimeMillis() / 1000);
            // Even bills get trade 1 and odd ones trade 2. As the checks below show, trade 1 is
            // listed as income with a plus sign and trade 2 as spending with a minus sign.
            bill.addProperty("trade", i % 2 == 0 ? 1 : 2);
            bill.addProperty("amount", 100 * i);
            bills.add(bill);
        }
        user.add("_bills", bills);

        WallterActivity wallet = openWallet(app);
        Host.waitFor("bills", () -> Host.texts(wallet).contains("账单12"));
        List<String> texts = Host.texts(wallet);
        assertTrue(texts.toString(), texts.contains("123.45") && texts.contains("管理支付宝(pay@w1.example)"));
        // Today's income sums the even bills: 200 + 400 + ... + 1200 = 4200 hundredths, shown as
        // 42.00.
        assertTrue("today's income: bills 2, 4 .. 12", texts.contains("42.00"));
        // Bill 12 (1200, trade 1) shows as +12.00, and bill 11 (1100, trade 2) shows as -11.00.
        assertTrue(texts.toString(), texts.contains("+12.00") && texts.contains("-11.00"));
        // Twelve bills exist, but the list holds only the first page of ten.
        assertEquals("the first page of ten, newest first", 10, wallet.historyRv.getAdapter().getItemCount());
    }

    @Test
    public void billsOpensTheBillPageWhichListsTheBillsOfTheAppsToken() {
        JsonObject user = newUser(app, "13500150004");
        JsonObject bill = new JsonObject();
        bill.addProperty("title", "订单支付");
        bill.addProperty("create_time", System.currentTimeMillis() / 1000);
        bill.addProperty("trade", 2);
        bill.addProperty("amount", 8900);
        user.add("_bills", new JsonArray());
        user.getAsJsonArray("_bills").add(bill);
        Page.startApp();
        WallterActivity wallet = openWallet(app);
        wallet.findViewById(R.id.more_ll).performClick();
        // Tapping the more row opens a web page, which Page wraps; its text starts with the bill
        // page's title.
        Page page = Page.opened(wallet);
        assertTrue(page.text(), page.text().startsWith("账单 钱包收支明细"));

        // the page's script: the token from the app's bridge, and the page again with it
        page.webView().loadUrl(page.url() + "?access-token=" + page.call("GET_TOKEN", null).optString("data"));
        // The bill of 8900 with trade 2 appears as -89.00.
        Host.waitFor("bills", () -> page.text().contains("订单支付 -89.00"));
    }

    @Test
    public void belowTheMinimumWithdrawingShowsAHint() {
        // 499 is below the withdrawal minimum, so the tap shows a dialog instead of starting a
        // screen.
        newUser(app, "13500150002").addProperty("money", 499);
        WallterActivity wallet = openWallet(app);
        wallet.findViewById(R.id.draw_tv).performClick();
        Host.run(50);
        assertTrue(Host.texts(wallet).toString(), Host.texts(wallet).contains("确定"));
        // No screen was started by the tap.
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void withdrawingNeedsTheRealNameFirst() {
        JsonObject user = newUser(app, "13500150003");
        // 500 is not below the minimum, so the tap goes on to the real-name check.
        user.addProperty("money", 500);
        WallterActivity wallet = openWallet(app);
        wallet.findViewById(R.id.draw_tv).performClick();
        Host.run(50);
        assertTrue(Host.texts(wallet).toString(), Host.texts(wallet).contains("去认证"));
        // Confirming the 去认证 dialog opens the real-name form.
        Host.find(wallet, R.id.confirm_tv).performClick();
        assertEquals(NameAuthEditActivity.class.getName(), started(app).getComponent().getClassName());

        // The record is marked certified, and signing in again lets the app pick up the change.
        // The wait gives it time before the second tap, which now opens the withdrawal screen.
        user.addProperty("is_certification", 1);
        Host.signIn(app, "13500150003");
        Host.run(1000);
        wallet.findViewById(R.id.draw_tv).performClick();
        assertEquals(DrawActivity.class.getName(), started(app).getComponent().getClassName());
    }
}
