/*
 * Tests the home tab under Robolectric. Each test launches MainActivity, takes its HomeFragment
 * from the content layout, and waits for the ViewPager2's four category pages. Each page is a
 * GroupHomeFragment whose items mix header rows, such as HomeTopBanner, with GroupGood rows. goods
 * and shows count and search those rows, while page, pager and clickText reach the pages and tap
 * the strip, the popup and the list. Tests that edit the backend's group_goods or home new_zone
 * rely on close to put back the values saved when the instance was made.
 */
package com.talmeno.home.mvp.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivia.module_mall.mvp.ui.activity.MallSearchActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.talmeno.home.R;
import com.talmeno.home.mvp.model.entity.HomeTopBanner;
import com.zalteto.talmeno.app.app.support.SdkInitializer;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;
import com.zalteto.talmeno.app.mvp.ui.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.simple.eventbus.EventBus;

import java.time.Duration;
import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.GroupGood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4: the home tab's category strip and pager, page 0's home data and goods, other pages, paging, refresh.
 * The category popup, the floating new-user icon, the group-size tabs, the home events.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MainActivity main;
    private HomeFragment home;
    /**
     * Saved when each test instance is made, before any test edits the backend, so close can
     * restore the goods list.
     */
    private final JsonElement goodsData = Host.backend().data().get("group_goods");
    /**
     * Saved in the same way for the home data's new-user offer, which one test removes and adds
     * again.
     */
    private final JsonElement newZone = Host.backend().data().getAsJsonObject("home").get("new_zone");

    @Before
    public void startMain() {
        Host.backend();
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "IS_FIRST", 1);
        main = Host.launch(MainActivity.class, null);
        // The fragment in the main screen's content layout at launch is the home tab.
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(com.zalteto.talmeno.app.R.id.content_layout);
        // Waits for the strip's four categories: 推荐, 美妆, 数码 and 食品.
        Host.waitFor("category pages", () -> pager().getAdapter() != null && pager().getAdapter().getItemCount() == 4);
    }

    @After
    public void close() {
        // an error message still showing would hold back the next test's messages (Snackbar's queue is app-wide)
        Host.waitFor("messages gone", () -> main == null || Host.find(main, com.google.android.material.R.id.snackbar_text) == null);
        Host.closeAll();
        // Restores both saved values after the screens close, so each test starts from the same
        // backend data.
        Host.backend().data().add("group_goods", goodsData);
        Host.backend().data().getAsJsonObject("home").add("new_zone", newZone);
    }

    private ViewPager2 pager() {
        // The category pager inside the home tab's view.
        return home.getView().findViewById(R.id.home_vp);
    }

    private GroupHomeFragment page(int index) {
        // FragmentStateAdapter tags the fragments it adds "f" followed by the item id, which by
        // default is the position. The result is null until the pager has created that page.
        return (GroupHomeFragment) home.getChildFragmentManager().findFragmentByTag("f" + index);
    }

    /** Taps the text's view, or the nearest parent that takes taps (a row). */
    private static boolean clickText(View view, String text) {
        // contentEquals compares the shown CharSequence directly; the first match in depth-first
        // order is the one tapped.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            // Climbs to the nearest ancestor with a click listener, so tapping a text inside a row
            // taps the row.
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Stops at the first child subtree that took a tap, so at most one view is
                // clicked.
                if (clickText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static long goods(GroupHomeFragment page) {
        // Counts goods only: the banner and other header rows are items too.
        return page.items.stream().filter(item -> item instanceof GroupGood).count();
    }

    private static boolean shows(GroupHomeFragment page, String title) {
        return page.items.stream().anyMatch(item -> item instanceof GroupGood && title.equals(((GroupGood) item).getTitle()));
    }

    /**
     * Pulls the home list down and waits until the spinner has gone again (a load ending while the header
     * still opens closes it: then it pulls again).
     */
    static void pull(SmartRefreshLayout refresh) {
        // The condition both starts the pull when the layout is idle and reports when refreshing
        // has begun, so a pull that ended before it could start is simply made again.
        Host.waitFor("refreshing", () -> {
            if (refresh.getState() == RefreshState.None) {
                refresh.autoRefresh();
            }
            return refresh.getState() == RefreshState.Refreshing;
        });
        // Then waits for the spinner to settle back to idle.
        Host.waitFor("spinner ended", () -> refresh.getState() == RefreshState.None);
    }

    private void pull() {
        pull(home.getView().findViewById(R.id.refresh_v));
    }

    @Test
    public void categoriesFillTheStripAndPageZeroShowsHomeDataThenGoods() {
        List<String> texts = Host.texts(main);
        for (String name : new String[]{"推荐", "美妆", "数码", "食品"}) {
            assertTrue(texts.toString(), texts.contains(name));
        }
        // The pager creates page 0, which shows its home data before its goods.
        Host.waitFor("page 0 goods", () -> page(0) != null && goods(page(0)) > 0);
        GroupHomeFragment first = page(0);
        // The banner is the first item, ahead of the goods.
        assertTrue(first.items.get(0) instanceof HomeTopBanner);
        // The first page holds ten goods of ten-person groups.
        assertEquals("first page of ten-person groups", 10, goods(first));
        Host.waitFor("the first good shown", () -> Host.texts(main).contains("兰蔻小黑瓶精华肌底液 30ml"));
    }

    @Test
    public void anotherCategoryLoadsOnlyItsGoods() {
        Host.waitFor("page 0 goods", () -> page(0) != null && goods(page(0)) > 0);
        // Tapping 美妆 in the strip moves the pager to page 1.
        clickText(home.getView().findViewById(R.id.magic_indicator), "美妆");
        Host.waitFor("page 1 goods", () -> page(1) != null && goods(page(1)) > 0);
        GroupHomeFragment second = page(1);
        // Page 1 gets no home rows, only goods, each for a ten-person group.
        assertTrue(second.items.stream().noneMatch(item -> item instanceof HomeTopBanner));
        for (Object item : second.items) {
            if (item instanceof GroupGood) {
                assertEquals(10, ((GroupGood) item).getNum());
            }
        }
    }

    @Test
    public void scrollingToTheEndLoadsMoreAndPullingRefreshes() {
        Host.waitFor("page 0 goods", () -> page(0) != null && goods(page(0)) == 10);
        GroupHomeFragment first = page(0);
        RecyclerView list = first.getView().findViewById(R.id.group_rv);
        // Scrolling to the last item asks for the next page: the 10 goods plus 4 more make 14.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.waitFor("second page of goods", () -> goods(first) == 14);

        SmartRefreshLayout refresh = home.getView().findViewById(R.id.refresh_v);
        // A refresh loads the first page again, bringing the count back to 10, and the list stays
        // visible.
        refresh.autoRefresh();
        Host.waitFor("list reloaded", () -> goods(first) == 10);
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void theMoreButtonsPopupMovesThePagerToTheTappedCategory() {
        // Opens the category popup; 数码 then shows twice, once in the strip and once as a chip.
        home.getView().findViewById(R.id.more_tv).performClick();
        View chips = Host.find(main, R.id.cate_rv);
        Host.waitFor("chips", () -> Host.texts(main).stream().filter("数码"::equals).count() == 2);
        // Tapping the chip moves the pager to page 2 and closes the popup.
        clickText(chips, "数码");
        Host.waitFor("page 2", () -> pager().getCurrentItem() == 2);
        assertNull("popup closed", Host.find(main, R.id.cate_rv));
        Host.waitFor("page 2 goods", () -> page(2) != null && goods(page(2)) > 0);
        // Page 2 lists a good of its own category.
        assertTrue(shows(page(2), "罗技无线鼠标 M330 静音版"));

        Host.run(600); // past the double-tap guard
        home.getView().findViewById(R.id.more_tv).performClick();
        Host.run(50);
        android.widget.TextView chip = Host.findText(Host.find(main, R.id.cate_rv), "数码");
        // When reopened, the popup colours the chip of the page now showing and leaves the others
        // in the plain colour.
        assertEquals("the showing page's chip is marked", main.getResources().getColor(R.color.public_color_FF2467), chip.getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.public_color_333333), Host.findText(Host.find(main, R.id.cate_rv), "推荐").getCurrentTextColor());
    }


    @Test
    public void theNewUserIconFloatsOnPageZeroWhileOfferedUntilClosed() {
        View icon = home.getView().findViewById(R.id.suspension_pop);
        // The new-user icon shows on page 0 while the home data offers a new-user zone.
        Host.waitFor("icon shown", () -> icon.getVisibility() == View.VISIBLE);
        clickText(home.getView().findViewById(R.id.magic_indicator), "食品");
        Host.waitFor("page 3", () -> pager().getCurrentItem() == 3);
        // Page 3 hides the icon, and going back to page 0 shows it again.
        assertEquals(View.GONE, icon.getVisibility());
        clickText(home.getView().findViewById(R.id.magic_indicator), "推荐");
        Host.waitFor("page 0", () -> pager().getCurrentItem() == 0);
        assertEquals(View.VISIBLE, icon.getVisibility());

        // Without new_zone a pull hides the icon; putting it back and pulling again shows it.
        Host.backend().data().getAsJsonObject("home").remove("new_zone");
        pull();
        Host.waitFor("icon hidden", () -> icon.getVisibility() == View.GONE);
        Host.backend().data().getAsJsonObject("home").add("new_zone", newZone);
        pull();
        Host.waitFor("icon shown again", () -> icon.getVisibility() == View.VISIBLE);

        // Closing the icon hides it, and a later pull with the offer still present keeps it
        // hidden.
        icon.findViewById(R.id.close_iv).performClick();
        assertEquals(View.GONE, icon.getVisibility());
        pull();
        Host.run(100);
        assertEquals("closed for good", View.GONE, icon.getVisibility());
    }

    @Test
    public void theGroupSizeTabsReloadTheList() {
        Host.waitFor("page 0 goods", () -> page(0) != null && goods(page(0)) == 10);
        GroupHomeFragment first = page(0);
        RecyclerView list = first.getView().findViewById(R.id.group_rv);
        // groupCatePosition is the item holding the group-size tabs; scrolling there gets that row
        // laid out.
        list.scrollToPosition(first.groupCatePosition);
        Host.waitFor("tab row", () -> Host.findText(list, "四人团") != null);
        clickText(list, "四人团");
        // The four-person tab reloads only the goods: 6 of them, each for groups of 4, while the
        // header rows stay in front.
        Host.waitFor("four-person groups", () -> goods(first) == 6);
        for (Object item : first.items) {
            if (item instanceof GroupGood) {
                assertEquals(4, ((GroupGood) item).getNum());
            }
        }
        assertTrue("headers kept", first.items.get(0) instanceof HomeTopBanner);
        Host.waitFor("tab row", () -> Host.findText(list, "四人团") != null);
        // Once the row is laid out again, the chosen tab shows in the highlight colour.
        assertEquals(main.getResources().getColor(R.color.public_color_FD2467), Host.findText(list, "四人团").getCurrentTextColor());

        clickText(list, "二十人团");
        // The twenty-person tab gives 7 goods.
        Host.waitFor("twenty-person groups", () -> goods(first) == 7);
    }

    @Test
    public void aLoginOnlyIconSignsTheUserInFirst() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        SdkInitializer.initSdks(app); // as the start does once the consent is given
        // Grants the phone-state permissions and gives the device a phone number for the one-key
        // login.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
        shadowOf(app.getSystemService(TelephonyManager.class)).setLine1Number("13500000006");
        Host.waitFor("icon row", () -> Host.findText(home.getView(), "福利中心") != null);
        // With no user signed in, tapping the 福利中心 icon signs the user in first; the saved
        // user_cache shows that it did.
        clickText(home.getView(), "福利中心");
        Host.waitFor("signed in by the one-key login", () -> DataHelper.getDeviceData(main, "user_cache") != null);
    }

    @Test
    public void theSearchBoxAndTheWelfareIconOpenTheirScreens() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1)); // past the taps of earlier tests (ClickUtils)
        // The search box opens the mall search with TYPE 2.
        home.getView().findViewById(R.id.search_rl).performClick();
        Host.waitFor("search", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(MallSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(2, search.getIntExtra("TYPE", 0));

        // Once a user is signed in, 福利中心 opens the web screen at the backend's h5/WELFARE address.
        Host.signIn(app, "13500000009");
        Host.waitFor("icon row", () -> Host.findText(home.getView(), "福利中心") != null);
        clickText(home.getView(), "福利中心");
        Host.waitFor("welfare page", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Host.backend().baseUrl() + "h5/WELFARE", web.getStringExtra("URL"));
    }

    @Test
    public void homeEventsReloadOrScrollAsTheirSubscribersSay() {
        // Page 0 holds ten goods and page 1 holds five of its category.
        Host.waitFor("pages 0 and 1", () -> page(0) != null && goods(page(0)) == 10 && page(1) != null && goods(page(1)) == 5);
        RecyclerView list = page(0).getView().findViewById(R.id.group_rv);
        // Scrolls page 0 away from the top; the scrollToTop event then brings its first visible
        // item back to 0.
        list.scrollToPosition(8);
        Host.waitFor("scrolled", () -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        EventBus.getDefault().post(1, "appHomeFragment/scrollToTop");
        Host.waitFor("back at the top", () -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 0);

        // a new good for 美妆: the home re-tap reloads the page showing, a token expiry every page
        JsonArray goods = new JsonArray();
        // A new good with _cate 2, placed in front of the saved goods.
        goods.add(new Gson().fromJson("{\"id\":\"1100\",\"title\":\"新品 玻尿酸面霜\",\"goods_thumb\":\"{base}img/good_1100.png\","
                + "\"price\":19900,\"aprice\":9900,\"money\":500,\"cy_money\":200,\"groupmsg\":\"已拼1件\",\"num\":10,\"_cate\":\"2\"}", JsonObject.class));
        goods.addAll(goodsData.getAsJsonArray());
        Host.backend().data().add("group_goods", goods);
        // refreshList reloads page 0, the page showing.
        EventBus.getDefault().post(1, "appHomeFragment/refreshList");
        Host.waitFor("page 0 reloaded", () -> shows(page(0), "新品 玻尿酸面霜"));
        // The token-expiry event is posted from a separate thread; it reloads the other pages too,
        // so page 1 then shows the new good.
        new Thread(() -> EventBus.getDefault().post(1, "appToken/expiration")).start();
        Host.waitFor("page 1 reloaded", () -> shows(page(1), "新品 玻尿酸面霜"));
        // Page 1 still has no home rows after the reload.
        assertTrue("page 1 gets no home rows", page(1).items.stream().noneMatch(item -> item instanceof HomeTopBanner));

        Host.backend().data().add("group_goods", goodsData);
        // With the saved goods back, the refresh event reloads both pages, and the new good is
        // gone from each.
        EventBus.getDefault().post(1, "appHomeFragment/refresh");
        Host.waitFor("both reloaded", () -> !shows(page(0), "新品 玻尿酸面霜") && !shows(page(1), "新品 玻尿酸面霜"));
        assertTrue(page(1).items.stream().noneMatch(item -> item instanceof HomeTopBanner));

        clickText(home.getView().findViewById(R.id.magic_indicator), "数码");
        Host.waitFor("page 2", () -> pager().getCurrentItem() == 2);
        // From page 2, the scrollToGroup event moves the pager back to page 0.
        EventBus.getDefault().post(1, "appHomeFragment/scrollToGroup");
        Host.waitFor("page 0", () -> pager().getCurrentItem() == 0);
    }
}
