package com.dravivia.module_mall.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.api.service.MallService;
import com.dravivia.module_mall.mvp.ui.fragment.OrderListFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 12 jobs 1-2: my orders in six tabs, with the actions of their rows. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {
    private static int users;
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        Host.closeAll();
    }

    /** A new signed-in user with a delivery address. */
    public static JsonObject buyer() {
        String mobile = "1371200" + String.format("%04d", ++users);
        Host.signIn(RuntimeEnvironment.getApplication(), mobile);
        JsonObject user = null;
        for (JsonElement e : Host.backend().data().getAsJsonArray("users")) {
            user = mobile.equals(e.getAsJsonObject().get("mobile").getAsString()) ? e.getAsJsonObject() : user;
        }
        SubmitOrderActivityTest.addAddress(user, "12", "赵六", true);
        return user;
    }

    /** An order of these goods (JSON lines) made as the order confirmation makes it: its id. */
    static String buy(JsonObject user, String goods) {
        String address = null;
        for (JsonElement e : Host.backend().data().getAsJsonArray("ship_addresses")) {
            if (e.getAsJsonObject().get("_uid").getAsString().equals(user.get("id").getAsString())) {
                address = e.getAsJsonObject().get("id").getAsString();
            }
        }
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(MallService.class)
                .createOrder(goods, null, null, "[]", null, null, address, null, 0).blockingFirst().getResult().getOrderId();
    }

    /** The seller's side: the order's state (20 paid, 30 shipped with parcel 7). */
    static JsonObject setState(JsonObject user, String orderId, int state) {
        JsonObject order = order(user, orderId);
        order.addProperty("state", state);
        order.addProperty("_express_id", "7");
        return order;
    }

    static JsonObject order(JsonObject user, String orderId) {
        for (JsonElement e : user.getAsJsonArray("_orders")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(orderId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static OrderListFragment shown(MyOrderActivity activity) {
        Host.run(50);
        return (OrderListFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderListFragment && f.isResumed() && f.getView() != null && f.getView().isShown())
                .findFirst().orElse(null);
    }

    static MyOrderActivity open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("POSITION", position);
        MyOrderActivity activity = Host.launch(MyOrderActivity.class, intent);
        Host.waitFor("tab " + position, () -> shown(activity) != null);
        return activity;
    }

    static RecyclerView list(MyOrderActivity activity) {
        return shown(activity).getView().findViewById(R.id.history_rv);
    }

    @Test
    public void theToPayTabListsTheUnpaidOrderAndACancelWithAReasonTakesItAway() {
        JsonObject user = buyer();
        String paid = buy(user, "[{\"goods_id\":\"1002\",\"num\":1}]");
        setState(user, paid, 20);
        String unpaid = buy(user, "[{\"goods_id\":\"1005\",\"num\":2,\"remark\":\"周末送\"}]");
        MyOrderActivity activity = open(1);
        Host.waitFor("unpaid order", () -> Host.texts(activity).contains("珀莱雅双抗精华 30ml"));
        List<String> texts = Host.texts(activity);
        assertTrue(texts.toString(), texts.contains("x2"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("订单编号：SN")));
        assertFalse("the paid order is in another tab", texts.contains("雅诗兰黛特润修护精华 50ml"));

        list(activity).scrollToPosition(2);
        Host.run(50);
        activity.findViewById(R.id.cancel_tv).performClick();
        Host.waitFor("reasons", () -> Host.texts(activity).contains("不想要了"));
        Host.findText(activity.getWindow().getDecorView(), "不想要了").performClick();
        assertTrue(MallActivityTest.clickText(activity.getWindow().getDecorView(), "确定"));
        Host.waitFor("cancelled", () -> list(activity).getAdapter().getItemCount() == 0);
        assertEquals(0, order(user, unpaid).get("state").getAsInt());
        Host.run(50);
        assertTrue(Host.texts(activity).contains("这里什么都没有哦~"));
    }
}
