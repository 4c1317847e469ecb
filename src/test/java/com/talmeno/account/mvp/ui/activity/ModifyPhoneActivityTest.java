/*
 * Tests changing the signed-in user's phone number. A ten-digit number sends no code, while an
 * eleven-digit one starts a countdown on the code button. Submitting the code the backend recorded
 * for change_mobile finishes the screen. Afterwards the cached user carries the new number, and
 * signing in with it returns the same user id.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.jess.arms.utils.DataHelper;
import com.talmeno.account.R;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.jessyan.linkui.commonsdk.model.enity.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 6: a new phone number with the SMS code sent to it, opened as the account security screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPhoneActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        Host.closeAll();
    }

    @Test
    public void theNewPhoneIsSavedWithItsCode() {
        User user = Host.signIn(app, "13555556666");
        ModifyPhoneActivity modify = Host.launch(ModifyPhoneActivity.class, new Intent(app, ModifyPhoneActivity.class));
        EditText phone = modify.findViewById(R.id.phone_et);

        phone.setText("1355555777");
        modify.findViewById(R.id.get_code_btn).performClick();
        Host.run(300);
        // 1355555777 has ten digits, so no change_mobile code is recorded for it.
        assertNull("ten digits: no code sent", Host.backend().smsCode("change_mobile", "1355555777"));

        phone.setText("13555557777");
        modify.findViewById(R.id.get_code_btn).performClick();
        // The code button is disabled and some visible text contains 60, the countdown's starting
        // seconds.
        Host.waitFor("countdown", () -> !modify.findViewById(R.id.get_code_btn).isEnabled()
                && Host.texts(modify).stream().anyMatch(t -> t.contains("60")));

        modify.<EditText>findViewById(R.id.code_et).setText(Host.backend().smsCode("change_mobile", "13555557777"));
        modify.findViewById(R.id.public_toolbar_right_tv).performClick();
        Host.waitFor("changed", modify::isFinishing);
        assertEquals("13555557777", ((User) DataHelper.getDeviceData(app, "user_cache")).getMobile());
        // Signing in with the new number returns the original id, so the existing account moved
        // and no new one was made.
        assertEquals(user.getId(), Host.backend().signIn("13555557777").get("id").getAsString());
        // The code button is still disabled when the screen finishes.
        assertFalse(modify.findViewById(R.id.get_code_btn).isEnabled());
    }
}
