/*
 * Tests the goods search screen through its field, buttons, sort tabs and saved history. Most
 * tests reach it from the mall tab's search hint, which starts it with TYPE 1; one test routes to
 * it with TYPE 2 and no hint. Results are read from the screen's adapter and refresh state.
 * History is read from the good_search_cache preference, which holds a JSON array of keywords. The
 * helpers type a keyword and tap search, wait for a result count once refreshing is over, and
 * collect the titles laid out in the list.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravivia.module_mall.R;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.utils.DataHelper;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.linkui.commonsdk.core.RouterHub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: goods search with its history, sort tabs, pages, back to top, empty state and empty keyword. */
@RunWith(RobolectricTestRunner.class)
public class MallSearchActivityTest {

    @After
    public void close() {
        Host.closeAll();
    }

    /** The mall tab's search hint tapped: the search screen it starts. */
    private static MallSearchActivity openFromMallTab() {
        MainActivity main = MallActivityTest.startMain();
        MallActivity mall = MallActivityTest.openMallTab(main);
        assertTrue(MallActivityTest.clickText(mall.getView(), "大家都在搜 无线耳机"));
        Host.run(100);
        // The hint tap only queues the start, so the queued intent is launched by hand.
        return start(shadowOf(main.getApplication()).getNextStartedActivity());
    }

    private static MallSearchActivity start(Intent intent) {
        return Host.launch(MallSearchActivity.class, intent);
    }

    private static void search(MallSearchActivity search, String keyword) {
        ((EditText) search.findViewById(R.id.search_et)).setText(keyword);
        search.findViewById(R.id.search_tv).performClick();
    }

    private static void waitForResults(MallSearchActivity search, int count) {
        // Both conditions are needed, because the count alone could match while a refresh that
        // will replace the items is still running.
        Host.waitFor(count + " results", () -> search.searchAdapter.getItemCount() == count
                && !search.refreshLayout.isRefreshing());
    }

