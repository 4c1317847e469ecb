/*
 * Drives the cart page the way a user reaches it. fillCart signs in a fresh user and adds goods
 * through the app's own Retrofit service. openCart taps the mall tab's cart icon and launches the
 * started page. row, check and indexOf work on the fragment's items list and its RecyclerView, and
 * totals and button labels are read back as text after each tap. fillCart must run before
 * openCart, because the page loads the signed-in user's server cart when it opens.
 */
package com.dravivia.module_mall.mvp.ui.fragment;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.CarGood;
import com.dravivia.module_mall.mvp.model.entity.Shop;
import com.dravivia.module_mall.mvp.ui.activity.CarAndBagActivity;
import com.dravivia.module_mall.mvp.ui.activity.MallActivity;
import com.dravivia.module_mall.mvp.ui.activity.MallActivityTest;
import com.dravivia.module_mall.mvp.ui.activity.SubmitOrderActivity;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;
import java.util.stream.Collectors;

import me.jessyan.linkui.commonsdk.model.api.service.CommonService;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.utils.JsonUtils;
import com.dravivia.module_mall.mvp.model.entity.CarIdRemark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 14 and 15: the cart page from the mall tab's cart icon, against the backend's cart of the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class CarFragmentTest {
    /**
     * Counts the users made by fillCart, so each call gets its own phone number and therefore an
     * empty cart of its own.
     */
    private static int users;

    @After
    public void close() {
        // the pay and cart messages may queue up at the end: let each show and go (the Snackbar queue is app-wide)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        Host.closeAll();
    }

    /**
     * Signs in a new user and puts these goods (goods id, sku id, count) in its cart through the app's own service;
     * gives the backend's record of that user.
     */
    public static JsonObject fillCart(String... lines) {
        Application app = RuntimeEnvironment.getApplication();
        // The count goes up before it is formatted to four digits, so the first call signs in
        // 13911000001 and the second 13911000002.
        String mobile = "1391100" + String.format("%04d", ++users);
        Host.signIn(app, mobile);
        CommonService service = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(CommonService.class);
        for (String line : lines) {
            String[] p = line.split(",");
            // Each line is split on commas into goods id, sku id and count. blockingFirst makes
            // each add finish before the next, so every good is in the server cart before the
            // method returns, and a failed add fails the test right here.
            assertTrue(service.addCar(p[0], p[1], null, null, null, Long.parseLong(p[2])).blockingFirst().isSuccess());
        }
        // Finds the user by phone number in the backend's raw data, so the caller gets the record
        // the server keeps.
        for (com.google.gson.JsonElement user : Host.backend().data().getAsJsonArray("users")) {
            if (mobile.equals(user.getAsJsonObject().get("mobile").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        // Reached only if the sign-in left no user with that number.
        throw new AssertionError(mobile);
    }

    /** The mall tab's cart icon tapped: the cart page, loaded. */
    public static CarFragment openCart() {
        MainActivity main = MallActivityTest.startMain();
        MallActivity mall = MallActivityTest.openMallTab(main);
        // The cart icon starts an activity rather than switching a fragment, so the test catches
        // the started intent and launches the page itself.
        mall.getView().findViewById(R.id.car_iv).performClick();
        Application app = main.getApplication();
        Host.waitFor("cart page started", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CarAndBagActivity.class.getName(), intent.getComponent().getClassName());
        CarAndBagActivity page = Host.launch(CarAndBagActivity.class, intent);
        // The fragment is attached after the activity starts, so the test waits for it before
        // using it.
        Host.waitFor("cart fragment", () -> fragment(page) != null);
        CarFragment cart = fragment(page);
        // Waiting for the guess header makes sure the list is filled before tests read items by
        // position.
        Host.waitFor("cart and guesses", () -> cart.items.contains("猜你喜欢"));
        return cart;
    }

    static CarFragment fragment(CarAndBagActivity page) {
        // Gives null while no CarFragment is attached, which is what the wait in openCart polls
        // on.
        return (CarFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CarFragment).findFirst().orElse(null);
    }

    /** The row view of the item at this position (scrolled into view). */
    static View row(CarFragment cart, int position) {
        RecyclerView list = cart.getView().findViewById(R.id.car_rv);
        // Off-screen rows have no view holder, so the list scrolls and then runs 50 ms to lay the
        // row out before looking it up.
        list.scrollToPosition(position);
        Host.run(50);
        // If the row never gets laid out, the holder is null and this line throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int indexOf(CarFragment cart, String title) {
        for (int i = 0; i < cart.items.size(); i++) {
            // Only cart goods are compared; shop headers, the guess header and the guessed goods
            // in the same list are skipped.
            if (cart.items.get(i) instanceof CarGood && ((CarGood) cart.items.get(i)).getGoods_title().equals(title)) {
                return i;
            }
        }
        throw new AssertionError("no " + title);
    }

    static String text(CarFragment cart, int id) {
        return ((TextView) cart.getView().findViewById(id)).getText().toString();
    }

    static void check(CarFragment cart, int position) {
        ((CheckBox) row(cart, position).findViewById(R.id.check_cb)).performClick();
        // Lets the checkbox's handler update the totals before the caller reads them.
        Host.run(50);
    }

    @Test
    public void shopsAndGoodsFromTheServerCartSelectionMovesTheTotalAndCheckoutOpensTheConfirmation() {
        // Three goods across two shops: the first has sku 100111 and a count of 2, and the other
        // two have no sku.
        fillCart("1001,100111,2", "1003,0,1", "1012,0,1");
        CarFragment cart = openCart();
        List<String> shops = cart.items.stream().filter(o -> o instanceof Shop).map(o -> ((Shop) o).getName()).collect(Collectors.toList());
        // Shops appear in this order, each as a Shop entry ahead of its goods.
        assertEquals(List.of("美妆个护旗舰店", "数码家电专营店"), shops);
        // The guess header sits eleven from the end, so ten guessed goods follow it.
        assertEquals(cart.items.size() - 11, cart.items.indexOf("猜你喜欢"));
        // Good 1001 is in the cart, so it does not appear among the guesses.
        assertTrue(cart.items.stream().noneMatch(o -> o instanceof Good && ((Good) o).getId().equals("1001")));
        assertEquals("合计：¥0.00", text(cart, R.id.total_price_tv));
        assertEquals("结算（0）", text(cart, R.id.confirm_tv));

        // nothing selected: checkout does nothing
        cart.getView().findViewById(R.id.confirm_tv).performClick();
        Host.run(50);
        // With nothing selected, no activity starts.
        assertNull(shadowOf(cart.getActivity().getApplication()).getNextStartedActivity());

        int lancome = indexOf(cart, "兰蔻小黑瓶精华肌底液 30ml");
        check(cart, lancome);
        // Two at 760.00 each make 1520.00.
        assertEquals("合计：¥1520.00", text(cart, R.id.total_price_tv));
        assertEquals("结算（1）", text(cart, R.id.confirm_tv));
        // the rest of the shop: the shop becomes selected
        check(cart, indexOf(cart, "完美日记哑光口红 礼盒装"));
        // With both of its goods selected, the first shop, at position 0, is marked selected too.
        assertTrue(((Shop) cart.items.get(0)).isSelect());
        // The lipstick adds 259.00: 1520.00 + 259.00 = 1779.00.
        assertEquals("合计：¥1779.00", text(cart, R.id.total_price_tv));
        // the second shop's box selects its good: all selected
        ((CheckBox) row(cart, indexOf(cart, "罗技无线鼠标 M330 静音版") - 1).findViewById(R.id.check_cb)).performClick();
        // The row just before the mouse is its shop's header; checking it selects the mouse and
        // adds 149.00, giving 1928.00.
        Host.run(50);
        assertEquals("合计：¥1928.00", text(cart, R.id.total_price_tv));
        // Once every good is selected, the select-all box turns on.
        assertTrue(((CheckBox) cart.getView().findViewById(R.id.check_all_cb)).isChecked());
        // select all off and on again
        cart.getView().findViewById(R.id.check_all_cb).performClick();
        Host.run(50);
        assertEquals("结算（0）", text(cart, R.id.confirm_tv));
        // Unchecking select-all clears the shops as well as the goods.
        assertFalse(((Shop) cart.items.get(0)).isSelect());
        cart.getView().findViewById(R.id.check_all_cb).performClick();
        Host.run(50);
        // Checking it again selects all three goods.
        assertEquals("结算（3）", text(cart, R.id.confirm_tv));

        cart.getView().findViewById(R.id.confirm_tv).performClick();
        // With goods selected, checkout starts the confirmation at once, so no wait comes before
        // reading the intent.
        Intent submit = shadowOf(cart.getActivity().getApplication()).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), submit.getComponent().getClassName());
        assertEquals("BUY_TYPE_CAR", submit.getStringExtra("BUY_TYPE"));
        assertEquals(2, submit.getIntExtra("TYPE", 0));
        // The cart ids travel as a JSON list of CarIdRemark entries.
        List<CarIdRemark> ids = JsonUtils.parseList(submit.getStringExtra("CAR_IDS"), CarIdRemark.class);
        assertEquals(3, ids.size());
        // The first entry belongs to the first good in the list, the one selected first.
        assertEquals(((CarGood) cart.items.get(lancome)).getCart_id(), ids.get(0).getId());
    }

    @Test
    public void countAndSkuChangesGoToTheServerAndManageModeDeletes() {
        // One essence at 760.00, which gives that total once selected.
        fillCart("1001,100111,1", "1009,0,1");
        CarFragment cart = openCart();
        int essence = indexOf(cart, "兰蔻小黑瓶精华肌底液 30ml");
        check(cart, essence);
        assertEquals("合计：¥760.00", text(cart, R.id.total_price_tv));

        row(cart, essence).findViewById(R.id.add_iv).performClick();
        // The count change goes through the server; the wait polls the item until the list holds
        // the new count.
        Host.waitFor("count 2", () -> ((CarGood) cart.items.get(essence)).getNum() == 2);
        assertEquals("合计：¥1520.00", text(cart, R.id.total_price_tv));

        // the SKU line opens the SKU popup; the gift box chosen and confirmed
        assertEquals("30ml 单瓶", ((TextView) row(cart, essence).findViewById(R.id.sku_tv)).getText().toString());
        // The SKU popup opens in the activity's window, which is why the labels are searched from
        // its decor view.
        row(cart, essence).findViewById(R.id.sku_tv).performClick();
        Host.run(100);
        View decor = cart.getActivity().getWindow().getDecorView();
        Host.waitFor("sku labels", () -> Host.texts(cart.getActivity()).contains("礼盒"));
        assertTrue(MallActivityTest.clickText(decor, "礼盒"));
        // The stock line changes with the chosen label, showing that the choice took effect before
        // confirming.
        Host.waitFor("gift box stock", () -> Host.texts(cart.getActivity()).contains("库存3件"));
        assertTrue(MallActivityTest.clickText(decor, "确定"));
        Host.waitFor("sku changed", () -> "30ml 礼盒".equals(((TextView) row(cart, essence).findViewById(R.id.sku_tv)).getText().toString()));
        // The gift box costs 790.00, so two make 1580.00.
        assertEquals("合计：¥1580.00", text(cart, R.id.total_price_tv));

        // reopened, the server's cart has the new count and sku
        Host.closeAll();
        // Closing everything and opening the cart again reloads it from the server, so these
        // checks read what was saved.
        CarFragment again = openCart();
        CarGood changed = (CarGood) again.items.get(indexOf(again, "兰蔻小黑瓶精华肌底液 30ml"));
        assertEquals(2, changed.getNum());
        // Prices are in cents: 79000 is 790.00.
        assertEquals(79000, changed.getGoods_price());

        // manage mode: the button deletes the selected goods after a confirmation
        CarAndBagActivity page = (CarAndBagActivity) again.getActivity();
        page.findViewById(R.id.manger_tv).performClick();
        Host.run(50);
        // In manage mode the manage button reads done, and the checkout button turns into delete.
        assertEquals("完成", ((TextView) page.findViewById(R.id.manger_tv)).getText().toString());
        check(again, indexOf(again, "美宝莲睫毛膏 纤长卷翘"));
        assertEquals("删除（1）", text(again, R.id.confirm_tv));
        again.getView().findViewById(R.id.confirm_tv).performClick();
        Host.waitFor("delete confirmation", () -> Host.texts(page).contains("确定删除选中商品？"));
        // Confirms in the dialog by its delete button.
        assertTrue(MallActivityTest.clickText(page.getWindow().getDecorView(), "删除"));
        // Waits for both the reload's guess header and the mascara's absence, so the count below
        // reads the reloaded list.
        Host.waitFor("deleted", () -> again.items.contains("猜你喜欢") && again.items.stream().noneMatch(
                o -> o instanceof CarGood && ((CarGood) o).getGoods_title().startsWith("美宝莲")));
        // Of the two goods, only the essence is left.
        assertEquals(1, again.items.stream().filter(o -> o instanceof CarGood).count());
    }

    @Test
    public void theRefreshPostedByAnOrderShowsTheCartAgain() {
        fillCart("1003,0,1");
        CarFragment cart = openCart();
        // what an order made from cart goods posts: the cart reloaded without its guesses
        org.simple.eventbus.EventBus.getDefault().post(1, "mallCarFragment/refresh");
        // The reload drops the guess header, which is how the wait tells it apart from the first
        // load.
        Host.waitFor("cart reloaded", () -> !cart.items.contains("猜你喜欢"));
        Host.run(100);
        // If the check fails, its message lists the screen's texts.
        assertTrue(Host.texts(cart.getActivity()).toString(), Host.texts(cart.getActivity()).contains("完美日记哑光口红 礼盒装"));
    }

    @Test
    public void aGoodTakenOffTheShelfStopsCheckout() {
        fillCart("1004,0,1");
        // Marks the good at index 3 of the backend's goods list as off the shelf; the finally
        // block removes the mark so later tests see it again.
        JsonObject good = Host.backend().data().getAsJsonArray("goods").get(3).getAsJsonObject();
        good.addProperty("_off", true);
        try {
            CarFragment cart = openCart();
            // Position 1 is the only good, right after its shop header at 0.
            check(cart, 1);
            // frames come with the wait's ticks: a running animation (the snackbar's, a banner's) no longer moves the
            // clock on frame by frame within one idle, past the message's whole showing
            ShadowChoreographer.setPaused(true);
            cart.getView().findViewById(R.id.confirm_tv).performClick();
            // a message of the mall tab may still be queued ahead: the wait moves the clock on until this one shows
            Host.waitFor("message", () -> Host.texts(cart.getActivity()).contains("'花西子空气蜜粉 定妆散粉'已下架,请重新选择"));
            // Checkout stops with the message, and nothing starts.
            assertNull(shadowOf(cart.getActivity().getApplication()).getNextStartedActivity());
        } finally {
            // Unpausing in finally keeps frames running for later tests even when this one fails.
            ShadowChoreographer.setPaused(false);
            good.remove("_off");
        }
    }

    @Test
    public void signedOutTheCartAsksForALoginAndCloses() {
        // Sets up the backend without signing anyone in.
        Host.backend();
        CarAndBagActivity page = Host.launch(CarAndBagActivity.class, new Intent(RuntimeEnvironment.getApplication(), CarAndBagActivity.class));
        // With no one signed in, the page finishes during launch.
        assertTrue(page.isFinishing());
    }
}
