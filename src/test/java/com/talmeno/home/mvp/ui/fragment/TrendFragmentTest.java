/*
 * Robolectric tests of the welfare tab's web page. welfareTab signs a user in, launches
 * MainActivity, waits for the h5 config cache, then taps the 福利 tab until a visible TrendFragment
 * is shown. Each test then reads the tab's web view through Page: the loaded URL and text, the
 * token answered over the JS bridge, the file chooser's round trip, and the error view with its
 * retry. The config's web_url_json is copied when JUnit builds the instance and put back in
 * close(), because one test points WELFARE at a host that can't be reached.
 */
package com.talmeno.home.mvp.ui.fragment;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.zalteto.talmeno.app.R;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.host.Page;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import me.jessyan.linkui.commonsdk.model.enity.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The welfare tab (tab 2, signed in) shows the WELFARE page in the bridge web view. */
@RunWith(RobolectricTestRunner.class)
public class TrendFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final JsonObject config = Host.backend().data().getAsJsonObject("config");
    /**
     * A deep copy is needed because a test edits this object in place; a plain reference would
     * change along with it and restore nothing.
     */
    private final JsonObject webUrls = config.getAsJsonObject("web_url_json").deepCopy();

    @Before
    public void backend() {
        // Each test points RetrofitUrlManager's global domain at the server again.
        Host.backend();
    }

    @After
    public void close() {
        Host.closeAll();
        config.add("web_url_json", webUrls);
    }

    /** A signed-in user opens the app and taps 福利. */
    private MainActivity welfareTab(String mobile) {
        Host.signIn(app, mobile);
        DataHelper.setIntergerSF(app, "IS_FIRST", 1);
        MainActivity main = Host.launch(MainActivity.class, null);
        Host.waitFor("h5 config", () -> DataHelper.getDeviceData(main, "h5_cache") != null);
        View tab = Host.findText(main.getWindow().getDecorView(), "福利");
        // Climbs from the label to its first clickable ancestor, the tab itself; this throws if no
        // ancestor has a click listener.
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        // the tab's double-tap guard keeps its times across tests (whose clocks restart): a blocked tap resets it
        for (int i = 0; i < 2 && trend(main) == null; i++) {
            // Each try first lets a second of looper time pass, so the guard's interval is over,
            // then taps and runs for 50 ms; there are at most two tries.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            tab.performClick();
            Host.run(50);
        }
        assertNotNull("welfare tab shown", trend(main));
        return main;
    }

    private static TrendFragment trend(MainActivity main) {
        // Only a visible TrendFragment counts, so a created but hidden one doesn't end the tapping
        // loop.
        return (TrendFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TrendFragment && f.isVisible()).findFirst().orElse(null);
    }

    @Test
    public void signedInUserTapsWelfareAndItsPageLoadsWithTheAppsBridge() throws JSONException {
        MainActivity main = welfareTab("13600000071");
        // Host.find returns null for an absent or hidden view, so this waits until the loading
        // view is gone.
        Host.waitFor("page loaded", () -> Host.find(main, R.id.loading_layout) == null);

        Page page = Page.of(main);
        // The WELFARE entry of the backend's web_url_json resolves to the server's base URL plus
        // h5/WELFARE.
        assertEquals(Host.backend().baseUrl() + "h5/WELFARE", page.url());
        assertTrue(page.text(), page.text().contains("每日签到 领取福利金"));
        assertNull(Host.find(main, R.id.net_error_ll));
        // the page's script asks the app (JsApi) for the user's token
        assertEquals(((User) DataHelper.getDeviceData(main, "user_cache")).getToken(), page.call("GET_TOKEN", null).getString("data"));
    }

    @Test
    public void aFileInputOfThePageGetsThePhotoPickedInTheGallery() {
        MainActivity main = welfareTab("13600000072");
        Host.waitFor("page loaded", () -> Host.find(main, R.id.loading_layout) == null);
        Page page = Page.of(main);
        // A one-slot array lets the lambda pass the picked URIs back out.
        Uri[][] picked = new Uri[1][];
        // The chrome client's file chooser is called directly, as the page's file input would call
        // it.
        page.shadow().getWebChromeClient().onShowFileChooser(page.webView(), value -> picked[0] = value, null);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        Uri photo = Uri.parse("content://media/external/images/media/9");
        // Robolectric delivers the result to the activity, which must hand the photo to the page's
        // callback.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertNotNull("the page's callback answered", picked[0]);
        assertEquals(photo, picked[0][0]);
    }

    @Test
    public void anUnreachablePageShowsTheErrorViewAndRetryReloadsIt() {
        // A host under .example doesn't resolve, so loading the page fails.
        config.getAsJsonObject("web_url_json").addProperty("WELFARE", "http://web.appsite.example/welfare");
        MainActivity main = welfareTab("13600000073");
        Host.waitFor("error view", () -> Host.find(main, R.id.net_error_ll) != null);
        Page page = Page.of(main);
        // On failure the web view is made INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, trend(main).webView.getVisibility());

        Host.find(main, R.id.refresh_tv).performClick();
        Host.run(100);
        // The retry must reload exactly once and keep the same URL; since the host still can't be
        // reached, the error view comes back.
        assertEquals(1, page.shadow().getReloadInvocations());
        assertEquals("http://web.appsite.example/welfare", page.url());
        assertNotNull("still unreachable", Host.find(main, R.id.net_error_ll));
    }

}
