/*
 * Covers SMS login from the screen MainActivity opens when it receives the login event on the
 * event bus. Each test launches MainActivity after setting the first-run flag and initialising the
 * SDKs, posts the event, and launches the intent MainActivity started. One test follows a new
 * phone from requesting a code, through typing the code the backend recorded, to the stored user,
 * token and user config, and then the invite screen MainActivity opens. The other checks the
 * agreement box, the eleven-digit phone rule, a wrong code and the two-step back button.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jess.arms.utils.DataHelper;
import com.talmeno.account.R;
import com.zalteto.talmeno.app.app.support.SdkInitializer;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import java.time.Duration;

import me.jessyan.linkui.commonsdk.model.enity.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: SMS login, reached when one-key login fails. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void backend() {
        Host.backend();
    }

    @After
    public void close() {
        Host.closeAll();
    }

    private MainActivity launchMain() {
        DataHelper.setIntergerSF(app, "IS_FIRST", 1);
        SdkInitializer.initSdks(app);
        return Host.launch(MainActivity.class, null);
    }

    /** The login screen as MainActivity opens it when the phone has no number for one-key login. */
    private LoginActivity openLogin(MainActivity main) {
        // Posting 1 under the appMainActivity/login tag is how MainActivity is asked to open login
        // here. The test waits until MainActivity has started an activity, then checks that it is
        // LoginActivity.
        EventBus.getDefault().post(1, "appMainActivity/login");
        Host.waitFor("login screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Host.launch(LoginActivity.class, next);
    }

    private static void requestCode(LoginActivity login, String phone) {
        login.<EditText>findViewById(R.id.phone_et).setText(phone);
        login.findViewById(R.id.get_code_btn).performClick();
    }

    private static void typeCode(LoginActivity login, String code) {
        // The whole code is set on the code view's first child, which is an EditText, in one call.
        ViewGroup codeV = login.findViewById(R.id.code_v);
        ((EditText) codeV.getChildAt(0)).setText(code);
    }

    @Test
    public void aNewPhoneSignsInWithTheSmsCodeAndIsAskedForAnInviter() {
        MainActivity main = launchMain();
        LoginActivity login = openLogin(main);
        // The agreement box must be checked before a code is requested; the other test shows the
        // refusal when it is not.
        login.<android.widget.CheckBox>findViewById(R.id.rule_cb).setChecked(true);
        requestCode(login, "13511112222");
        Host.waitFor("code step", () -> login.findViewById(R.id.input_code_v).getVisibility() == View.VISIBLE);
        assertTrue(Host.texts(login).contains("已发送验证码至 13511112222"));
        // Right after sending, the resend countdown label is disabled.
        assertFalse("resend waits for the countdown", login.findViewById(R.id.countdown_tv).isEnabled());

        // The code is read from the backend's record for the login type and this phone, so the
        // test types the exact code that was sent.
        typeCode(login, Host.backend().smsCode("login", "13511112222"));
        Host.waitFor("signed in", () -> DataHelper.getDeviceData(login, "user_cache") != null);
        User user = DataHelper.getDeviceData(login, "user_cache");
        assertEquals("13511112222", user.getMobile());
        // the token is stored as the request header reads it: the user's own settings load with it
        assertEquals(user.getToken(), DataHelper.getStringSF(login, "access_token"));
        // The user config is cached after sign-in and the login screen finishes, before
        // MainActivity's next started activity is read.
        Host.waitFor("user config", () -> DataHelper.getDeviceData(main, "user_config_cache") != null);
        assertTrue(login.isFinishing());
        // a first login of a user without an inviter: MainActivity opens the invite screen
        Intent invite = shadowOf(main).getNextStartedActivity();
        assertNotNull(invite);
        assertEquals(InviteActivity.class.getName(), invite.getComponent().getClassName());
    }

    @Test
    public void theAgreementAPhoneOfElevenDigitsAndTheRightCodeAreRequired() {
        LoginActivity login = openLogin(launchMain());
        requestCode(login, "13511113333");
        Host.waitFor("agreement message", () -> Host.texts(login).contains("请先勾选同意“用户协议”和“隐私政策”"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        login.<android.widget.CheckBox>findViewById(R.id.rule_cb).setChecked(true);
        // This number has ten digits, so the phone message shows and no login code is recorded for
        // it.
        requestCode(login, "1351111333");
        Host.waitFor("phone message", () -> Host.texts(login).contains("请输入正确的手机号"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull("no code was sent", Host.backend().smsCode("login", "1351111333"));

        requestCode(login, "13511113333");
        Host.waitFor("code step", () -> login.findViewById(R.id.input_code_v).getVisibility() == View.VISIBLE);
        String code = Host.backend().smsCode("login", "13511113333");
        // Picks a code certain to differ from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000. After 1000 ms no user is cached and the screen stays open.
        typeCode(login, code.equals("000000") ? "111111" : "000000");
        Host.run(1000);
        assertNull(DataHelper.getDeviceData(login, "user_cache"));
        assertFalse(login.isFinishing());

        // back returns to the phone step, a second back leaves
        login.findViewById(R.id.public_toolbar_back).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.input_phone_v).getVisibility());
        assertFalse(login.isFinishing());
        login.findViewById(R.id.public_toolbar_back).performClick();
        assertTrue(login.isFinishing());
    }
}
