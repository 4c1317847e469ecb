package com.talmeno.home.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jess.arms.utils.DataHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talmeno.home.R;
import com.talmeno.home.mvp.model.entity.HomeTopBanner;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.GroupGood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 4: the home tab's category strip and pager, page 0's home data and goods, other pages, paging, refresh. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void startMain() {
        Host.backend();
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "IS_FIRST", 1);
        main = Host.launch(MainActivity.class, null);
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(com.zalteto.talmeno.app.R.id.content_layout);
        Host.waitFor("category pages", () -> pager().getAdapter() != null && pager().getAdapter().getItemCount() == 4);
    }

    @After
    public void close() {
        Host.closeAll();
    }

    private ViewPager2 pager() {
        return home.getView().findViewById(R.id.home_vp);
    }

    private GroupHomeFragment page(int index) {
        return (GroupHomeFragment) home.getChildFragmentManager().findFragmentByTag("f" + index);
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static long goods(GroupHomeFragment page) {
        return page.items.stream().filter(item -> item instanceof GroupGood).count();
    }

    @Test
    public void categoriesFillTheStripAndPageZeroShowsHomeDataThenGoods() {
        List<String> texts = Host.texts(main);
        for (String name : new String[]{"推荐", "美妆", "数码", "食品"}) {
            assertTrue(texts.toString(), texts.contains(name));
        }
        Host.waitFor("page 0 goods", () -> page(0) != null && goods(page(0)) > 0);
        GroupHomeFragment first = page(0);
        assertTrue(first.items.get(0) instanceof HomeTopBanner);
        assertEquals("first page of ten-person groups", 10, goods(first));
        assertTrue(Host.texts(main).toString(), Host.texts(main).contains("兰蔻小黑瓶精华肌底液 30ml"));
    }

    @Test
    public void anotherCategoryLoadsOnlyItsGoods() {
        Host.waitFor("page 0 goods", () -> page(0) != null && goods(page(0)) > 0);
        clickText(home.getView().findViewById(R.id.magic_indicator), "美妆");
        Host.waitFor("page 1 goods", () -> page(1) != null && goods(page(1)) > 0);
        GroupHomeFragment second = page(1);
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
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.waitFor("second page of goods", () -> goods(first) == 14);

        SmartRefreshLayout refresh = home.getView().findViewById(R.id.refresh_v);
        refresh.autoRefresh();
        Host.waitFor("list reloaded", () -> goods(first) == 10);
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
