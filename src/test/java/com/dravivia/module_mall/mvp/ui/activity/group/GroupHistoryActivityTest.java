/*
 * Covers the history screen, whose title and layout are chosen by the TYPE extra. With TYPE 1,
 * reached from the zero-buy zone's toolbar, it is the one-cent history with two pages: groups this
 * user opened, and groups they joined. There, a row's detail link starts the group good's page.
 * With TYPE 2 it is the group-buy history, which has no page indicator, and the detail link shows
 * a popup with the group's progress on the same screen.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.dravivia.module_mall.R;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The group and one-cent histories with the groups the backend keeps. */
@RunWith(RobolectricTestRunner.class)
public class GroupHistoryActivityTest {

    @After
    public void close() {
        Host.closeAll();
    }

    @Test
    public void theOneCentHistoryListsTheGroupsOpenedAndJoined() {
        Host.signIn(RuntimeEnvironment.getApplication(), "13800000001");
        ZeroBuyZoneActivity zone = Host.launch(ZeroBuyZoneActivity.class, HomeTaps.tap("0元购"));
        // the zone's "1分购记录" asks ARouter for the history with TYPE 1
        zone.findViewById(R.id.public_toolbar_right_tv).performClick();
        Host.waitFor("history started", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The default of 0 makes the check fail if the toolbar tap left the extra out.
        assertEquals(1, intent.getIntExtra("TYPE", 0));
        GroupHistoryActivity history = Host.launch(GroupHistoryActivity.class, intent);
        assertEquals("一分购记录", history.getTitle().toString());
        Host.waitFor("the group opened", () -> Host.texts(history).contains("小米手环8 NFC版"));
        assertTrue(Host.texts(history).contains("进行中"));
        // A good from the group-buy history must not show up in the one-cent list.
        assertFalse("one-cent only", Host.texts(history).contains("雅诗兰黛特润修护精华 50ml"));

        // the open group's detail goes to the group's page
        HomeTaps.click(history.getWindow().getDecorView(), "查看详情");
        Host.waitFor("group detail started", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(GroupGoodDetailActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        ((ViewPager2) history.findViewById(R.id.pager)).setCurrentItem(1, false);
        Host.waitFor("the group joined, full", () -> Host.texts(history).contains("三只松鼠坚果礼盒 1.5kg"));
        assertTrue(Host.texts(history).contains("助力成功"));
    }

    @Test
    public void aGroupBuyRowOpensItsDetailWithTheProgress() {
        Host.signIn(RuntimeEnvironment.getApplication(), "13800000001");
        GroupHistoryActivity history = Host.launch(GroupHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupHistoryActivity.class).putExtra("TYPE", 2));
        assertEquals("拼团记录", history.getTitle().toString());
        // With TYPE 2 the page indicator is hidden.
        assertEquals(View.GONE, history.findViewById(R.id.magic_indicator).getVisibility());
        Host.waitFor("the group opened", () -> Host.texts(history).contains("雅诗兰黛特润修护精华 50ml"));
        assertTrue(Host.texts(history).contains("4人团"));

        HomeTaps.click(history.getWindow().getDecorView(), "查看详情");
        Host.waitFor("detail popup", () -> Host.texts(history).contains("拼团中"));
        // The label and the count are in one text, so the check looks for a single text holding
        // both "开团进度" and "2/4".
        assertTrue(Host.texts(history).stream().anyMatch(t -> t.contains("开团进度") && t.contains("2/4")));
        assertTrue(Host.texts(history).contains("邀请好友一起拼团"));
    }
}
