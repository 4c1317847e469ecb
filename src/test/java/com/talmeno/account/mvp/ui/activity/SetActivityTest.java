/*
 * Tests for the settings screen. The first test opens it by its ARouter route from MainActivity,
 * checks which screen each row starts, then logs out. Logging out must clear the cached user and
 * the access token. The other two tests open About and the settings screen after Page.startApp.
 * Page.opened then gives the page each tapped row opened, and the test checks that its text starts
 * with the terms or privacy heading.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jess.arms.utils.DataHelper;
import com.talmeno.account.R;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.host.Page;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings, opened by the route the My tab asks for; its rows open their screens; log out. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        Host.closeAll();
    }

    /**
     * Waits until the application records a start, then takes it, so a later call sees only newer
     * starts.
     */
    private Intent started() {
        Host.waitFor("a screen started", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theRowsOpenTheirScreensAndLogOutEndsTheSession() {
        Host.signIn(app, "13500140021");
        DataHelper.setIntergerSF(app, "IS_FIRST", 1);
        MainActivity main = Host.launch(MainActivity.class, null);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/account/SetActivity").navigation(main);
        Intent intent = started();
        // The route must resolve to SetActivity; its recorded intent is then launched by hand.
        assertEquals(SetActivity.class.getName(), intent.getComponent().getClassName());
        SetActivity set = Host.launch(SetActivity.class, intent);
        // The invite row is visible and shows its empty-value text for a user without an inviter.
        assertEquals(View.VISIBLE, set.findViewById(R.id.invite_parent_ll).getVisibility());
        assertTrue(Host.texts(set).contains("未填写"));

        // Two seconds of looper time before each row tap keep the taps apart from the previous
        // one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        set.findViewById(R.id.user_info_tv).performClick();
        assertEquals(MyUserInfoActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        set.findViewById(R.id.account_security_tv).performClick();
        assertEquals(AccountSecurityActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        set.findViewById(R.id.log_out_tv).performClick();
        // Log out clears the cached user asynchronously; after that, the screen must finish and
        // the stored token must be gone.
        Host.waitFor("signed out", () -> DataHelper.getDeviceData(app, "user_cache") == null);
        assertTrue(set.isFinishing());
        assertNull(DataHelper.getStringSF(app, "access_token"));
    }

    @Test
    public void aboutsTermsOfServiceOpensTheTermsPage() {
        Page.startApp();
        AboutActivity about = Host.launch(AboutActivity.class, null);
        about.findViewById(R.id.terms_of_service).performClick();
        // The page the About screen opened must start with the terms heading; its full text is the
        // failure message.
        Page page = Page.opened(about);
        assertTrue(page.text(), page.text().startsWith("服务条款 使用本应用即表示您同意遵守本条款"));
    }

    @Test
    public void thePrivacyRowOpensThePrivacyPolicy() {
        Page.startApp();
        SetActivity set = Host.launch(SetActivity.class, null);
        set.findViewById(R.id.privacy_tv).performClick();
        // The privacy row on the settings screen must open a page whose text starts with the
        // privacy heading.
        Page page = Page.opened(set);
        assertTrue(page.text(), page.text().startsWith("隐私政策 我们仅收集为您提供服务所需的信息"));
    }
}
