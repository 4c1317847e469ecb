/*
 * Robolectric tests of the home screen's header and its pull-to-refresh, run against the backend
 * replacement with its JSON data edited before each start. The backend is started once per JVM, so
 * the fields keep the entries the tests change, taken when JUnit builds the instance, and close()
 * puts them back after each test. start() ends what is open and launches a fresh MainActivity,
 * then takes the HomeFragment in its content layout. view() and headerColor() read from that
 * fragment's view, so both need start() first. Checks wait through Host.waitFor, which runs the
 * main looper until the backend's answers have been handled.
 */
package com.talmeno.home.mvp.ui.fragment;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.jess.arms.utils.DataHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talmeno.home.R;
import com.youth.banner.Banner;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import me.jessyan.linkui.commonsdk.model.enity.SearchKeyword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The home header (search hint, unread dot, colour) and the pull-to-refresh spinner after failed loads. */
@RunWith(RobolectricTestRunner.class)
public class HomeHeaderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final JsonObject data = Host.backend().data();
    /**
     * These entries are replaced as a whole by the tests, so keeping the element itself is enough
     * to restore them.
     */
    private final JsonElement keyword = data.get("search_keyword");
    private final JsonElement categories = data.get("categories");
    private final JsonElement homeData = data.get("home");
    /**
     * The config and user_config objects are edited in place with addProperty, so only the value
     * inside them is kept, and put back into the same object.
     */
    private final JsonElement pageColor = data.getAsJsonObject("config").get("first_page_color");
    private final JsonElement unread = data.getAsJsonObject("user_config").get("unread_count");
    private MainActivity main;
    private HomeFragment home;

    @After
    public void close() {
        // an error message still showing would hold back the next test's messages (Snackbar's queue is app-wide)
        Host.waitFor("messages gone", () -> main == null || Host.find(main, com.google.android.material.R.id.snackbar_text) == null);
        Host.closeAll();
        // The data is restored only after closeAll has destroyed the screens, so requests of a
        // closing screen still see this test's data.
        data.add("search_keyword", keyword);
        data.add("categories", categories);
        data.add("home", homeData);
        data.getAsJsonObject("config").add("first_page_color", pageColor);
        data.getAsJsonObject("user_config").add("unread_count", unread);
    }

    private void start() {
        // A test may call start() more than once; closing first ends the earlier MainActivity and
        // resets the app-wide guards before the next launch.
        Host.closeAll();
        DataHelper.setIntergerSF(app, "IS_FIRST", 1);
        main = Host.launch(MainActivity.class, null);
        // The container id comes from the app module's R, not the home module's; the cast fails if
        // another fragment fills that container.
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(com.zalteto.talmeno.app.R.id.content_layout);
    }

    private <T extends View> T view(int id) {
        // getView() is null until the fragment has built its view, which would throw here.
        return home.getView().findViewById(id);
    }

    private int headerColor() {
        // This assumes the toolbar's background is a ColorDrawable; any other drawable makes the
        // cast throw.
        return ((ColorDrawable) view(R.id.toolbar).getBackground()).getColor();
    }

    @Test
    public void theSearchBoxShowsTheKeywordAndTheMessageButtonTheUnreadDot() {
        // the keyword of the last start shows while the backend's can't be had
        SearchKeyword cached = new SearchKeyword();
        cached.setShop_search_keyword("蓝牙音箱");
        DataHelper.saveDeviceData(app, "keyword_cache", cached);
        // A plain string in place of the keyword object leaves the backend's keyword unusable, so
        // only the saved keyword_cache can fill the box.
        data.add("search_keyword", new JsonPrimitive("unavailable"));
        Host.signIn(app, "13600000008");
        start();
        // Waiting for user_config_cache means the unread count has been handled, so the INVISIBLE
        // check below can't pass just because the answer is still on its way.
        Host.waitFor("user config", () -> DataHelper.getDeviceData(main, "user_config_cache") != null);
        // The box shows a fixed prefix and the keyword joined by '#'.
        assertEquals("大家都在搜#蓝牙音箱", ((TextView) view(R.id.search_tv)).getText().toString());
        assertEquals("no unread messages", View.INVISIBLE, view(R.id.message_point_iv).getVisibility());

        data.add("search_keyword", keyword);
        // An unread count of 2 on the second launch should make the dot VISIBLE.
        data.getAsJsonObject("user_config").addProperty("unread_count", 2);
        Host.signIn(app, "13600000009");
        start();
        // This is a wait, not an assert: the cached keyword shows first and is replaced only when
        // the backend's answer lands.
        Host.waitFor("backend's keyword", () -> "大家都在搜#无线耳机".equals(((TextView) view(R.id.search_tv)).getText().toString()));
        Host.waitFor("unread dot", () -> view(R.id.message_point_iv).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theHeaderTakesTheCachedColourThenTheConfigsThenTheBannersAsTheyScroll() {
        // With no home data there are no banners to colour the header, and an empty config colour
        // leaves the cached FIRST_PAGE_COLOR_CACHE as the only source.
        data.remove("home");
        data.getAsJsonObject("config").addProperty("first_page_color", "");
        DataHelper.setStringSF(app, "FIRST_PAGE_COLOR_CACHE", "#00A0E9");
        start();
        // Once commonconfig_cache exists, the empty colour has been handled and the cached colour
        // must still be showing.
        Host.waitFor("config", () -> DataHelper.getDeviceData(main, "commonconfig_cache") != null);
        assertEquals(Color.parseColor("#00A0E9"), headerColor());

        // A non-empty config colour should take over from the cached one on the next launch.
        data.getAsJsonObject("config").addProperty("first_page_color", "#00B894");
        start();
        Host.waitFor("config's colour", () -> headerColor() == Color.parseColor("#00B894"));

        // with the home data back, the top banner's pages colour the header as they go by
        data.add("home", homeData);
        // The pull reloads the home data, which was restored just above.
        HomeFragmentTest.pull(view(R.id.refresh_v));
        // (the reload lands on the group-size tabs, as the list was pinned there without the home rows)
        Host.waitFor("top banner", () -> {
            // "f0" is the tag ViewPager2's FragmentStateAdapter gives the page at position 0.
            GroupHomeFragment page = (GroupHomeFragment) home.getChildFragmentManager().findFragmentByTag("f0");
            if (page == null || page.getView() == null) {
                return false;
            }
            ((RecyclerView) page.getView().findViewById(R.id.group_rv)).scrollToPosition(0);
            return page.banner != null && page.banner.getBanner() != null;
        });
        GroupHomeFragment first = (GroupHomeFragment) home.getChildFragmentManager().findFragmentByTag("f0");
        Banner<?, ?> banner = first.banner.getBanner();
        // Autoplay is stopped so the banner's own timer can't move it off the page set next.
        banner.stop();
        banner.setCurrentItem(2);
        Host.waitFor("second banner's colour", () -> headerColor() == Color.parseColor("#6C5CE7"));
        // The cache must hold #FF4B5C while the header shows #6C5CE7, so turning the banner
        // doesn't store the current page's colour.
        assertEquals("#FF4B5C", DataHelper.getStringSF(main, "FIRST_PAGE_COLOR_CACHE"));
    }

    @Test
    public void aRefreshWithoutTheIconRowsBannersKeepsTheHomeRunning() {
        // The edits go to a deep copy, so the homeData kept for close() stays untouched.
        JsonObject twoCapsules = homeData.deepCopy().getAsJsonObject();
        JsonArray capsules = twoCapsules.getAsJsonArray("first_page_capsule");
        // A second capsule, copied from the first, makes the icon row's banner area visible.
        capsules.add(capsules.get(0).deepCopy());
        data.add("home", twoCapsules);
        start();
        Host.waitFor("icon row's banner", () -> {
            GroupHomeFragment page = (GroupHomeFragment) home.getChildFragmentManager().findFragmentByTag("f0");
            View banners = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.banner_fl);
            return banners != null && banners.getVisibility() == View.VISIBLE;
        });

        JsonObject noCapsules = homeData.deepCopy().getAsJsonObject();
        // With the capsules removed, the next refresh must hide that banner area.
        noCapsules.remove("first_page_capsule");
        data.add("home", noCapsules);
        HomeFragmentTest.pull(view(R.id.refresh_v));
        // The page fragment is taken once, before the wait, so the refresh is expected to keep the
        // same "f0" fragment.
        GroupHomeFragment first = (GroupHomeFragment) home.getChildFragmentManager().findFragmentByTag("f0");
        Host.waitFor("banner hidden", () -> first.getView().findViewById(R.id.banner_fl).getVisibility() == View.GONE);
        // the banner's pages still turn on their own
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertFalse(main.isFinishing());
    }

    @Test
    public void aFailedCategoryOrPageLoadEndsTheSpinner() {
        // The first pull happens while the categories can't be loaded.
        data.add("categories", new JsonPrimitive("unavailable"));
        start();
        SmartRefreshLayout refresh = view(R.id.refresh_v);
        ViewPager2 pager = view(R.id.home_vp);
        HomeFragmentTest.pull(refresh);

        data.add("categories", categories);
        HomeFragmentTest.pull(refresh);
        // The restored categories give the pager four pages.
        Host.waitFor("category pages", () -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 4);

        // In the last pull both the home data and the categories fail.
        data.remove("home");
        data.add("categories", new JsonPrimitive("unavailable"));
        HomeFragmentTest.pull(refresh);
    }
}
