/*
 * Tests the customer-service chat about a goods item. QiyuHelper.openQiyuActivity is called with
 * the item's details, and it starts QiyuActivity from the application. The recorded intent is
 * launched, and the test checks the goods bar, sends a message and presses buy. The first helper
 * finds the input and the send button by class rather than by id.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.qiyukf.unicorn.api.Unicorn;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.jessyan.linkui.commonres.utils.QiyuHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: the customer-service chat about a goods item, opened as the H5 bridge and the goods pages open it. */
@RunWith(RobolectricTestRunner.class)
public class QiyuActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        Host.closeAll();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theChatShowsTheGoodsAndKeepsTheMessagesSent() {
        Host.signIn(app, "13900016201");
        // The price 99000 must show as ¥990.00, that is 99000 / 100, so the value is passed in
        // hundredths.
        QiyuHelper.openQiyuActivity(app, "兰蔻小黑瓶", "修护精华", Host.backend().baseUrl() + "img/good_1001.png",
                99000L, "https://h5.example/g/7", false, null);
        // The chat is started asynchronously, so the test waits for a recorded start before taking
        // it.
        Host.waitFor("chat", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(QiyuActivity.class.getName(), started.getComponent().getClassName());

        Activity chat = Host.launch(QiyuActivity.class, started);
        Host.waitFor("goods bar", () -> Host.texts(chat).contains("去购买"));
        // The goods bar shows the title alone and a line joining the title and the price.
        assertTrue(Host.texts(chat).containsAll(java.util.Arrays.asList("用户咨询", "兰蔻小黑瓶", "兰蔻小黑瓶\n¥990.00")));

        View page = chat.getWindow().getDecorView();
        // The first EditText and the first Button under the decor view act as input and send; the
        // sent text must reach Unicorn's last message and show in the chat.
        first(page, EditText.class).setText("这款有货吗");
        first(page, Button.class).performClick();
        assertEquals("这款有货吗", Unicorn.queryLastMessage().getContent());
        assertTrue(Host.texts(chat).contains("这款有货吗"));

        // not a group-buy item: "buy" goes back to the goods page
        Host.find(chat, me.jessyan.linkui.commonres.R.id.buy_tv).performClick();
        // Buy finishes the chat instead of starting another screen.
        assertTrue(chat.isFinishing());
    }
}
