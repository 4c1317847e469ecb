/*
 * Opens a category screen from the mall tab and checks its sub-category tabs and their goods.
 * openCategory reuses the mall tab helpers, taps the category name and launches the intent the tap
 * queued. page fetches the pager's fragment for a tab, and titles reads the titles laid out in
 * that fragment's list. All three helpers are public static, so other tests can reach the same
 * screen and pages.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.ui.fragment.MallCateListFragment;
import com.google.android.material.tabs.TabLayout;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.dravivia.module_mall.mvp.ui.fragment.MallCateListFragmentTest.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: a category tapped on the mall tab opens its screen with one tab of goods per sub-category. */
@RunWith(RobolectricTestRunner.class)
public class MallCateActivityTest {

    @After
    public void close() {
        Host.closeAll();
    }

    /** Opens the mall tab, taps the category and starts the screen the tap asked for. */
    public static MallCateActivity openCategory(String name) {
        MainActivity main = MallActivityTest.startMain();
        MallActivity mall = MallActivityTest.openMallTab(main);
        // A category name shows up only once its pager page is bound, so the wait comes before the
        // tap.
        Host.waitFor("category " + name, () -> Host.texts(main).contains(name));
        assertTrue(MallActivityTest.clickText(mall.getView(), name));
        // Under Robolectric the tap only queues an intent; the test checks its target and launches
        // it itself.
        Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(MallCateActivity.class.getName(), next.getComponent().getClassName());
        return Host.launch(MallCateActivity.class, next);
    }

    /** The page fragment of tab position (ViewPager2 tags them "f" + position). */
    public static MallCateListFragment page(MallCateActivity cate, int position) {
        // Returns null until ViewPager2 has created the page for that position, which is why
        // callers check for null before counting.
        return (MallCateListFragment) cate.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** Titles of the goods laid out in the page's list, in list order. */
    public static List<String> titles(MallCateListFragment page) {
        RecyclerView list = page.getView().findViewById(R.id.good_rv);
        List<String> out = new ArrayList<>();
        // Reads only the children attached to the RecyclerView, so titles scrolled out of view are
        // not included.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title_tv);
            // Children without a title view are skipped rather than failing.
            if (title != null) {
                out.add(title.getText().toString());
            }
        }
        return out;
    }

    @Test
    public void aCategoryOpensItsSubCategoryTabsWithTheirGoods() {
        MallCateActivity cate = openCategory("美妆");
        // The category's ID extra arrives as a string.
        assertEquals("2", cate.getIntent().getStringExtra("ID"));
        TabLayout tabs = cate.findViewById(R.id.cate_tl);
        // The tabs are filled in after the sub-categories load, so the tab count is polled.
        Host.waitFor("sub-category tabs", () -> tabs.getTabCount() == 2);
        // Each tab shows its title in a custom TextView rather than the default tab label.
        assertEquals("护肤", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("彩妆", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        assertTrue(Host.texts(cate).contains("美妆"));
        // count comes from the fragment test's helpers; the first page should hold six goods and
        // the second three.
        Host.waitFor("skin care goods", () -> page(cate, 0) != null && count(page(cate, 0)) == 6);
        assertEquals("兰蔻小黑瓶精华肌底液 30ml", titles(page(cate, 0)).get(0));

        // Clicking the tab's own view selects it as a tap would, which lets the pager create page
        // 1.
        tabs.getTabAt(1).view.performClick();
        Host.waitFor("make-up goods", () -> page(cate, 1) != null && count(page(cate, 1)) == 3);
        assertEquals("完美日记哑光口红 礼盒装", titles(page(cate, 1)).get(0));
    }
}
