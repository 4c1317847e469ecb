/*
 * Exercises withdrawing from the wallet balance to an Alipay account, reaching the withdraw screen
 * through the /account/Withdrawal route. Each test seeds a backend user with a balance in cents
 * and a certification flag, signs in, waits for the screen's wallet data, then types an amount and
 * clicks withdraw. The first test covers a zero amount, a wrong pay password, and a successful
 * withdrawal with its bill. The second covers the redirects when the account or the pay password
 * is missing.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.talmeno.account.R;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import me.jessyan.linkui.commonsdk.model.enity.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: withdrawing to the Alipay account with the pay password, opened through /account/Withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class DrawActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        Host.closeAll();
    }

    /**
     * money is in cents: 50000 shows on the screen as ¥500.00.
     */
    private JsonObject certifiedUser(String mobile, long money) {
        JsonObject user = WallterActivityTest.newUser(app, mobile);
        user.addProperty("money", money);
        user.addProperty("is_certification", 1);
        return user;
    }

    private DrawActivity openDraw(String mobile) {
        Host.signIn(app, mobile);
        ARouter.getInstance().build("/account/Withdrawal").navigation(app);
        // The intent started by the route navigation is launched as the screen. Waiting for its
        // wallter field to be filled keeps later clicks from acting before the wallet data is
        // there.
        DrawActivity draw = Host.launch(DrawActivity.class, WallterActivityTest.started(app));
        Host.waitFor("wallet loaded", () -> draw.wallter != null);
        return draw;
    }

    private static void withdraw(DrawActivity draw, String amount) {
        // Advances the main looper three seconds so that delayed tasks from the previous attempt
        // run before the amount is typed and withdraw is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        draw.<EditText>findViewById(R.id.money_et).setText(amount);
        draw.findViewById(R.id.draw_tv).performClick();
    }

    @Test
    public void theAmountGoesToAlipayWithTheRightPayPassword() {
        JsonObject user = certifiedUser("13500350001", 50000);
        user.addProperty("set_pay_code", 1);
        user.addProperty("_pay_password", "246810");
        JsonObject account = new JsonObject();
        account.addProperty("id", "A-d1");
        account.addProperty("card_no", "pay@d1.example");
        user.add("_ali_account", account);
        DrawActivity draw = openDraw("13500350001");
        assertTrue(Host.texts(draw).toString(), Host.texts(draw).contains("余额¥500.00")
                && Host.texts(draw).contains("到账支付宝(pay@d1.example)"));

        // An amount of 0 is refused with a message before any password prompt.
        withdraw(draw, "0");
        Host.waitFor("zero refused", () -> Host.texts(draw).contains("金额不可小于0"));
        withdraw(draw, "12.5");
        Host.run(50);
        // The pay password goes into the input view that the withdraw click brings up. A wrong one
        // leaves the balance at 50000.
        Host.<EditText>find(draw, R.id.psw_input_v).setText("135791");
        Host.waitFor("wrong password", () -> Host.texts(draw).contains("支付密码错误"));
        assertEquals(50000, user.get("money").getAsLong());

        withdraw(draw, "12.5");
        Host.run(50);
        Host.<EditText>find(draw, R.id.psw_input_v).setText("246810");
        Host.waitFor("withdrawn", draw::isFinishing);
        // 12.5 yuan is 1250 cents, so 50000 minus 1250 leaves 48750 in both the backend user and
        // the cached user.
        assertEquals(48750, user.get("money").getAsLong());
        assertEquals(48750, ((User) DataHelper.getDeviceData(app, "user_cache")).getMoney());
        JsonArray bills = user.getAsJsonArray("_bills");
        // The newest bill is the last element of _bills. It carries the withdrawal title and the
        // amount in cents.
        assertEquals("提现", bills.get(bills.size() - 1).getAsJsonObject().get("title").getAsString());
        assertEquals(1250, bills.get(bills.size() - 1).getAsJsonObject().get("amount").getAsLong());
    }

    @Test
    public void withoutAnAccountOrAPayPasswordTheUserIsSentToMakeThem() {
        // This user has a balance but neither an Alipay account nor a pay password, so the first
        // withdraw shows the add-account message.
        certifiedUser("13500350002", 10000);
        DrawActivity draw = openDraw("13500350002");
        withdraw(draw, "10");
        Host.waitFor("no account", () -> Host.texts(draw).contains("请添加支付宝账号"));
        draw.findViewById(R.id.bank_info_ll).performClick();
        Intent add = shadowOf(draw).getNextStartedActivity();
        assertEquals(AddBankActivity.class.getName(), add.getComponent().getClassName());
        // The account row opens AddBankActivity with the wallet passed as the WALLTER extra.
        assertTrue(add.hasExtra("WALLTER"));

        JsonObject account = new JsonObject();
        account.addProperty("id", "A-d2");
        account.addProperty("card_no", "pay@d2.example");
        // The account is added to the object newUser returns for the same mobile, and the screen
        // is opened again. With an account but no pay password, withdrawing opens
        // ModifyPayPswActivity with TYPE 1, the first-time set mode.
        WallterActivityTest.newUser(app, "13500350002").add("_ali_account", account);
        DrawActivity again = openDraw("13500350002");
        withdraw(again, "10");
        Intent setPassword = shadowOf(again).getNextStartedActivity();
        assertEquals(ModifyPayPswActivity.class.getName(), setPassword.getComponent().getClassName());
        assertEquals(1, setPassword.getIntExtra("TYPE", 0));
    }
}
