/*
 * Opens the account security screen for a newly signed-in user and checks the masked phone and the
 * real-name state. It then checks the two rows that start screens for a result. The second test
 * carries a phone change through: it launches the started ModifyPhoneActivity with the same
 * intent, requests a code and reads it back from the backend, then hands the result to the
 * security screen.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.talmeno.account.R;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account security, opened as the settings open it. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {
    /**
     * The Robolectric application, used for sign-in and for building intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        Host.closeAll();
    }

    @Test
    public void theMaskedPhoneAndTheRealNameStateOpenTheirScreens() {
        Host.signIn(app, "13500140004");
        AccountSecurityActivity security = Host.launch(AccountSecurityActivity.class, new Intent(app, AccountSecurityActivity.class));
        List<String> texts = Host.texts(security);
        // The masked number keeps the first three and last four digits: 13500140004 shows as
        // 135***0004.
        assertTrue(texts.toString(), texts.contains("135***0004"));
        assertTrue(texts.toString(), texts.contains("未认证"));

        // not certified: the real-name row asks for the edit screen's result
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        security.findViewById(R.id.auth_ll).performClick();
        // The edit screen starts for a result, so it is read from the activity's shadow rather
        // than the application's.
        Host.waitFor("edit screen", () -> shadowOf(security).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult edit = shadowOf(security).getNextStartedActivityForResult();
        assertEquals(NameAuthEditActivity.class.getName(), edit.intent.getComponent().getClassName());
        // Both rows use request code 101.
        assertEquals(101, edit.requestCode);

        // Moves the clock on again before the second tap, as before the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        security.findViewById(R.id.phone_ll).performClick();
        // The phone row starts its screen at once, so no wait is needed.
        ShadowActivity.IntentForResult phone = shadowOf(security).getNextStartedActivityForResult();
        assertEquals(ModifyPhoneActivity.class.getName(), phone.intent.getComponent().getClassName());
        assertEquals(101, phone.requestCode);
    }

    @Test
    public void theNewPhoneShowsWhenTheChangeComesBack() {
        Host.signIn(app, "13500140005");
        AccountSecurityActivity security = Host.launch(AccountSecurityActivity.class, new Intent(app, AccountSecurityActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        security.findViewById(R.id.phone_ll).performClick();
        Intent change = shadowOf(security).getNextStartedActivityForResult().intent;
        ModifyPhoneActivity modify = Host.launch(ModifyPhoneActivity.class, change);
        modify.<EditText>findViewById(R.id.phone_et).setText("13500140006");
        modify.findViewById(R.id.get_code_btn).performClick();
        // The backend records the code it sent for each purpose and number, so the test reads it
        // from there.
        Host.waitFor("code sent", () -> Host.backend().smsCode("change_mobile", "13500140006") != null);
        modify.<EditText>findViewById(R.id.code_et).setText(Host.backend().smsCode("change_mobile", "13500140006"));
        modify.findViewById(R.id.public_toolbar_right_tv).performClick();
        // The screen finishes once the change succeeds.
        Host.waitFor("changed", modify::isFinishing);

        // Hands the finished screen's result back as if it had returned, so the security screen
        // shows the new masked number.
        shadowOf(security).receiveResult(change, shadowOf(modify).getResultCode(), null);
        List<String> texts = Host.texts(security);
        assertTrue(texts.toString(), texts.contains("135***0006"));
    }
}
