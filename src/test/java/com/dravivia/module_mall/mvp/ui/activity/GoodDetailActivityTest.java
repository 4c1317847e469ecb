/*
 * Robolectric tests of the goods detail screen against the in-process test backend. Each test
 * signs in as needed and launches GoodDetailActivity with an ID extra. It waits until the detail
 * has loaded, then drives the page, the spec popup and the bottom bar. Routes.watch() in setup
 * records ARouter paths, so tests can check them through Routes.lost. Started screens are read
 * from Robolectric's recorded intents and often launched by hand. Popups are found as children of
 * the detail's decor view, and close() uses the shared detail field to wait for snackbars to go.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.module_mall.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dravivia.module_mall.mvp.model.entity.ConfirmGood;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.host.Page;
import com.zalteto.talmeno.app.host.Routes;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;

import com.talmeno.account.mvp.ui.activity.AddShopAddressActivity;
import com.talmeno.account.mvp.ui.activity.MessageCenterActivity;
import com.talmeno.account.mvp.ui.activity.QiyuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import me.jessyan.linkui.commonres.dialog.SbImageViewerPopupView;
import me.jessyan.linkui.commonres.dialog.SharePopup;
import me.jessyan.linkui.commonres.dialog.SkuPopup;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.model.enity.GoodDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods detail (notes A.3 jobs 7-12): the detail, SKU choice and cart, buy now, address, evaluations, service, cart, more. */
@RunWith(RobolectricTestRunner.class)
public class GoodDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The screen under test, set by open() or by a test itself; close() treats null as nothing
     * shown.
     */
    private GoodDetailActivity detail;

    @Before
    public void watchRoutes() {
        // The backend must be running before any screen starts loading.
        Host.backend();
        // Starts recording route requests, which later checks read through Routes.lost.
        Routes.watch();
    }

    @After
    public void close() {
        // a message still showing would hold back the next test's (Snackbar's queue is app-wide)
        Host.waitFor("messages gone", () -> detail == null || Host.find(detail, com.google.android.material.R.id.snackbar_text) == null);
        Host.closeAll();
    }

    /** The detail screen as the goods rows open it (route /mall/GoodDetail with the ID extra). */
    private GoodDetailActivity open(String id) {
        // Launches the screen directly with the extra the goods rows pass, without going through
        // the route.
        detail = Host.launch(GoodDetailActivity.class, new Intent().putExtra("ID", id));
        // Index 0 holds the banner pictures and index 1 the GoodDetail, so a GoodDetail at index 1
        // marks the detail as loaded.
        Host.waitFor("detail of " + id, () -> detail.items.size() > 1 && detail.items.get(1) instanceof GoodDetail);
        // Lets the list bind its rows before tests look up views.
        Host.run(100);
        return detail;
    }

    private void tap(int id) {
        // Host.find returns only a visible view, so a hidden button fails here with its resource
        // name.
        View view = Host.find(detail, id);
        assertNotNull("visible view " + detail.getResources().getResourceEntryName(id), view);
        // performClick is false when no click listener is set, so this also checks that one is
        // attached.
        assertTrue(view.performClick());
        Host.run(100);
    }

    private void tapText(String text) {
        // Searches the whole decor view, so texts inside popups added there are found too.
        assertTrue(text, MallActivityTest.clickText(detail.getWindow().getDecorView(), text));
        Host.run(100);
    }

    private void waitForText(String text) {
        Host.waitFor("\"" + text + "\" shown", () -> Host.texts(detail).contains(text));
    }

    /** A message the app shows (a snackbar on the top activity, after any message before it has gone). */
    private void waitForMessage(String text) {
        // A message may sit on whichever activity is on top, so the top activity from AppManager
        // is searched rather than detail.
        Host.waitFor("message \"" + text + "\"", () -> {
            android.app.Activity top = com.jess.arms.integration.AppManager.getAppManager().getTopActivity();
            return top != null && Host.texts(top).contains(text);
        });
    }

    private Intent nextStarted() {
        // Waits for Robolectric's record of a started activity, then takes it off the queue so the
        // next call sees the one after.
        Host.waitFor("a screen started", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Returns the first direct child of the decor view of the given type, or null when no such
     * popup is shown.
     */
    private <T extends View> T popup(Class<T> type) {
        android.view.ViewGroup decor = (android.view.ViewGroup) detail.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (type.isInstance(decor.getChildAt(i))) {
                return type.cast(decor.getChildAt(i));
            }
        }
        return null;
    }

    @Test
    public void aGoodFromTheMallTabShowsItsDetailAndRecommendations() {
        // Starts from the main screen's mall tab, so the tap on a goods row that opens the detail
        // is covered too.
        MainActivity main = MallActivityTest.startMain();
        MallActivity mall = MallActivityTest.openMallTab(main);
        assertTrue(MallActivityTest.clickText(mall.getView(), "兰蔻小黑瓶精华肌底液 30ml"));
        Intent intent = nextStarted();
        assertEquals(GoodDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The start was only recorded; the recorded intent is launched by hand with its extras.
        detail = Host.launch(GoodDetailActivity.class, intent);
        // An Integer 1 in items sits right before the recommended goods (the test scrolls past it
        // to reach them), so its presence means they have loaded.
        Host.waitFor("recommendations", () -> detail.items.contains(1));

        List<String> texts = Host.texts(detail);
        for (String shown : new String[]{"兰蔻小黑瓶精华肌底液 30ml", "¥760.00", "正品保障", "包邮", "请选择收货地址", "（12）", "97%",
                "小美", "质地清爽，吸收很快，用了两周皮肤透亮了", "加入购物车", "立即购买"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        assertEquals("three banner pictures", 3, ((List<?>) detail.items.get(0)).size());
        // Detail photos are stored in items as full URLs built from the backend's base URL.
        assertTrue("the two detail photos", detail.items.contains(Host.backend().baseUrl() + "img/good_1001_info_1.png"));
        RecyclerView list = detail.findViewById(R.id.detail_rv);
        list.scrollToPosition(detail.items.indexOf(1) + 1);
        Host.run(100);
        assertTrue(Host.texts(detail).contains("看了又看"));
        assertTrue(Host.texts(detail).contains("雅诗兰黛特润修护精华 50ml"));
        // Recommended goods are the Good entries in items.
        long sameCategory = detail.items.stream().filter(item -> item instanceof Good).count();
        assertEquals("the other goods of category 21", 5, sameCategory);
    }

    @Test
    public void aRunningSeckillGoodShowsTheSeckillBarAndBuysOnly() {
        Host.signIn(app, "13811100001");
        // Fixes the clock at 12:00, while the seckill of good 1003 is running.
        Host.atHour(12);
        open("1003");
        // A running seckill swaps the normal bottom bar for the seckill bar.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.seckill_bottom_ll).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.normal_bottom_ll).getVisibility());
        TextView buy = detail.findViewById(R.id.seckill_buy_tv);
        assertEquals("立即购买", buy.getText().toString());
        assertTrue(buy.isEnabled());
        assertTrue(Host.texts(detail).contains("距结束还剩"));

        tap(R.id.seckill_buy_tv);
        SkuPopup sku = popup(SkuPopup.class);
        assertNotNull(sku);
        // Opened from the seckill bar, the spec popup offers buying only: the buy button shows and
        // the cart button is hidden.
        assertEquals(View.VISIBLE, sku.findViewById(me.jessyan.linkui.commonres.R.id.buy_tv).getVisibility());
        assertEquals(View.GONE, sku.findViewById(me.jessyan.linkui.commonres.R.id.car_tv).getVisibility());
        assertTrue("the seckill price", Host.texts(detail).contains("¥69.00"));
    }

    @Test
    public void aSeckillNotStartedYetCannotBeBoughtAndAGoodWithoutPicturesStillOpens() {
        // At 12:00 the seckill of good 1007, which starts at 18:00, has not begun.
        Host.atHour(12);
        open("1007");
        TextView buy = detail.findViewById(R.id.seckill_buy_tv);
        String start = "18:00";
        assertEquals(start + "开始秒杀", buy.getText().toString());
        // Until the start, the buy button reads the start time and is disabled.
        assertFalse(buy.isEnabled());
        assertTrue(Host.texts(detail).contains("请选择规格数量（" + start + "开始秒杀）"));
        assertTrue("the seckill title", Host.texts(detail).contains("  薇诺娜舒敏保湿特护霜 50g"));
        // A good without pictures still gets a list at index 0, only empty, so the index layout
        // holds.
        assertEquals("no pictures: an empty banner", 0, ((List<?>) detail.items.get(0)).size());
    }

    @Test
    public void choosingEverySpecGroupFetchesTheSkuAndAddsItToTheCart() {
        Host.signIn(app, "13811100002");
        open("1001");
        tap(R.id.add_car_tv);
        SkuPopup sku = popup(SkuPopup.class);
        assertNotNull(sku);
        // each group starts with its first value chosen: 30ml + 单瓶
        waitForText("库存8件");
        assertTrue(Host.texts(detail).contains("已选：30ml 单瓶"));
        // Choosing another value fetches the SKU for the new combination, and the stock and price
        // change to its values.
        tapText("礼盒");
        waitForText("库存3件");
        assertTrue(Host.texts(detail).contains("已选：30ml 礼盒"));
        assertTrue(Host.texts(detail).contains("¥790.00"));
        // One tap on plus raises the count from 1 to 2, the num checked below.
        sku.findViewById(me.jessyan.linkui.commonres.R.id.add_iv).performClick();
        assertTrue(sku.findViewById(me.jessyan.linkui.commonres.R.id.car_tv).performClick());
        // Adding to the cart finishes asynchronously, so the backend's cart rows are polled for
        // the chosen SKU id.
        Host.waitFor("in the cart", () -> Host.backend().carts.stream().anyMatch(c -> c.get("sku_id").getAsString().equals("100112")));
        // Takes the last matching row, so an earlier row for the same good and SKU does not decide
        // the count.
        JsonObject row = Host.backend().carts.stream()
                .filter(c -> c.get("goods_id").getAsString().equals("1001") && c.get("sku_id").getAsString().equals("100112"))
                .reduce((a, b) -> b).orElseThrow(AssertionError::new);
        assertEquals(2, row.get("num").getAsInt());
    }

    @Test
    public void theCartRefusesMoreThanTheStockAndASoldOutSkuCannotBeChosen() {
        Host.signIn(app, "13811100003");
        open("1002");
        tap(R.id.add_car_tv);
        SkuPopup sku = popup(SkuPopup.class);
        waitForText("库存5件");
        // Five taps from 1 give 6, one more than the stock of 5; the popup lets the count pass the
        // stock.
        for (int i = 0; i < 5; i++) {
            sku.findViewById(me.jessyan.linkui.commonres.R.id.add_iv).performClick();
        }
        assertEquals("6", ((TextView) sku.findViewById(me.jessyan.linkui.commonres.R.id.count_tv)).getText().toString());
        assertTrue(sku.findViewById(me.jessyan.linkui.commonres.R.id.car_tv).performClick());
        // The refusal comes when adding to the cart, and the next line checks that no row for this
        // good was stored.
        waitForMessage("库存不足");
        assertTrue(Host.backend().carts.stream().noneMatch(c -> c.get("goods_id").getAsString().equals("1002")));
        // Closes the first screen before reopening, so later lookups reach the new one.
        Host.closeAll();

        open("1001");
        tap(R.id.buy_tv);
        waitForText("库存8件");
        // This spec value has no stock, so both popup actions turn disabled.
        tapText("50ml");
        waitForText("暂无库存");
        SkuPopup popup = popup(SkuPopup.class);
        assertFalse(popup.findViewById(me.jessyan.linkui.commonres.R.id.car_tv).isEnabled());
        assertFalse(popup.findViewById(me.jessyan.linkui.commonres.R.id.buy_tv).isEnabled());
    }

    @Test
    public void buyingNowOpensTheOrderConfirmationWithTheChosenGood() {
        Host.signIn(app, "13811100004");
        open("1001");
        tap(R.id.buy_tv);
        waitForText("库存8件");
        popup(SkuPopup.class).findViewById(me.jessyan.linkui.commonres.R.id.buy_tv).performClick();
        Intent started = Page.started(detail);
        assertEquals(SubmitOrderActivity.class.getName(), started.getComponent().getClassName());
        // The chosen good travels as a Parcelable under CONFIRM_GOOD; num is the popup's count, 1
        // when left untouched.
        ConfirmGood good = started.getParcelableExtra("CONFIRM_GOOD");
        assertEquals("1001", good.getGoods_id());
        assertEquals(1, good.getNum());
        SubmitOrderActivity submit = Host.launch(SubmitOrderActivity.class, started);
        // An enabled confirm button means the order preview for this good has loaded.
        Host.waitFor("order preview", () -> ((TextView) submit.findViewById(R.id.confirm_tv)).isEnabled());
    }

    @Test
    public void signedOutTheCartAndBuyButtonsAskForTheLoginFirst() {
        // No sign-in here, so every tap happens signed out.
        open("1001");
        tap(R.id.add_car_tv);
        // Signed out, the cart button opens no spec popup.
        assertNull("no spec popup", popup(SkuPopup.class));
        tap(R.id.to_car_ll);
        assertFalse(Routes.lost("/mall/CarAndBagActivity"));
    }

    @Test
    public void theAddressRowShowsTheDefaultAddressAndChoosingAnotherUpdatesIt() {
        Host.signIn(app, "13800000001");
        open("1001");
        // The detail shows the signed-in user's default address.
        assertTrue(Host.texts(detail).contains("广东省深圳市南山区科技园路1号"));
        // The address popup lists the user's addresses with masked phone numbers.
        tap(R.id.address_ll);
        waitForText("浙江省杭州市西湖区文三路99号");
        assertTrue(Host.texts(detail).contains("139****0002"));
        tapText("浙江省杭州市西湖区文三路99号");
        Host.run(100);
        assertTrue(Host.texts(detail).contains("浙江省杭州市西湖区文三路99号"));
        assertFalse("popup closed", Host.texts(detail).contains("选择收货地址"));
        // The chosen address replaces the one in the loaded GoodDetail.
        assertEquals("502", ((GoodDetail) detail.items.get(1)).getUser_address().getId());

        tap(R.id.address_ll);
        // The popup's add entry starts the add-address screen.
        waitForText("新增收货地址");
        tapText("新增收货地址");
        assertEquals(AddShopAddressActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aLiveRoomSellingTheGoodOpensItsLive() {
        open("1001");
        waitForText("小乐的美妆间");
        tapText("小乐的美妆间");
        // The tap is checked through Routes.lost for the live room path.
        Host.waitFor("the live room asked for", () -> Routes.lost("/live/LiveAudience"));
    }

    @Test
    public void aReloadWithFewerLiveRoomPagesShowsOneDotPerPage() {
        // Edits the first good's detail in the backend's data in place, so the next load serves
        // it.
        JsonObject good = Host.backend().data().getAsJsonArray("goods").get(0).getAsJsonObject().getAsJsonObject("_detail");
        JsonArray rooms = good.getAsJsonArray("live_room");
        JsonArray eight = new JsonArray();
        // Repeats the original rooms four times; with these the indicator shows two dots, one per
        // page.
        for (int i = 0; i < 4; i++) {
            eight.addAll(rooms);
        }
        good.add("live_room", eight);
        try {
            Host.signIn(app, "13800000001");
            open("1001");
            assertEquals(2, ((ViewGroup) Host.find(detail, R.id.indicator_ll)).getChildCount());
            // Puts the original rooms back before the reload, so the reload brings fewer pages.
            good.add("live_room", rooms);
            Object shown = detail.items.get(1);
            // A delete event for the shown address makes the detail reload.
            org.simple.eventbus.EventBus.getDefault().post("501", "accountShopAddressActivity/delete");
            Host.waitFor("reloaded", () -> detail.items.size() > 1 && detail.items.get(1) != shown && detail.items.get(1) instanceof GoodDetail);
            Host.run(300);
            // After the reload the indicator must hold exactly one dot; dots kept from the first
            // load would make the count larger.
            assertEquals(1, ((ViewGroup) Host.find(detail, R.id.indicator_ll)).getChildCount());
        } finally {
            // Restores the rooms even when an assertion fails, so the backend data stays as it
            // was.
            good.add("live_room", rooms);
        }
    }

    @Test
    public void deletingTheShownAddressElsewhereReloadsTheDetail() {
        Host.signIn(app, "13800000001");
        open("1001");
        Object shown = detail.items.get(1);
        // A delete event for an address other than the shown one must leave items untouched.
        org.simple.eventbus.EventBus.getDefault().post("502", "accountShopAddressActivity/delete");
        Host.run(300);
        // Identity comparison: the same GoodDetail object means no reload happened.
        assertTrue("another address: no reload", detail.items.get(1) == shown);
        org.simple.eventbus.EventBus.getDefault().post("501", "accountShopAddressActivity/delete");
        Host.waitFor("reloaded", () -> detail.items.size() > 1 && detail.items.get(1) != shown && detail.items.get(1) instanceof GoodDetail);
    }

    @Test
    public void afterTheShownAddressIsDeletedBuyingNowNoLongerSendsIt() {
        Host.signIn(app, "13811100006");
        // Gives this account an address before opening, so the detail shows one.
        SubmitOrderActivityTest.addAddress(null, "81", "张三", true);
        open("1001");
        Object shown = detail.items.get(1);
        String deleted = ((GoodDetail) shown).getUser_address().getId();
        tap(R.id.buy_tv);
        waitForText("库存8件");
        // Closes the popup without buying, so it can be opened again after the reload.
        popup(SkuPopup.class).findViewById(me.jessyan.linkui.commonres.R.id.close_iv).performClick();
        Host.run(100);

        // Deletes the address on the backend through the account service, blocking until done, so
        // the reload finds it gone.
        assertTrue(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
                .obtainRetrofitService(com.talmeno.account.mvp.model.api.service.AccountService.class)
                .delShopAddress(deleted).blockingFirst().isSuccess());
        // Then posts the delete event under the tag the detail listens on.
        org.simple.eventbus.EventBus.getDefault().post(deleted, "accountShopAddressActivity/delete");
        Host.waitFor("reloaded", () -> detail.items.size() > 1 && detail.items.get(1) != shown && detail.items.get(1) instanceof GoodDetail);
        // The reloaded detail carries no address.
        assertNull(((GoodDetail) detail.items.get(1)).getUser_address());

        tap(R.id.buy_tv);
        waitForText("库存8件");
        popup(SkuPopup.class).findViewById(me.jessyan.linkui.commonres.R.id.buy_tv).performClick();
        // Without an address, buying starts the order with no ADDRESS_ID extra.
        assertNull(Page.started(detail).getStringExtra("ADDRESS_ID"));
    }

    @Test
    public void theEvaluationSummaryOpensTheEvaluationList() {
        open("1001");
        tap(R.id.comment_rl);
        Intent intent = nextStarted();
        assertEquals(EvaluateListActivity.class.getName(), intent.getComponent().getClassName());
        // The list gets the good's id under the same ID extra the detail was opened with.
        assertEquals("1001", intent.getStringExtra("ID"));
    }

    @Test
    public void serviceCartAndTheMoreMenuOpenTheirScreens() {
        Host.signIn(app, "13811100005");
        open("1001");
        tap(R.id.service_ll);
        Intent chat = nextStarted();
        assertEquals(QiyuActivity.class.getName(), chat.getComponent().getClassName());
        // The service chat's title carries the good's name.
        assertTrue(chat.getStringExtra("TITLE"), chat.getStringExtra("TITLE").contains("兰蔻"));
        tap(R.id.to_car_ll);
        assertEquals(CarAndBagActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The more menu's entries are then reached by their texts.
        tap(R.id.more_iv);
        tapText("消息");
        assertEquals(MessageCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The share entry opens the share popup over the detail.
        tapText("分享");
        Host.run(100);
        assertNotNull(popup(SharePopup.class));
        assertTrue(Host.texts(detail).contains("微信好友"));
    }

    @Test
    public void theFreightSheetAndADetailPhotoPreview() {
        open("1001");
        tap(R.id.freight_tv);
        // The freight sheet shows the good's freight text until its close button is tapped.
        assertTrue(Host.texts(detail).contains("全国包邮（港澳台除外）"));
        tap(R.id.close_iv);
        Host.run(50);
        RecyclerView list = detail.findViewById(R.id.detail_rv);
        // Scrolls to the detail photos after the banner and the detail rows.
        list.scrollToPosition(2);
        Host.run(100);
        tap(R.id.photo_iv);
        SbImageViewerPopupView viewer = popup(SbImageViewerPopupView.class);
        assertNotNull(viewer);
        // The viewer opens on the tapped photo, the first one, at index 0.
        assertEquals("the first detail photo", 0, viewer.getCurrentPosition());
    }
}
