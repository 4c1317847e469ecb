/*
 * Tests the pay password screen in three modes passed as the TYPE extra: 1 sets a first password
 * through its route, 2 changes it from pay management with the old one, and 3 resets it after the
 * identity check. Every password goes through the same input view. The number of entries per mode
 * follows the screen's prompts: two for setting and resetting, three for changing. The backend
 * user's _pay_password and the cached user's set_pay_code confirm what was saved.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: the pay password set through its route, changed from pay management, reset after the identity check. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPayPswActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        Host.closeAll();
    }

    /**
     * Each text set on the single input view counts as one step, so the order of the arguments is
     * the order of the screen's prompts.
     */
    private static void enter(ModifyPayPswActivity screen, String... passwords) {
        for (String password : passwords) {
            screen.<EditText>findViewById(R.id.psw_input_v).setText(password);
        }
    }

    /**
     * Marks a pay password as set, with the given value, on the backend user and then signs in, so
     * the screens see an existing password.
     */
    private JsonObject userWithPayPassword(String mobile, String password) {
        JsonObject user = WallterActivityTest.newUser(app, mobile);
        user.addProperty("set_pay_code", 1);
        user.addProperty("_pay_password", password);
        Host.signIn(app, mobile);
        return user;
    }

    /**
     * Launches pay management and clicks the given row. The intent it starts carries the mode for
     * the next screen.
     */
    private Intent fromPayManagement(int row) {
        PayManagerActivity manage = Host.launch(PayManagerActivity.class, new Intent(app, PayManagerActivity.class));
        manage.findViewById(row).performClick();
        return shadowOf(manage).getNextStartedActivity();
    }

    @Test
    public void aFirstPayPasswordIsEnteredTwiceAlike() {
        JsonObject user = WallterActivityTest.newUser(app, "13500550001");
        ARouter.getInstance().build("/account/ModifyPayPswActivity").withInt("TYPE", 1).navigation(app);
        ModifyPayPswActivity set = Host.launch(ModifyPayPswActivity.class, WallterActivityTest.started(app));
        // The two entries differ, so after 300 ms nothing is stored on the user.
        enter(set, "123456", "654321");
        Host.run(300);
        assertFalse("the two differ: nothing sent", user.has("_pay_password"));

        enter(set, "135790", "135790");
        Host.waitFor("set", set::isFinishing);
        assertEquals("135790", user.get("_pay_password").getAsString());
        assertEquals(1, ((User) DataHelper.getDeviceData(app, "user_cache")).getSet_pay_code());
    }

    @Test
    public void changingNeedsTheOldPassword() {
        JsonObject user = userWithPayPassword("13500550002", "246810");
        Intent next = fromPayManagement(R.id.modify_psw_tv);
        assertEquals(2, next.getIntExtra("TYPE", 0));
        ModifyPayPswActivity change = Host.launch(ModifyPayPswActivity.class, next);
        // 000000 is not the old password 246810, so the message shows and the stored password
        // stays unchanged.
        enter(change, "000000", "111111", "111111");
        Host.waitFor("wrong old password", () -> Host.texts(change).contains("原支付密码错误"));
        assertEquals("246810", user.get("_pay_password").getAsString());

        enter(change, "246810", "111111", "111111");
        Host.waitFor("changed", change::isFinishing);
        assertEquals("111111", user.get("_pay_password").getAsString());
    }

    @Test
    public void aForgottenPasswordIsResetAfterTheIdentityAndTheSmsCode() {
        JsonObject user = userWithPayPassword("13500550003", "246810");
        JsonObject identity = new JsonObject();
        identity.addProperty("realname", "赵六");
        identity.addProperty("idcard", "11010119850505123X");
        // The identity is keyed by the user's id, and the check screen compares the typed name and
        // id number against it.
        Host.backend().data().getAsJsonObject("identities").add(user.get("id").getAsString(), identity);
        Intent next = fromPayManagement(R.id.forget_psw_tv);
        CheckAuthActivity check = Host.launch(CheckAuthActivity.class, next);
        // The signed-in phone is shown masked in the middle: 13500550003 appears as 135****0003.
        assertTrue(Host.texts(check).contains("135****0003"));
        check.findViewById(R.id.send_code_tv).performClick();
        Host.waitFor("code sent", () -> Host.backend().smsCode("find_pay_code", "13500550003") != null);
        check.<EditText>findViewById(R.id.code_et).setText(Host.backend().smsCode("find_pay_code", "13500550003"));
        // The id number is typed with a lower-case x where the stored one ends in X, and the name
        // differs. After only the name is corrected the check passes, so the case of x does not
        // matter.
        check.<EditText>findViewById(R.id.id_et).setText("11010119850505123x");
        check.<EditText>findViewById(R.id.name_et).setText("赵五");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        check.findViewById(R.id.next_tv).performClick();
        Host.waitFor("someone else", () -> Host.texts(check).contains("身份信息不符"));

        check.<EditText>findViewById(R.id.name_et).setText("赵六");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        check.findViewById(R.id.next_tv).performClick();
        Host.waitFor("checked", check::isFinishing);
        // After the check screen finishes, the reset screen is started from the application with
        // TYPE 3.
        Intent reset = shadowOf(app).getNextStartedActivity();
        assertEquals(3, reset.getIntExtra("TYPE", 0));
        ModifyPayPswActivity set = Host.launch(ModifyPayPswActivity.class, reset);
        enter(set, "222222", "222222");
        Host.waitFor("reset", set::isFinishing);
        assertEquals("222222", user.get("_pay_password").getAsString());
    }
}
