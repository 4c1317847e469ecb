/*
 * Robolectric tests for the order detail screen, opened with the order id in the ID extra. Orders
 * are made and moved between states with the my-orders test helpers. open() waits for more than
 * three detail rows. seen() scrolls through every row and gathers the texts, and scrollTo() brings
 * the first row of a given class into view. The tests then follow an unpaid order to its cancel
 * and delete, and a shipped order to its logistics screen and receipt.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.module_mall.R;
import com.google.gson.JsonObject;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order detail as pay success's "view order" and the order list open it (extra ID). */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    /**
     * Used to reach the clipboard and the started-activity queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        Host.closeAll();
    }

    static OrderDetailActivity open(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("ID", orderId);
        OrderDetailActivity detail = Host.launch(OrderDetailActivity.class, intent);
        // More than three rows means the detail has loaded beyond its initial rows.
        Host.waitFor("detail", () -> detail.items.size() > 3);
        return detail;
    }

    /** What the user sees scrolling through the whole detail. */
    static List<String> seen(OrderDetailActivity detail) {
        // A RecyclerView binds only rows near the visible area, so each position is scrolled to in
        // turn. Texts repeat across steps, which is fine for contains checks.
        RecyclerView list = detail.findViewById(R.id.detail_rv);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < detail.items.size(); i++) {
            list.scrollToPosition(i);
            Host.run(20);
            texts.addAll(Host.texts(detail));
        }
        // Returns to the top so later finds see the first rows again.
        list.scrollToPosition(0);
        Host.run(20);
        return texts;
    }

    /**
     * Scrolls to the first row whose item is of this class; it does nothing if none is.
     */
    static void scrollTo(OrderDetailActivity detail, Class<?> row) {
        for (int i = 0; i < detail.items.size(); i++) {
            if (row.isInstance(detail.items.get(i))) {
                ((RecyclerView) detail.findViewById(R.id.detail_rv)).scrollToPosition(i);
                Host.run(50);
                return;
            }
        }
    }

    @Test
    public void anUnpaidOrderShowsItsCountdownAddressGoodsAndAmountsAndIsCancelledThenDeleted() {
        JsonObject user = MyOrderActivityTest.buyer();
        String id = MyOrderActivityTest.buy(user, "[{\"goods_id\":\"1005\",\"num\":2,\"remark\":\"周末送\"}]");
        OrderDetailActivity detail = open(id);
        // Waits until the countdown text is showing before reading the screen.
        Host.waitFor("the countdown running", () -> Host.texts(detail).stream().anyMatch(t -> t.startsWith("剩00:2")));
        List<String> texts = seen(detail);
        String sn = MyOrderActivityTest.order(user, id).get("sn").getAsString();
        assertTrue(texts.toString(), texts.contains("等待买家付款"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("剩00:2") && t.endsWith("自动关闭")));
        assertTrue(texts.toString(), texts.contains("收件人：赵六"));
        assertTrue(texts.contains("订单编号：" + sn));
        assertTrue(texts.contains("珀莱雅双抗精华 30ml"));
        assertTrue(texts.contains("订单备注：周末送"));
        assertTrue(texts.contains("需付款"));
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.pay_tv).getVisibility());

        // copy the order number
        scrollTo(detail, com.dravivia.module_mall.mvp.model.entity.OrderDetail.class);
        // The copy button copies the order's sn, which the clipboard check compares with the
        // backend value.
        Host.find(detail, R.id.copy_tv).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(sn, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // cancel with a reason: the order is closed and can be deleted
        detail.findViewById(R.id.cancel_tv).performClick();
        Host.waitFor("reasons", () -> Host.texts(detail).contains("不想要了"));
        // Picks a reason other than the first one listed, so the stored _cancel_reason shows which
        // choice was sent.
        Host.findText(detail.getWindow().getDecorView(), "其他原因").performClick();
        assertTrue(MallActivityTest.clickText(detail.getWindow().getDecorView(), "确定"));
        // Each poll scrolls the whole detail again, because the status row may not be on screen.
        Host.waitFor("closed", () -> seen(detail).contains("交易关闭"));
        assertEquals(0, MyOrderActivityTest.order(user, id).get("state").getAsInt());
        assertEquals("其他原因", MyOrderActivityTest.order(user, id).get("_cancel_reason").getAsString());
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.delete_tv).getVisibility());

        // Lets the reloaded buttons settle before the delete click.
        Host.run(50);
        detail.findViewById(R.id.delete_tv).performClick();
        Host.waitFor("delete question", () -> Host.texts(detail).contains("确定删除该订单？"));
        assertTrue(MallActivityTest.clickText(detail.getWindow().getDecorView(), "删除"));
        // A confirmed delete finishes the screen, and order() returns null once the backend has
        // dropped the order.
        Host.waitFor("closed screen", detail::isFinishing);
        assertNull(MyOrderActivityTest.order(user, id));
    }

    @Test
    public void aShippedGoodOpensItsLogisticsAndAConfirmedReceiptReloadsTheFinishedOrder() {
        JsonObject user = MyOrderActivityTest.buyer();
        String id = MyOrderActivityTest.buy(user, "[{\"goods_id\":\"1002\",\"num\":1}]");
        // setState also writes parcel id "7", which comes back as the logistics screen's ID.
        MyOrderActivityTest.setState(user, id, 30);
        OrderDetailActivity detail = open(id);
        assertTrue(seen(detail).contains("卖家已发货"));
        // For a shipped order the whole bottom button bar is hidden, and the receipt button is in
        // the good's row.
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.button_layout).getVisibility());

        scrollTo(detail, com.dravivia.module_mall.mvp.model.entity.OrderGood.class);
        Host.find(detail, R.id.logistics_tv).performClick();
        // The logistics screen gets the parcel id, the order id and the address as a serializable
        // ShopAddress. Its name is the one buyer() saved.
        Intent logistics = shadowOf(app).getNextStartedActivity();
        assertEquals(LogisticsActivity.class.getName(), logistics.getComponent().getClassName());
        assertEquals("7", logistics.getStringExtra("ID"));
        assertEquals(id, logistics.getStringExtra("ORDERID"));
        assertEquals("赵六", ((ShopAddress) logistics.getSerializableExtra("ADDRESS")).getTruename());

        Host.find(detail, R.id.receipt_detail_tv).performClick();
        Host.waitFor("receipt question", () -> Host.texts(detail).contains("您已收到货品，并确认订单完成?"));
        assertTrue(MallActivityTest.clickText(detail.getWindow().getDecorView(), "确认"));
        Host.waitFor("finished", () -> seen(detail).contains("交易成功"));
        assertEquals(40, MyOrderActivityTest.order(user, id).get("state").getAsInt());
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.delete_tv).getVisibility());
    }
}
