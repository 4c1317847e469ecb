/*
 * Tests for the notification switches and the youth-mode switch. Before each test, signIn signs a
 * user in, initialises the SDKs and launches MainActivity. It then waits until "user_config_cache"
 * exists, because the tests later read and cast that cache without null checks. Each test taps a
 * SwitchButton and waits until both the backend config for the user and the cached UserConfig show
 * the new value.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.utils.DataHelper;
import com.kyleduo.switchbutton.SwitchButton;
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

import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.linkui.commonsdk.model.enity.UserConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 7: the notification and youth-mode switches, opened as the settings screen opens them. */
@RunWith(RobolectricTestRunner.class)
public class NoticeSetActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set in signIn and used to look up the backend config by user id.
     */
    private User user;

    /** A signed-in user whose settings MainActivity has loaded. */
    @Before
    public void signIn() {
        user = Host.signIn(app, "13533334444");
        DataHelper.setIntergerSF(app, "IS_FIRST", 1);
        SdkInitializer.initSdks(app);
        MainActivity main = Host.launch(MainActivity.class, null);
        // The config cache must exist before any switch screen opens; the checks below cast it
        // without a null check.
        Host.waitFor("user config", () -> DataHelper.getDeviceData(main, "user_config_cache") != null);
    }

    @After
    public void close() {
        Host.closeAll();
    }

    /** A tap: the switch flips (CompoundButton) and its listener runs. */
    private static void toggle(SwitchButton sb) {
        sb.performClick();
    }

    @Test
    public void eachNoticeSwitchIsSavedIncludingLiveStart() {
        NoticeSetActivity notice = Host.launch(NoticeSetActivity.class, new Intent(app, NoticeSetActivity.class));
        SwitchButton official = notice.findViewById(R.id.official_notice_sb);
        SwitchButton liveStart = notice.findViewById(R.id.start_live_notice_sb);
        // Official notices start switched on in the loaded config.
        assertTrue(official.isChecked());

        toggle(official);
        // Backend and cache must both show 0 in the same poll, so the wait covers both the save
        // and the cache update.
        Host.waitFor("official saved", () -> Host.backend().config(user.getId()).get("official_notice").getAsInt() == 0
                && ((UserConfig) DataHelper.getDeviceData(app, "user_config_cache")).getOfficial_notice() == 0);
        toggle(liveStart);
        Host.waitFor("live start saved", () -> Host.backend().config(user.getId()).get("start_live_notice").getAsInt() == 0);
        // The cache is polled separately after the backend, since it is updated apart from the
        // save.
        Host.waitFor("cache", () -> ((UserConfig) DataHelper.getDeviceData(app, "user_config_cache")).getStart_live_notice() == 0);
        // The earlier official change must survive the second save, so the live-start update has
        // not overwritten it in the cache.
        assertEquals(0, ((UserConfig) DataHelper.getDeviceData(app, "user_config_cache")).getOfficial_notice());

        // the master switch off shows every switch off
        toggle(notice.findViewById(R.id.msg_notice_sb));
        // Waits for the master flag at the backend, then gives the screen 100 ms to redraw the
        // other switches before one of them is read.
        Host.waitFor("master off", () -> Host.backend().config(user.getId()).get("msg_notice").getAsInt() == 0);
        Host.run(100);
        // The support-notice switch, one of the switches under the master, must now be unchecked.
        assertFalse(((SwitchButton) notice.findViewById(R.id.support_notice_sb)).isChecked());
    }

    @Test
    public void youthModeIsSaved() {
        TeenagersActivity teenagers = Host.launch(TeenagersActivity.class, new Intent(app, TeenagersActivity.class));
        SwitchButton sb = teenagers.findViewById(R.id.teenagers_sb);
        // One tap from the starting state must turn youth mode on, stored as youth_model 1.
        toggle(sb);
        Host.waitFor("youth mode saved", () -> Host.backend().config(user.getId()).get("youth_model").getAsInt() == 1);
        Host.waitFor("cache", () -> ((UserConfig) DataHelper.getDeviceData(app, "user_config_cache")).getYouth_model() == 1);
        // The switch must still be checked after the save, so the response has not flipped it
        // back.
        assertTrue(sb.isChecked());
    }
}
