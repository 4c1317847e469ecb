package com.zalteto.talmeno.app.app.support;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.jess.arms.utils.DataHelper;
import com.talmeno.account.mvp.ui.activity.WallterActivity;
import com.dravivia.module_mall.mvp.ui.activity.SeckillActivity;
import com.dravivia.module_mall.mvp.ui.activity.group.GroupGoodDetailActivity;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.mvp.ui.activity.WebViewActivity;
import com.zalteto.talmeno.app.host.Routes;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: a notification's intent and the push payload's types become the app's navigation. */
@RunWith(RobolectricTestRunner.class)
public class PushRouterTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        Host.backend();
        // Routes.watch is started so that Routes.lost can be asked about route paths below.
        Routes.watch();
        DataHelper.setIntergerSF(app, "IS_FIRST", 1);
    }

    @After
    public void close() {
        Host.closeAll();
    }

    private static Intent notification(String ext) {
        // Uri.encode escapes the JSON's braces and quotes, so the whole payload stays one value of
        // the ext parameter.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("talmeno://push?ext=" + Uri.encode(ext)));
    }

    @Test
    public void aNotificationOpeningTheMainScreenOpensItsPage() {
        // setup keeps the controller, which the test needs to hand the running activity a new
        // intent.
        ActivityController<MainActivity> main = Host.setup(MainActivity.class,
                notification("{\"type\":\"seckill\",\"params\":{}}"));
        // peek leaves the intent queued, so getNextStartedActivity below takes this same one.
        Host.waitFor("seckill", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(SeckillActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // a later notification reaches the running main screen
        main.newIntent(notification("{\"type\":\"wallet\",\"params\":{}}"));
        Host.waitFor("wallet", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(WallterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachTypeGoesWhereABannerOfItsTypeGoes() {
        // Each pair maps a payload type to the simple name of the activity it must open in the
        // mall's group package.
        String[][] cases = {
                {"free_buy", "ZeroBuyZoneActivity"},
                {"all_return", "AllReturnZoneActivity"},
                {"new_boy", "NewbornZoneActivity"},
        };
        for (String[] c : cases) {
            PushRouter.routePushPayload(app, "{\"type\":\"" + c[0] + "\",\"params\":{\"target_id\":\"3\"}}");
            Host.waitFor(c[0], () -> shadowOf(app).peekNextStartedActivity() != null);
            // c[0] labels the assertion, so a failure names the type that went wrong.
            assertEquals(c[0], "com.dravivia.module_mall.mvp.ui.activity.group." + c[1], shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        PushRouter.routePushPayload(app, "{\"type\":\"live\",\"params\":{\"target_id\":\"3\"}}");
        // For the live type, the test expects Routes.lost to report the /live/LiveAudience path.
        assertTrue("live", Routes.lost("/live/LiveAudience"));
        // a group's share link opens the group's page, not the web page
        PushRouter.routePushPayload(app, "{\"type\":\"h5\",\"params\":{\"url\":\"https://web.mallapp.example/pin/regiment?id=12\"}}");
        Host.waitFor("group page", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent group = shadowOf(app).getNextStartedActivity();
        assertEquals(GroupGoodDetailActivity.class.getName(), group.getComponent().getClassName());
        // The link's id parameter, 12, becomes the ID extra.
        assertEquals("12", group.getStringExtra("ID"));
        // Only one activity is started for the share link, so the web page isn't opened as well.
        assertNull(shadowOf(app).getNextStartedActivity());
        PushRouter.routePushPayload(app, "{\"type\":\"h5\",\"params\":{\"url\":\"https://web.mallapp.example/a.html\"}}");
        Host.waitFor("web page", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Any other link opens WebViewActivity with the URL passed unchanged.
        assertEquals("https://web.mallapp.example/a.html", web.getStringExtra("URL"));
    }

    @Test
    public void aPayloadWithoutATypeOrNotJsonGoesNowhere() {
        // The ext value decodes to "{broken", which isn't valid JSON.
        Host.launch(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("talmeno://push?ext=%7Bbroken")));
        PushRouter.routePushPayload(app, "{\"params\":{\"url\":\"https://web.mallapp.example/a.html\"}}");
        PushRouter.routePushPayload(app, null);
        // Idling first lets any start the app deferred be queued before the check that none was.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
