/*
 * Tests a category's goods list through helpers of MallCateActivityTest. openCategory opens a
 * category screen, page finds the list fragment at a tab position, and titles reads the titles
 * shown. Sort tabs are tapped by position, and the adapter's count is read to follow paging and
 * refresh.
 */
package com.dravivia.module_mall.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.ui.activity.MallActivityTest;
import com.dravivia.module_mall.mvp.ui.activity.MallCateActivity;
import com.google.android.material.tabs.TabLayout;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dravivia.module_mall.mvp.ui.activity.MallCateActivityTest.openCategory;
import static com.dravivia.module_mall.mvp.ui.activity.MallCateActivityTest.page;
import static com.dravivia.module_mall.mvp.ui.activity.MallCateActivityTest.titles;
import static org.junit.Assert.assertEquals;

/** Job 4: a category's goods sorted by default, price down and up, newest; more pages on scrolling, pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class MallCateListFragmentTest {

    @After
    public void close() {
        Host.closeAll();
    }

    /** How many goods the page's list holds (the paging row aside). */
    public static int count(MallCateListFragment page) {
        return page.goodsAdapter.getItemCount();
    }

    private static void tapSort(MallCateListFragment page, int position) {
        TabLayout sort = page.getView().findViewById(R.id.sort_tl);
        // Clicking the tab's view lets a tap on the tab already chosen still reach the page, as
        // the repeated taps below depend on.
        sort.getTabAt(position).view.performClick();
    }

    private static void waitForFirst(MallCateListFragment page, String title) {
        // Polls until the list is non-empty and its first title matches, so a half-loaded list
        // causes no index error.
        Host.waitFor("first good " + title, () -> !titles(page).isEmpty() && title.equals(titles(page).get(0)));
    }

    @Test
    public void sortTabsOrderTheGoodsByPriceBothWaysAndByNewest() {
        MallCateActivity cate = openCategory("美妆");
        Host.waitFor("skin care goods", () -> page(cate, 0) != null && count(page(cate, 0)) == 6);
        MallCateListFragment skinCare = page(cate, 0);
        waitForFirst(skinCare, "兰蔻小黑瓶精华肌底液 30ml");

        tapSort(skinCare, 1);
        waitForFirst(skinCare, "雅诗兰黛特润修护精华 50ml");
        // A second tap on the same tab reverses the price order.
        tapSort(skinCare, 1);
        waitForFirst(skinCare, "薇诺娜舒敏保湿特护霜 50g");
        tapSort(skinCare, 2);
        // the newest is also the cheapest: the second good tells the orders apart
        Host.waitFor("newest first", () -> titles(skinCare).size() > 1 && "雅诗兰黛特润修护精华 50ml".equals(titles(skinCare).get(1)));
        assertEquals("薇诺娜舒敏保湿特护霜 50g", titles(skinCare).get(0));
        tapSort(skinCare, 2);
        waitForFirst(skinCare, "珀莱雅双抗精华 30ml");
        tapSort(skinCare, 0);
        waitForFirst(skinCare, "兰蔻小黑瓶精华肌底液 30ml");
        // Back on the default sort, all six goods are still there.
        assertEquals(6, count(skinCare));
    }

    @Test
    public void scrollingLoadsTheNextPagesUntilNoneIsLeftAndPullingStartsOver() {
        MallCateActivity cate = openCategory("推荐");
        // Ten goods per page; each scroll to the last row loads the next ten.
        Host.waitFor("first page", () -> page(cate, 0) != null && count(page(cate, 0)) == 10);
        RecyclerView list = page(cate, 0).getView().findViewById(R.id.good_rv);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.waitFor("second page", () -> count(page(cate, 0)) == 20);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.waitFor("third page", () -> count(page(cate, 0)) == 30);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The fourth scroll finds nothing more, so after 500 ms the list still holds thirty.
        Host.run(500);
        assertEquals(30, count(page(cate, 0)));

        list.scrollToPosition(0);
        Host.run(100);
        // Back at the top, a pull on the refresh view drops the extra pages and loads the first
        // ten again.
        MallActivityTest.pull(page(cate, 0).getView().findViewById(R.id.refresh_v));
        Host.waitFor("first page again", () -> count(page(cate, 0)) == 10);
    }
}
