/*
 * Tests the invite-code screen shown after a first login, opened the way the main screen opens it.
 * The test signs in, sets the first-run flag, initialises the SDKs, launches MainActivity and
 * navigates the /account/InviteActivity route from it. An empty code shows a prompt, an
 * unrecognised code keeps the screen open, and an accepted one finishes it and sets is_bind in
 * both the cached user and the backend. Skipping finishes at once, records the skip in a separate
 * preference, and leaves the cached user unbound.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.DataHelper;
import com.talmeno.account.R;
import com.zalteto.talmeno.app.app.support.SdkInitializer;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;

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

/** Job 2: the inviter's code after a first login, opened through the route MainActivity uses. */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        Host.closeAll();
    }

    private InviteActivity openInvite(String mobile) {
        Host.signIn(app, mobile);
        // The first-run flag and SDK initialisation come before MainActivity is launched. The
        // invite screen is then built from the intent the route navigation starts from
        // MainActivity.
        DataHelper.setIntergerSF(app, "IS_FIRST", 1);
        SdkInitializer.initSdks(app);
        MainActivity main = Host.launch(MainActivity.class, null);
        ARouter.getInstance().build("/account/InviteActivity").navigation(main);
        Intent next = shadowOf(main).getNextStartedActivity();
        return Host.launch(InviteActivity.class, next);
    }

    private static void confirm(InviteActivity invite, String code) {
        invite.<EditText>findViewById(R.id.code_et).setText(code);
        invite.findViewById(R.id.confirm_btn).performClick();
    }

    @Test
    public void anInvitersCodeBindsTheUserOnce() {
        InviteActivity invite = openInvite("13522223333");
        confirm(invite, "");
        Host.waitFor("empty code refused", () -> Host.texts(invite).contains("请填写邀请码"));
        // Advances the main looper three seconds after the empty-code message so its delayed tasks
        // run before the next confirm.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        confirm(invite, "TM9999");
        // TM9999 is expected to be refused: after a 1000 ms run the screen is still open.
        Host.run(1000);
        assertFalse(invite.isFinishing());

        confirm(invite, "TM0001");
        Host.waitFor("bound", invite::isFinishing);
        User cached = DataHelper.getDeviceData(app, "user_cache");
        assertEquals(1, cached.getIs_bind());
        assertEquals(1, Host.backend().signIn("13522223333").get("is_bind").getAsInt());
    }

    @Test
    public void skipLeavesTheUserUnbound() {
        InviteActivity invite = openInvite("13522224444");
        invite.findViewById(R.id.skip_ll).performClick();
        assertTrue(invite.isFinishing());
        // Skipping writes 1 under is_bind_user_cache, while the cached user's is_bind stays 0.
        assertEquals(1, DataHelper.getIntergerSF(app, "is_bind_user_cache"));
        assertEquals(0, ((User) DataHelper.getDeviceData(app, "user_cache")).getIs_bind());
    }
}
