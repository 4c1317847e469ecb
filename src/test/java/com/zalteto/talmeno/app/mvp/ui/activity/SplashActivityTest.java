/*
 * Checks the splash screen's two paths with Robolectric. On a fresh store it shows a consent
 * popup: its agree button leads to MainActivity after a delay, and its cancel button finishes the
 * activity without starting anything. With the "IS_FIRST" preference set to 1, the popup is
 * skipped and MainActivity starts directly. Each test begins with Host.backend() and ends with
 * Host.closeAll().
 */
package com.zalteto.talmeno.app.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.jess.arms.utils.DataHelper;
import com.zalteto.talmeno.app.R;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 2: the consent on a first launch, straight to the main screen on a later one. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void backend() {
        Host.backend();
    }

    @After
    public void close() {
        Host.closeAll();
    }

    @Test
    public void firstLaunchAsksConsentAndOpensMainAfterAgreeing() {
        SplashActivity splash = Host.launch(SplashActivity.class, null);
        Host.run(100);
        View agree = Host.find(splash, R.id.yes_tv);
        assertNotNull("consent popup shown", agree);
        // The failure message joins the screen's texts with "|" so a failing run shows what was
        // displayed; the check only needs a "《" bracket somewhere in them.
        assertTrue(String.join("|", Host.texts(splash)), String.join("|", Host.texts(splash)).contains("《"));
        agree.performClick();
        Host.run(500);
        // getNextStartedActivity reads and removes the next intent. Null after 500 ms proves the
        // switch waits, as the message's 2 s says. Since nothing was removed, the later wait can
        // still see the start.
        assertNull("not before 2 s", shadowOf(splash).getNextStartedActivity());
        // peek, not get, so polling does not remove the intent that the next line reads.
        Host.waitFor("main screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void declineFinishes() {
        SplashActivity splash = Host.launch(SplashActivity.class, null);
        Host.run(100);
        Host.find(splash, R.id.cancel_tv).performClick();
        // 2500 is longer than the 2 s the agree path waits, so a late start would still be seen by
        // the next check.
        Host.run(2500);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        // Set before the activity is built; with this preference at 1 no consent popup appears.
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "IS_FIRST", 1);
        SplashActivity splash = Host.launch(SplashActivity.class, null);
        Host.run(100);
        assertNull("no consent popup", Host.find(splash, R.id.yes_tv));
        Host.waitFor("main screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
