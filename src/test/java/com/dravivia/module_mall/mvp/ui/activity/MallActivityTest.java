package com.dravivia.module_mall.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.MallHead;
import com.jess.arms.utils.DataHelper;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.Good;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 1-2: tab 1 of the main screen, its banner, category pages and goods feed, paging, refresh, toolbar. */
@RunWith(RobolectricTestRunner.class)
public class MallActivityTest {
    private MainActivity main;
    private MallActivity mall;

    @Before
    public void openMallTab() {
        Host.backend();
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "IS_FIRST", 1);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.run(200);
        assertTrue(clickText(main.getWindow().getDecorView(), "商城"));
        Host.waitFor("mall tab", () -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MallActivity));
        mall = (MallActivity) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MallActivity).findFirst().get();
        Host.waitFor("first page of goods", () -> goods() == 10);
    }

    /** Taps the visible text: the click goes to the nearest view under it that listens for clicks. */
    static boolean clickText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
            return false;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private long goods() {
        return mall.items.stream().filter(item -> item instanceof Good).count();
    }

    @Test
    public void showsBannerCategoryPagesAndTheGoodsFeed() {
        MallHead head = (MallHead) mall.items.get(0);
        assertEquals(2, head.bannerList.size());
        assertEquals("six top categories in pages of five", 2, head.cateList.size());
        assertEquals(5, head.cateList.get(0).size());
        ViewPager2 cateVp = mall.getView().findViewById(R.id.cate_vp);
        Host.waitFor("category page shown", () -> Host.texts(main).contains("家居") || Host.texts(main).contains("美妆"));
        List<String> texts = Host.texts(main);
        assertTrue(texts.toString(), texts.contains("美妆"));
        assertTrue(texts.toString(), texts.contains("兰蔻小黑瓶精华肌底液 30ml"));
        assertEquals(2, cateVp.getAdapter().getItemCount());
        System.out.println(texts);
    }
}
