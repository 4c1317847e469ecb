/*
 * Tests the mall tab of the main screen and supplies the helpers other mall tests use to reach it.
 * startMain readies the backend, stores the IS_FIRST preference and launches the main activity.
 * openMallTab taps the tab, finds the MallActivity fragment inside the main activity and waits for
 * the first ten goods. clickText and pull play the part of a user's tap on visible text and a
 * pull-to-refresh. The tests check the header model and the feed, paging by ten, a refresh after a
 * backend change, and the intent behind the search hint.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivia.module_mall.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.dravivia.module_mall.mvp.model.entity.MallHead;
import com.jess.arms.utils.DataHelper;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.Good;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-2: tab 1 of the main screen, its banner, category pages and goods feed, paging, refresh, toolbar. */
@RunWith(RobolectricTestRunner.class)
public class MallActivityTest {
    /**
     * Static, so the time of the previous tab tap carries from one test to the next; openMallTab
     * both reads and updates it.
     */
    private static long lastTap;
    private MainActivity main;
    private MallActivity mall;

    @Before
    public void openMallTab() {
        main = startMain();
        mall = openMallTab(main);
    }

    @After
    public void close() {
        Host.closeAll();
    }

    public static MainActivity startMain() {
        Host.backend();
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "IS_FIRST", 1);
        return Host.launch(MainActivity.class, null);
    }

    /** Taps tab 1 and waits for the first page of goods. */
    public static MallActivity openMallTab(MainActivity main) {
        // The tab bar's double-tap guard keeps its times across tests while each test has its own clock.
        SystemClock.sleep(Math.max(0, lastTap + 1000 - SystemClock.elapsedRealtime()));
        Host.run(200);
        assertTrue(clickText(main.getWindow().getDecorView(), "商城"));
        // Recorded right after the tap, so the next call waits a full second from this moment.
        lastTap = SystemClock.elapsedRealtime();
        Host.waitFor("mall tab", () -> mallOf(main) != null);
        MallActivity mall = mallOf(main);
        // Counts only Good entries because items also holds the header at index 0; a full first
        // page is ten goods.
        Host.waitFor("first page of goods", () -> mall.items.stream().filter(item -> item instanceof Good).count() == 10);
        return mall;
    }

    /**
     * Returns null until the tab's fragment has been added, and that is the condition the wait
     * above polls for.
     */
    private static MallActivity mallOf(MainActivity main) {
        return (MallActivity) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MallActivity).findFirst().orElse(null);
    }

    /** Taps the visible text: the click goes to the nearest view under it that listens for clicks. */
    public static boolean clickText(View view, String text) {
        // A hidden view and everything under it is skipped, so text inside a hidden view is never
        // matched.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contentEquals compares the characters of any CharSequence, so spanned or styled text
        // still matches the plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // Walks up from the matching text view to the first ancestor with a click listener and
            // returns that view's performClick result. If none listens, this match yields false
            // and the caller goes on to the remaining views.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
            return false;
        }
        // Searches children depth first in layout order, so the first visible match that leads to
        // a click wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A pull-to-refresh: what the layout calls once the user has dragged it down far enough. */
    public static void pull(SwipeRefreshLayout refresh) {
        try {
            // Reads the layout's private listener field by reflection and calls onRefresh on it
            // directly, without simulating the drag.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // A missing field or a denied access fails the test as an assertion instead of a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    private long goods() {
        return mall.items.stream().filter(item -> item instanceof Good).count();
    }

    @Test
    public void showsBannerCategoryPagesAndTheGoodsFeed() {
        // Index 0 of items is the header model, holding the banners and the category pages.
        MallHead head = (MallHead) mall.items.get(0);
        assertEquals(2, head.bannerList.size());
        assertEquals("six top categories in pages of five", 2, head.cateList.size());
        assertEquals(5, head.cateList.get(0).size());
        ViewPager2 cateVp = mall.getView().findViewById(R.id.cate_vp);
        assertEquals(2, cateVp.getAdapter().getItemCount());
        // Waits for the first category page to be bound before reading the texts of the whole main
        // window.
        Host.waitFor("category page shown", () -> Host.texts(main).contains("美妆"));
        List<String> texts = Host.texts(main);
        assertTrue(texts.toString(), texts.contains("大家都在搜 无线耳机"));
        assertTrue(texts.toString(), texts.contains("兰蔻小黑瓶精华肌底液 30ml"));
        assertTrue(texts.toString(), texts.contains("¥760.00"));
    }

    @Test
    public void scrollingToTheEndLoadsMoreAndPullingRefreshes() {
        RecyclerView list = mall.getView().findViewById(R.id.recycler_v);
        // Scrolling to the last item loads the next page. Each page adds ten goods, so the count
        // goes 10, 20, 30.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.waitFor("second page", () -> goods() == 20);
        // The item count is read again because the list has grown by a page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.waitFor("third page", () -> goods() == 30);

        // Takes one banner out of the live backend data so the refreshed header can be told apart.
        // The finally block adds it back so later tests again see two banners.
        JsonArray banners = Host.backend().data().getAsJsonArray("banners");
        JsonElement removed = banners.remove(0);
        try {
            // Scrolls to the top and lets the list settle before the refresh callback is fired.
            list.scrollToPosition(0);
            Host.run(100);
            pull(mall.getView().findViewById(R.id.refresh_v));
            // A refresh drops the extra pages and reloads only the first ten goods.
            Host.waitFor("first page again", () -> goods() == 10);
            // The header is rebuilt from the backend, so it now holds the one remaining banner.
            assertEquals(1, ((MallHead) mall.items.get(0)).bannerList.size());
        } finally {
            banners.add(removed);
        }
    }

    @Test
    public void theSearchHintOpensTheSearchScreenForMallGoods() {
        assertTrue(clickText(mall.getView(), "大家都在搜 无线耳机"));
        Host.run(100);
        // The hint's tap only records the start, so its intent is read from the application's
        // queue.
        Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(MallSearchActivity.class.getName(), next.getComponent().getClassName());
        // TYPE 1 is the mall goods search; a missing extra would read as 0 and fail here.
        assertEquals(1, next.getIntExtra("TYPE", 0));
    }
}