    private static List<String> titles(MallSearchActivity search) {
        RecyclerView list = search.findViewById(R.id.good_rv);
        List<String> out = new ArrayList<>();
        // Reads only the rows attached to the list and casts each row's title view directly, so
        // every row needs one.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.title_tv)).getText().toString());
        }
        return out;
    }

    @Test
    public void keywordSearchPagesSortsAndGoesBackToTop() {
        MallSearchActivity search = openFromMallTab();
        // The field's hint carries the mall tab's hint text with its space removed.
        assertEquals("大家都在搜无线耳机", ((EditText) search.findViewById(R.id.search_et)).getHint().toString());
        EditText field = search.findViewById(R.id.search_et);
        field.setText("0");
        // The keyboard's search action also starts a search, here for the keyword 0.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A first page holds ten results, and the result list takes the place of the history
        // panel.
        waitForResults(search, 10);
        assertEquals(View.VISIBLE, search.findViewById(R.id.list_ll).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.his_ll).getVisibility());

        RecyclerView list = search.findViewById(R.id.good_rv);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The keyword matches fourteen goods in all, so the second page adds four.
        Host.waitFor("second page", () -> search.searchAdapter.getItemCount() == 14);
        // The back-to-top button appears once the list has scrolled down. Tapping it returns the
        // list to where it can no longer scroll up.
        Host.waitFor("back-to-top button", () -> search.findViewById(R.id.scorl_top_ll).getVisibility() == View.VISIBLE);
        search.findViewById(R.id.scorl_top_ll).performClick();
        Host.waitFor("list at its top", () -> !list.canScrollVertically(-1));

        TabLayout sort = search.findViewById(R.id.sort_tl);
        // Tab 1 sorts by price. The first tap puts the dearest good first, and a second tap on the
        // same tab flips to the cheapest first. Each switch reloads from a first page of ten.
        sort.getTabAt(1).view.performClick();
        waitForResults(search, 10);
        Host.waitFor("dearest first", () -> titles(search).get(0).equals("雅诗兰黛特润修护精华 50ml"));
        sort.getTabAt(1).view.performClick();
        Host.waitFor("cheapest first", () -> titles(search).get(0).equals("百草味芒果干 500g"));
    }

    @Test
    public void searchesAreKeptAsHistoryTappedAgainAndCleared() {
        MallSearchActivity search = openFromMallTab();
        search(search, "精华");
        waitForResults(search, 3);
        assertEquals("[\"精华\"]", DataHelper.getStringSF(search, "good_search_cache"));

        // A second screen started from the same intent reads the saved history and lists it.
        MallSearchActivity again = start(search.getIntent());
        assertTrue(Host.texts(again).contains("精华"));
        // Tapping a history entry fills the field with it and searches again.
        assertTrue(MallActivityTest.clickText(again.findViewById(R.id.his_v), "精华"));
        waitForResults(again, 3);
        assertEquals("精华", ((EditText) again.findViewById(R.id.search_et)).getText().toString());
        assertEquals("a repeated keyword is kept once", "[\"精华\"]", DataHelper.getStringSF(again, "good_search_cache"));
        search(again, "0");
        waitForResults(again, 10);
        assertEquals("newest first", "[\"0\",\"精华\"]", DataHelper.getStringSF(again, "good_search_cache"));

        // The clear icon first opens a confirmation. Only tapping its confirm text removes the
        // preference and empties the history views.
        again.findViewById(R.id.clear_iv).performClick();
        Host.run(100);
        assertTrue(MallActivityTest.clickText(again.getWindow().getDecorView(), "清空"));
        assertNull(DataHelper.getStringSF(again, "good_search_cache"));
        assertEquals(0, ((android.view.ViewGroup) again.findViewById(R.id.his_v)).getChildCount());
    }

    @Test
    public void nothingFoundShowsTheEmptyState() {
        MallSearchActivity search = openFromMallTab();
        search(search, "没有这种东西");
        // An unmatched keyword shows the empty-state text and leaves the adapter empty.
        Host.waitFor("empty state", () -> Host.texts(search).contains("没有找到该商品"));
        assertEquals(0, search.searchAdapter.getItemCount());
    }

    @Test
    public void anEmptyFieldSearchesTheHintKeyword() {
        MallSearchActivity search = openFromMallTab();
        // With the field left empty, the hint's keyword without its prefix is written into the
        // field and searched, and it matches one good.
        search(search, "");
        waitForResults(search, 1);
        assertEquals("无线耳机", ((EditText) search.findViewById(R.id.search_et)).getText().toString());
        assertTrue(titles(search).contains("华为FreeBuds 5i 无线耳机"));
    }

    @Test
    public void withoutAHintAnEmptyKeywordIsRefusedAndNotKept() {
        Host.backend();
        // The route carries only TYPE 2, so the screen opens without any search hint.
        ARouter.getInstance().build(RouterHub.MALL_MALLSEARCHACTIVITY).withInt("TYPE", 2).navigation(RuntimeEnvironment.getApplication());
        Intent[] started = new Intent[1];
        // The lambda stores the intent it polls for in a one-element array, since a lambda cannot
        // assign a local variable.
        Host.waitFor("route followed", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        MallSearchActivity search = start(started[0]);
        assertEquals(2, search.searchType);
        // With no hint to fall back on, an empty keyword is refused with a message, runs no search
        // and saves no history.
        search(search, "");
        Host.waitFor("refusal shown", () -> Host.texts(search).contains("请输入搜索内容"));
        assertEquals(0, search.searchAdapter.getItemCount());
        assertNull(DataHelper.getStringSF(search, "good_search_cache"));

        search(search, "精华");
        waitForResults(search, 3);
        // TYPE 2 results show the group-buy count text on their rows.
        assertTrue("group goods found", Host.texts(search).contains("已拼120件"));
    }
}
