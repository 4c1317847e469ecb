/*
 * Robolectric tests of push registration tied to MainActivity and the signed-in account. They read
 * XGPushLocalService's token and its set of bound accounts: launching must produce a token, a
 * login success event must bind the user's id, and a session that is cleared on launch must unbind
 * its id. start() points the app at the backend and sets IS_FIRST before each test, and close()
 * ends what was launched.
 */
package com.zalteto.talmeno.app.app.thirdpush;

import android.app.Application;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.tencent.android.tpush.XGPushLocalService;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import me.jessyan.linkui.commonsdk.model.enity.User;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: the main screen registers for push, binds the signed-in user and unbinds an expired one. */
@RunWith(RobolectricTestRunner.class)
public class PushHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        Host.backend();
        DataHelper.setIntergerSF(app, "IS_FIRST", 1);
    }

    @After
    public void close() {
        Host.closeAll();
    }

    @Test
    public void theMainScreenRegistersAndASignInBindsTheUser() {
        MainActivity main = Host.launch(MainActivity.class, null);
        // Idling lets the registration started at launch finish before the token is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("registered", XGPushLocalService.token(app));

        User user = Host.signIn(app, "13800000001");
        // Posting the user under this tag is how a login reports success; the wait then expects id
        // 1 for this phone number.
        EventBus.getDefault().post(user, "accountLoginActivity/loginSuccess");
        Host.waitFor("account bound", () -> XGPushLocalService.accounts().contains("1"));
        main.finish();
    }

    @Test
    public void anExpiredSessionUnbindsThePushAccount() {
        // Binding 7 first makes its later removal observable.
        PushHelper.addAccount(app, "7");
        assertTrue(XGPushLocalService.accounts().contains("7"));
        User user = new Gson().fromJson("{\"id\":\"7\",\"token\":\"expired\"}", User.class);
        DataHelper.saveDeviceData(app, "user_cache", user);
        // A stored user 7 with the token "expired"; the wait below requires the launch to clear
        // access_token.
        DataHelper.setStringSF(app, "access_token", "expired");

        MainActivity main = Host.launch(MainActivity.class, null);
        Host.waitFor("signed out", () -> TextUtils.isEmpty(DataHelper.getStringSF(main, "access_token")));
        Host.waitFor("account unbound", () -> !XGPushLocalService.accounts().contains("7"));
        assertFalse(XGPushLocalService.accounts().contains("7"));
    }
}
