/*
 * Robolectric tests that launch MainActivity against Host's local backend and check what the
 * screen and its caches (DataHelper device data and shared preferences) hold afterwards: the
 * bottom bar's tabs, the startup caches, one-key login, activity popups, version updates by
 * upgrade type, home-tab taps, back-to-exit, splash consent and token expiry. Most tests reach the
 * main screen through launchMain, drive it with EventBus tags or clicks, and then wait with
 * Host.waitFor or advance time with Host.run. Tests may change the backend's version_info and
 * user_config in place; the fields keep copies, and the @After method puts them back.
 */
package com.zalteto.talmeno.app.mvp.ui.activity;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.dravivia.module_mall.mvp.ui.activity.MallActivity;
import com.talmeno.home.mvp.ui.fragment.HomeFragment;
import com.zalteto.talmeno.app.R;
import com.zalteto.talmeno.app.app.support.SdkInitializer;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.linkui.commonres.dialog.AppActivityPopup;
import me.jessyan.linkui.commonsdk.model.enity.CommonConfig;
import me.jessyan.linkui.commonsdk.model.enity.H5Config;
import me.jessyan.linkui.commonsdk.model.enity.SearchKeyword;
import me.jessyan.linkui.commonsdk.model.enity.User;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: the main screen's bottom bar, the home tab from its route, the startup requests; the first run; session expiry. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the backend's own config object, not a copy, so the writes setVersion makes land in
     * the backend's data.
     */
    private final JsonObject config = Host.backend().data().getAsJsonObject("config");
    private final JsonObject versionInfo = config.getAsJsonObject("version_info").deepCopy();
    private final JsonObject userConfig = Host.backend().data().getAsJsonObject("user_config").deepCopy();

    @Before
    public void backend() {
        Host.backend();
    }

    @After
    public void restoreBackendData() {
        // Closes the test's activities first, then puts back the original version_info and
        // user_config, so frames or versions a test added don't stay in the backend's data.
        Host.closeAll();
        config.add("version_info", versionInfo);
        Host.backend().data().add("user_config", userConfig);
    }

    /** The main screen of a launch after the consent: AppLifecycle has set the SDKs up. */
    private MainActivity launchMain() {
        // Both settings are made before the launch so that MainActivity's startup already sees
        // them.
        DataHelper.setIntergerSF(app, "IS_FIRST", 1);
        SdkInitializer.initSdks(app);
        return Host.launch(MainActivity.class, null);
    }

    private void setVersion(int code, int upgradeType) {
        // Builds from the untouched copy, so earlier calls leave no trace. For example,
        // setVersion(2, 4) gives android_code 2 with upgrade type 4, which the tests below treat
        // as a forced update whose cancel finishes the activity.
        JsonObject version = versionInfo.deepCopy();
        version.addProperty("android_code", code);
        version.addProperty("android_upgrade_type", upgradeType);
        config.add("version_info", version);
    }

    @Test
    public void oneKeyLoginWithTheSimsNumberSignsInAndLoadsTheUsersConfig() {
        // With the phone-state permissions granted and the line number 13912345678 on the shadow
        // TelephonyManager, the login event signs in that number. The stored access_token must
        // equal the cached user's token.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
        shadowOf(app.getSystemService(TelephonyManager.class)).setLine1Number("13912345678");
        MainActivity main = launchMain();
        EventBus.getDefault().post(1, "appMainActivity/login");
        Host.waitFor("signed in", () -> DataHelper.getDeviceData(main, "user_cache") != null);

        User user = (User) DataHelper.getDeviceData(main, "user_cache");
        assertEquals("13912345678", user.getMobile());
        assertEquals(1, user.getIs_first());
        assertEquals(user.getToken(), DataHelper.getStringSF(main, "access_token"));
        // the login event's handler loads the signed-in user's config (the request needs the new token)
        Host.waitFor("user config", () -> DataHelper.getDeviceData(main, "user_config_cache") != null);
    }

    @Test
    public void withoutASimNumberOneKeyLoginFailsAndNobodyIsSignedIn() {
        MainActivity main = launchMain();
        EventBus.getDefault().post(1, "appMainActivity/login");
        // Host.run(300) lets the login attempt play out; with no line number set, nothing is
        // cached and the screen stays open.
        Host.run(300);
        assertNull(DataHelper.getDeviceData(main, "user_cache"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void activityPopupsShowOnePerTurnInTheirTabCountOnceAndLeaveOnSignOut() {
        // Three frames: ids 1 and 2 have position 0 (home), with id 1 a png allowed twice and id 2
        // an svga animation; id 3 has position 1. A png shows in photo_iv and an svga in svg_v.
        JsonArray frames = new JsonArray();
        frames.add(new Gson().fromJson("{\"id\":1,\"title\":\"新人礼\",\"type\":1,\"position\":0,\"frame_url\":\"" + Host.backend().baseUrl()
                + "img/frame_1.png\",\"jump_type\":0,\"num\":2}", JsonObject.class));
        frames.add(new Gson().fromJson("{\"id\":2,\"title\":\"动效\",\"type\":1,\"position\":0,\"frame_url\":\"" + Host.backend().baseUrl()
                + "img/frame_2.svga\",\"jump_type\":0,\"num\":1}", JsonObject.class));
        frames.add(new Gson().fromJson("{\"id\":3,\"title\":\"福利\",\"type\":1,\"position\":1,\"frame_url\":\"" + Host.backend().baseUrl()
                + "img/frame_3.png\",\"jump_type\":0,\"num\":1}", JsonObject.class));
        Host.backend().data().getAsJsonObject("user_config").add("frame", frames);
        Host.signIn(app, "13700000002");
        MainActivity main = launchMain();
        Host.waitFor("first frame", () -> shown(main, me.jessyan.linkui.commonres.R.id.photo_iv));
        assertFalse("one popup at a time", shown(main, me.jessyan.linkui.commonres.R.id.svg_v));
        // The cache maps frame id to a count: frame 1 went from num 2 to 1 after its one show, and
        // frame 3, not shown on home, keeps its 1.
        Map<?, ?> counts = (Map<?, ?>) DataHelper.getDeviceData(main, "activity_popup_count_cache");
        assertEquals("one show uses one of its two", 1, counts.get(1));
        assertEquals("the welfare tab's frame is not shown on home", 1, counts.get(3));

        // Closing the first frame brings the next frame of the same tab, the svga one.
        popup(main).findViewById(me.jessyan.linkui.commonres.R.id.cancel_iv).performClick();
        Host.waitFor("the animated frame", () -> shown(main, me.jessyan.linkui.commonres.R.id.svg_v));

        // the token expires (posted from the network thread): the popups go, the user is signed out
        new Thread(() -> EventBus.getDefault().post(1, "appToken/expiration")).start();
        Host.waitFor("signed out", () -> DataHelper.getDeviceData(main, "user_cache") == null);
        // Both waits are needed: the sign-out clears user_cache, and the popup must also leave the
        // view tree.
        Host.waitFor("popups gone", () -> popup(main) == null);
    }

    @Test
    public void aTappedFrameOpensItsPageAndTabEventsSwitchTabs() {
        JsonArray frames = new JsonArray();
        // jump_type 7 with a jump_url: tapping the frame's image starts WebViewActivity with that
        // address in its URL extra, and the start is checked on the application's shadow.
        frames.add(new Gson().fromJson("{\"id\":4,\"type\":1,\"position\":0,\"frame_url\":\"" + Host.backend().baseUrl()
                + "img/frame_4.png\",\"jump_type\":7,\"jump_url\":\"" + Host.backend().baseUrl() + "h5/SHARE_FRIENDS\",\"num\":1}", JsonObject.class));
        Host.backend().data().getAsJsonObject("user_config").add("frame", frames);
        Host.signIn(app, "13700000010");
        MainActivity main = launchMain();
        Host.waitFor("frame", () -> shown(main, me.jessyan.linkui.commonres.R.id.photo_iv));
        popup(main).findViewById(me.jessyan.linkui.commonres.R.id.photo_iv).performClick();
        Host.waitFor("its page", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Host.backend().baseUrl() + "h5/SHARE_FRIENDS", web.getStringExtra("URL"));

        // Tag setBottomBarCurrentItem with 1 selects the tab whose fragment is MallActivity;
        // scrollToGroup then brings back HomeFragment.
        EventBus.getDefault().post(1, "appMainActivity/setBottomBarCurrentItem");
        Host.waitFor("mall tab", () -> shownTab(main) instanceof MallActivity);
        EventBus.getDefault().post(1, "appHomeFragment/scrollToGroup");
        Host.waitFor("home tab", () -> shownTab(main) instanceof HomeFragment);
    }

    private static Fragment shownTab(MainActivity main) {
        // The visible tab is the first fragment in content_layout that is not hidden; null when
        // all of them are hidden.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (!tab.isHidden() && tab.getId() == R.id.content_layout) {
                return tab;
            }
        }
        return null;
    }

    /** The activity popup on the screen, or null. */
    private static AppActivityPopup popup(MainActivity main) {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        List<View> all = new ArrayList<>();
        all.add(decor);
        // Breadth-first walk: the list serves as the queue, with children appended while i
        // advances, so the whole decor tree is visited without recursion and the first
        // AppActivityPopup met is returned.
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof AppActivityPopup) {
                return (AppActivityPopup) all.get(i);
            }
            if (all.get(i) instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) all.get(i)).getChildCount(); c++) {
                    all.add(((ViewGroup) all.get(i)).getChildAt(c));
                }
            }
        }
        return null;
    }

    private static boolean shown(MainActivity main, int id) {
        AppActivityPopup popup = popup(main);
        // True only when a popup is on screen and its child with this id is VISIBLE; photo_iv
        // versus svg_v tells a png frame from an svga one.
        return popup != null && popup.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloaded() {
        // Upgrade type 3 with android_code 2 shows the update popup. Confirming downloads into
        // sbUpdate.apk in the files dir, and 100 ms after the file has bytes the popup is gone.
        setVersion(2, 3);
        MainActivity main = launchMain();
        Host.waitFor("update popup", () -> Host.texts(main).contains("发现新版本"));
        assertTrue(Host.texts(main).contains(versionInfo.get("android_upgrade_info").getAsString()));
        Host.find(main, me.jessyan.linkui.commonres.R.id.confirm_tv).performClick();
        File apk = new File(main.getFilesDir(), "sbUpdate.apk");
        Host.waitFor("download", () -> apk.length() > 0);
        Host.run(100);
        assertFalse(Host.texts(main).contains("发现新版本"));
    }

    @Test
    public void upgradeTypeDecidesWhenTheUpdateShowsAndWhatCancelDoes() {
        // Three launches in one test, each reading the version set just before it.
        setVersion(2, 1);
        MainActivity never = launchMain();
        // Waiting for the common config first means the version has been read before the check, so
        // the missing popup is not just a slow one.
        Host.waitFor("config", () -> DataHelper.getDeviceData(never, "commonconfig_cache") != null);
        Host.run(100);
        assertFalse("type 1 is never offered", Host.texts(never).contains("发现新版本"));

        setVersion(2, 2);
        MainActivity once = launchMain();
        Host.waitFor("update popup", () -> Host.texts(once).contains("发现新版本"));
        Host.find(once, me.jessyan.linkui.commonres.R.id.cancel_tv).performClick();
        Host.run(100);
        assertFalse(once.isFinishing());
        MainActivity again = launchMain();
        // The next launch waits until is_first_update reads 1, then finds no popup 300 ms on.
        Host.waitFor("config", () -> DataHelper.getIntergerSF(again, "is_first_update") == 1);
        Host.run(300);
        assertFalse("type 2 is offered once", Host.texts(again).contains("发现新版本"));

        setVersion(2, 4);
        MainActivity forced = launchMain();
        Host.waitFor("update popup", () -> Host.texts(forced).contains("发现新版本"));
        // For type 4, cancel finishes the activity at once, with no time advanced.
        Host.find(forced, me.jessyan.linkui.commonres.R.id.cancel_tv).performClick();
        assertTrue("cancelling a forced update leaves the app", forced.isFinishing());
    }

    @Test
    public void aType2UpdateOfferedBeforeStillLoadsTheSignedInUsersConfig() {
        setVersion(2, 2);
        // is_first_update already 1 stands for a type 2 offer made before; the signed-in user's
        // config must still load, and no popup shows.
        DataHelper.setIntergerSF(app, "is_first_update", 1);
        Host.signIn(app, "13700000011");
        MainActivity main = launchMain();
        Host.waitFor("user config", () -> DataHelper.getDeviceData(main, "user_config_cache") != null);
        assertFalse(Host.texts(main).contains("发现新版本"));
    }

    /**
     * Filled by the two subscribers below, which get events only while the test below has this
     * instance registered.
     */
    private final List<String> homeEvents = new ArrayList<>();

    @Subscriber(tag = "appHomeFragment/scrollToTop")
    private void scrollToTop(int i) {
        homeEvents.add("scrollToTop");
    }

    @Subscriber(tag = "appHomeFragment/refreshList")
    private void refreshList(int i) {
        homeEvents.add("refreshList");
    }

    @Test
    public void homeTappedAgainRefreshesOrScrollsUpAndBackTwiceLeaves() {
        MainActivity main = launchMain();
        Host.waitFor("config", () -> DataHelper.getDeviceData(main, "commonconfig_cache") != null);
        EventBus.getDefault().register(this);
        View home = Host.find(main, R.id.home_img_iv);
        // Climbs from home_img_iv through its parents to the nearest one that has a click
        // listener, the view a tap acts on.
        while (!home.hasOnClickListeners()) {
            home = (View) home.getParent();
        }
        // The first tap gives refreshList. After bottombarScorlTop true and two seconds on the
        // main looper's clock, the second tap gives scrollToTop, in that order.
        home.performClick();
        EventBus.getDefault().post(true, "appMainActivity/bottombarScorlTop");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        home.performClick();
        EventBus.getDefault().unregister(this);
        assertEquals(List.of("refreshList", "scrollToTop"), homeEvents);

        // The first back press only shows the exit hint; the second, right after it, finishes the
        // activity.
        main.onBackPressed();
        Host.waitFor("exit hint", () -> Host.texts(main).contains("再按一次退出"));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void startsWithFourTabsHomeAndTheCommonConfig() {
        // Sets IS_FIRST without initSdks and launches directly, then waits for both the common
        // config and keyword caches before reading the screen.
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "IS_FIRST", 1);
        MainActivity main = Host.launch(MainActivity.class, null);
        Host.waitFor("config and keyword", () -> DataHelper.getDeviceData(main, "commonconfig_cache") != null
                && DataHelper.getDeviceData(main, "keyword_cache") != null);

        List<String> texts = Host.texts(main);
        // Only the three other tab labels are checked as text; home is checked below as the
        // fragment in content_layout.
        for (String tab : new String[]{"商城", "福利", "我的"}) {
            assertTrue(texts.toString(), texts.contains(tab));
        }
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        assertNotNull(bar);
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.content_layout);
        assertTrue(String.valueOf(home), home instanceof HomeFragment);
        assertTrue(DataHelper.getDeviceData(main, "commonconfig_cache") instanceof CommonConfig);
        assertTrue(DataHelper.getDeviceData(main, "h5_cache") instanceof H5Config);
        assertTrue(DataHelper.getDeviceData(main, "keyword_cache") instanceof SearchKeyword);
    }

    @Test
    public void consentGivenOnTheSplashIsNotAskedAgain() {
        SplashActivity splash = Host.launch(SplashActivity.class, null);
        Host.run(100);
        // Tapping yes_tv on the splash starts the next activity, and that intent is what launches
        // the main screen.
        Host.find(splash, R.id.yes_tv).performClick();
        Host.waitFor("main screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();

        MainActivity main = Host.launch(MainActivity.class, next);
        Host.run(100);
        assertNull("consent asked a second time", Host.find(main, R.id.yes_tv));
        Host.waitFor("config", () -> DataHelper.getDeviceData(main, "commonconfig_cache") != null);
        // The app stores IS_FIRST = 1 itself after the consent, so the test waits for it instead
        // of setting it.
        Host.waitFor("first run stored", () -> DataHelper.getIntergerSF(main, "IS_FIRST") == 1);
        assertEquals(1, DataHelper.getIntergerSF(main, "IS_FIRST"));

        // the first run's permission hint; closing it asks for the phone state and stores a device id
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        View hint = Host.find(main, me.jessyan.linkui.commonres.R.id.confirm_btn);
        assertNotNull("permission hint shown", hint);
        hint.performClick();
        Host.waitFor("device id", () -> !TextUtils.isEmpty(DataHelper.getStringSF(main, "device_id")));
    }

    @Test
    public void anExpiredTokenSignsTheUserOut() {
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "IS_FIRST", 1);
        // A cached user and access_token both hold the token "expired"; the launch must clear the
        // cached user and empty the stored token.
        User user = new Gson().fromJson("{\"id\":\"7\",\"token\":\"expired\"}", User.class);
        DataHelper.saveDeviceData(RuntimeEnvironment.getApplication(), "user_cache", user);
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "access_token", "expired");
        MainActivity main = Host.launch(MainActivity.class, null);
        Host.waitFor("signed out", () -> DataHelper.getDeviceData(main, "user_cache") == null);
        assertTrue(TextUtils.isEmpty(DataHelper.getStringSF(main, "access_token")));
    }
}
