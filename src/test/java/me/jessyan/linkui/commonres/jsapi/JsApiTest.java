/*
 * Drives JsApi the way the page's dsBridge.call would, through Page.call, which returns the
 * bridge's JSON answer with fields such as code and data. Results the bridge pushes back to the
 * page are read from page.lastScript and lastHandlerArgument. The tests cover reading the user,
 * token, device id and status bar height, window changes, closing and routing, sharing, saving a
 * base64 picture, balance, Alipay and WeChat payments, the home list reload, customer service and
 * the login handler. They are checked against the test backend's users and groupWorkOrders.
 * Host.signIn takes a phone number, and whether a test expects a certified or an uncertified
 * outcome depends on that account's backend record. A test that changes a user's money restores it
 * in a finally block.
 */
package me.jessyan.linkui.commonres.jsapi;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.zalteto.talmeno.app.R;
import com.zalteto.talmeno.app.app.support.SdkInitializer;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.host.Page;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;
import com.zalteto.talmeno.app.mvp.ui.activity.WebViewActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;
import me.jessyan.linkui.commonsdk.model.enity.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A.2: what a page does through the JS bridge object JsApi, called as the page's dsBridge.call does. */
@RunWith(RobolectricTestRunner.class)
public class JsApiTest {

    @Before
    public void backend() {
        Host.backend();
    }

    @After
    public void close() {
        Host.closeAll();
    }

    @Test
    public void pageReadsTheSignedInUserTokenAndDevice() throws Exception {
        // signIn returns the User whose token the bridge must hand out below.
        User user = Host.signIn(RuntimeEnvironment.getApplication(), "13800000001");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "device_id", "dev-42");
        Page page = Page.of(Page.open("PINTUAN_RECORD"));

        // GET_TOKEN answers with data equal to the signed-in token; GET_UDID reads the "device_id"
        // preference set above.
        assertEquals(user.getToken(), page.call("GET_TOKEN", null).getString("data"));
        assertEquals("dev-42", page.call("GET_UDID", null).getString("data"));
        // GET_USER_INFO returns the user as a JSON string inside data, so it is parsed a second
        // time. The nickname and certification flag come from this account's backend record.
        JSONObject info = new JSONObject(page.call("GET_USER_INFO", null).getString("data"));
        assertEquals("小乐", info.getString("nickname"));
        assertEquals(1, info.getInt("is_certification"));
        assertTrue(page.call("GET_STATUS_BAR_HEIGHT", null).getInt("data") > 0);
    }

    @Test
    public void signedOutPageGetsNoTokenNoDeviceAndNoUser() throws Exception {
        Page page = Page.of(Page.open("PINTUAN_RECORD"));
        // When signed out, GET_TOKEN has no data field at all, GET_UDID gives an empty string, and
        // GET_USER_INFO gives the string "null".
        assertFalse(page.call("GET_TOKEN", null).has("data"));
        assertEquals("", page.call("GET_UDID", null).getString("data"));
        assertEquals("null", page.call("GET_USER_INFO", null).getString("data"));
    }

    @Test
    public void fullscreenShowsTheStatusBarSpacerAndLeavingItHidesIt() {
        WebViewActivity web = Page.open("PINTUAN_RECORD");
        Page page = Page.of(web);
        // fullscreen true adds the translate_bar spacer and false removes it. Host.run lets the
        // view change apply before each check.
        page.call("SET_WEBVIEW", map("fullscreen", true, "statusBarTheme", "light"));
        Host.run(50);
        assertTrue(Host.find(web, R.id.translate_bar) != null);
        page.call("SET_WEBVIEW", map("fullscreen", false, "statusBarTheme", "dark"));
        Host.run(50);
        assertNull(Host.find(web, R.id.translate_bar));
    }

    @Test
    public void exitWithTrueClosesThePageWithResultOk() throws Exception {
        WebViewActivity web = Page.open("PINTUAN_RECORD");
        // SET_TITLE_BAR answers with code 0 and must leave the page open; EXIT with true then
        // finishes it with RESULT_OK.
        assertEquals(0, Page.of(web).call("SET_TITLE_BAR", true).getInt("code"));
        assertFalse("the title bar call changes nothing", web.isFinishing());
        Page.of(web).call("EXIT", true);
        assertTrue(web.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
    }

    @Test
    public void goPageOpensAnInAppRoute() {
        WebViewActivity web = Page.open("PINTUAN_RECORD");
        // A path such as "/app/MainActivity" is an in-app route and starts MainActivity.
        Page.of(web).call("GO_PAGE", "/app/MainActivity");
        assertEquals(MainActivity.class.getName(), Page.started(web).getComponent().getClassName());
    }

    @Test
    public void withdrawalFromAPageAsksAnUncertifiedUserToCertifyFirst() {
        Host.signIn(RuntimeEnvironment.getApplication(), "13900000077");
        WebViewActivity web = Page.open("PINTUAN_RECORD");
        // For this uncertified account, the withdrawal URL brings up a certification prompt on
        // this page.
        Page.of(web).call("GO_PAGE", "https://h5.example/account/Withdrawal");
        String texts = String.join("|", Host.texts(web));
        assertTrue(texts, texts.contains("实名认证") && texts.contains("去认证"));
    }

    @Test
    public void openWebviewOpensAnotherWebPage() {
        WebViewActivity web = Page.open("PINTUAN_RECORD");
        String url = Host.backend().baseUrl() + "h5/SHARE_FRIENDS";
        // OPEN_WEBVIEW starts a new WebViewActivity with the address in the "URL" extra.
        Page.of(web).call("OPEN_WEBVIEW", url);
        Intent next = Page.started(web);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("URL"));
    }

    @Test
    public void shareSheetOffersWechatAndMomentsAndSharesThePage() {
        WebViewActivity web = Page.open("PINTUAN_RECORD");
        Page.of(web).call("OPEN_SHARE", share());
        Host.run(50);
        String texts = String.join("|", Host.texts(web));
        assertTrue(texts, texts.contains("微信好友") && texts.contains("朋友圈"));
        // Child 1 of the share list is the Moments target. Clicking it logs a WEIXIN_CIRCLE share
        // carrying the title from share(), and the sheet then closes.
        androidx.recyclerview.widget.RecyclerView targets = Host.find(web, R.id.share_rv);
        targets.getChildAt(1).performClick();
        assertTrue(shared().contains("WEIXIN_CIRCLE") && shared().contains("拼团记录"));
        Host.run(50);
        assertFalse("sheet closed", String.join("|", Host.texts(web)).contains("微信好友"));
    }

    @Test
    public void shareToWechatAndMomentsGoesThroughUmeng() {
        Page page = Page.of(Page.open("PINTUAN_RECORD"));
        page.call("OPEN_SHARE_WX", share());
        // OPEN_SHARE_WX and OPEN_SHARE_PYQ share without the sheet, to WEIXIN and WEIXIN_CIRCLE,
        // carrying the url from share().
        assertTrue(shared(), shared().contains("to WEIXIN (") && shared().contains("url=https://h5.example/pin"));
        page.call("OPEN_SHARE_PYQ", share());
        assertTrue(shared(), shared().contains("to WEIXIN_CIRCLE ("));
    }

    @Test
    public void saveFileWritesThePictureAndSaysWhere() {
        // Both storage permissions are granted first so the save does not wait on a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebViewActivity web = Page.open("PINTUAN_RECORD");
        // A few bytes after a PNG signature are enough. The saved file must have the same length,
        // so the data URL is decoded and written unchanged.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Page.of(web).call("SAVE_FILE", "data:image/png;base64," + Base64.encodeToString(png, Base64.NO_WRAP));
        String saved = message(web, "图片已保存至");
        // The message is the prefix followed by the full path, so cutting off the prefix leaves
        // the file path. The file name must be lumen_, digits, then _code.png.
        File file = new File(saved.substring("图片已保存至".length()));
        assertTrue(saved, file.getName().matches("lumen_\\d+_code\\.png") && file.length() == png.length);

        // An argument that is not a base64 data URL yields the failure message instead.
        Page.of(web).call("SAVE_FILE", "not base64 ***");
        message(web, "图片保存失败");
    }

    @Test
    public void balancePaymentAsksThePayPasswordChargesTheBalanceAndTellsThePage() throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), "13800000001");
        // user returns the backend's own JsonObject, so the payment's change to money shows up
        // here, and the finally block can restore it for later tests.
        JsonObject user = user("1");
        long before = user.get("money").getAsLong();
        try {
            WebViewActivity web = Page.open("PINTUAN_RECORD");
            Page page = Page.of(web);
            // In these tests pay_type 4 brings up the balance password popup; an amount of 1990 is
            // shown as "19.90".
            page.call("REQUEST_PAYMENT", map("pay_type", 4, "amount", 1990, "goods_id", "7"));
            Host.run(50);
            assertTrue(Host.texts(web).contains("19.90"));
            EditText password = Host.find(web, R.id.psw_input_v);
            // Typing six digits is enough to start the payment; no confirm click follows.
            password.setText("123456");
            Host.waitFor("pay result", () -> page.lastScript() != null);
            assertTrue(page.lastHandlerArgument("pay").getBoolean("success"));
            // The balance drops by exactly the amount, e.g. 5000 becomes 3010, and the newest
            // order is marked paid.
            assertEquals(before - 1990, user.get("money").getAsLong());
            assertEquals("paid", lastOrder().get("status").getAsString());
        } finally {
            user.addProperty("money", before);
        }
    }

    @Test
    public void wrongPayPasswordChargesNothingAndThePageGetsTheFailure() throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), "13800000001");
        long before = user("1").get("money").getAsLong();
        int orders = Host.backend().groupWorkOrders.size();
        WebViewActivity web = Page.open("PINTUAN_RECORD");
        Page page = Page.of(web);
        page.call("REQUEST_PAYMENT", map("pay_type", 4, "amount", 1990));
        Host.run(50);
        ((EditText) Host.find(web, R.id.psw_input_v)).setText("654321");
        // With the wrong password, the page gets success false with the error text, the same text
        // shows as a message, money is unchanged and no order is added.
        Host.waitFor("pay result", () -> page.lastScript() != null);
        JSONObject result = page.lastHandlerArgument("pay");
        assertFalse(result.getBoolean("success"));
        assertEquals("支付密码错误", result.getString("errorMessage"));
        message(web, "支付密码错误");
        assertEquals(before, user("1").get("money").getAsLong());
        assertEquals(orders, Host.backend().groupWorkOrders.size());
    }

    @Test
    public void closingThePayPasswordTellsThePageItFailed() throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), "13800000001");
        int orders = Host.backend().groupWorkOrders.size();
        WebViewActivity web = Page.open("PINTUAN_RECORD");
        Page page = Page.of(web);
        page.call("REQUEST_PAYMENT", map("pay_type", 4, "amount", 1990));
        Host.run(50);
        // Closing the popup with close_iv answers the page with success false, and no order is
        // recorded.
        Host.find(web, R.id.close_iv).performClick();
        Host.run(50);
        assertFalse(page.lastHandlerArgument("pay").getBoolean("success"));
        assertNull("password popup closed", Host.find(web, R.id.psw_input_v));
        assertEquals(orders, Host.backend().groupWorkOrders.size());
    }

    @Test
    public void balancePaymentOfAnUncertifiedUserFailsAndAsksToCertify() throws Exception {
        // This account is uncertified, so the balance payment fails and the page asks for
        // real-name certification.
        Host.signIn(RuntimeEnvironment.getApplication(), "13900000078");
        WebViewActivity web = Page.open("PINTUAN_RECORD");
        Page page = Page.of(web);
        page.call("REQUEST_PAYMENT", map("pay_type", 4, "amount", 500));
        Host.run(50);
        assertFalse(page.lastHandlerArgument("pay").getBoolean("success"));
        assertTrue(Host.texts(web).contains("请进行实名认证"));
    }

    @Test
    public void balancePaymentWhileSignedOutTellsThePageItFailed() throws Exception {
        // Even without a signed-in user, the pay handler still receives an answer, with success
        // false.
        Page page = Page.of(Page.open("PINTUAN_RECORD"));
        page.call("REQUEST_PAYMENT", map("pay_type", 4, "amount", 500));
        Host.run(50);
        assertFalse(page.lastHandlerArgument("pay").getBoolean("success"));
    }

    @Test
    public void alipayJoinWaitsForItsPaymentAndAnUnpaidCashierTellsThePageCancelled() throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), "13800000001");
        WebViewActivity web = Page.open("PINTUAN_RECORD");
        Page page = Page.of(web);
        // pay_type 1 records an order before payment. The cashier is not paid in the test, so the
        // page gets errorCode 6001 with a cancel message, and the order stays unpaid with pay_type
        // 1.
        page.call("REQUEST_PAYMENT", map("pay_type", 1, "amount", 2990));
        Host.waitFor("pay result", () -> page.lastScript() != null);
        assertEquals(6001, page.lastHandlerArgument("pay").getInt("errorCode"));
        message(web, "支付取消");
        assertEquals("unpaid", lastOrder().get("status").getAsString());
        assertEquals(1, lastOrder().get("pay_type").getAsInt());
    }

    @Test
    public void wechatJoinGoesToTheWechatAppWhichIsMissingSoThePageGetsNoResult() {
        SdkInitializer.initSdks(RuntimeEnvironment.getApplication());
        Host.signIn(RuntimeEnvironment.getApplication(), "13800000001");
        int orders = Host.backend().groupWorkOrders.size();
        Page page = Page.of(Page.open("PINTUAN_RECORD"));
        page.call("REQUEST_PAYMENT", map("pay_type", 2, "amount", 2990));
        // pay_type 2 records the join order, then hands over to WeChat. With no WeChat app nothing
        // comes back, so after a further Host.run(200) the page still has no script and the order
        // is unpaid.
        Host.waitFor("join recorded", () -> Host.backend().groupWorkOrders.size() == orders + 1);
        Host.run(200);
        assertEquals("unpaid", lastOrder().get("status").getAsString());
        assertNull(page.lastScript());
    }

    @Test
    public void freeJoinNeedsNoPaymentAndSucceeds() throws Exception {
        Host.signIn(RuntimeEnvironment.getApplication(), "13800000001");
        Page page = Page.of(Page.open("PINTUAN_RECORD"));
        // With amount 0 no payment step runs; the join is recorded as paid and the page hears
        // success.
        page.call("REQUEST_PAYMENT", map("pay_type", 4, "amount", 0));
        Host.waitFor("pay result", () -> page.lastScript() != null);
        assertTrue(page.lastHandlerArgument("pay").getBoolean("success"));
        assertEquals("paid", lastOrder().get("status").getAsString());
    }

    @Test
    public void jumpPinListClosesThePagesOverTheMainScreen() {
        // IS_FIRST at 1 skips the consent popup so MainActivity opens directly.
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "IS_FIRST", 1);
        MainActivity main = Host.launch(MainActivity.class, null);
        // The web page is opened over MainActivity; JUMP_PIN_LIST must close it and leave
        // MainActivity running.
        WebViewActivity web = Page.open(main, Host.backend().baseUrl() + "h5/PINTUAN_RECORD");
        Page.of(web).call("JUMP_PIN_LIST", null);
        Host.run(50);
        assertTrue(web.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void reloadPinListReloadsTheGroupListOfTheHomeTab() {
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "IS_FIRST", 1);
        MainActivity main = Host.launch(MainActivity.class, null);
        androidx.fragment.app.Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.content_layout);
        // The home list must first hold more than 10 items, and scrolling to its end loads a
        // second page. RELOAD_PIN_LIST from the web page must bring the count back to the first
        // page's size, which shows the list was loaded again from the start.
        Host.waitFor("home list", () -> groupList(home) != null && groupList(home).getAdapter().getItemCount() > 10);
        androidx.recyclerview.widget.RecyclerView list = groupList(home);
        int firstPage = list.getAdapter().getItemCount();
        list.scrollToPosition(firstPage - 1);
        Host.waitFor("second page", () -> list.getAdapter().getItemCount() > firstPage);

        WebViewActivity web = Page.open(main, Host.backend().baseUrl() + "h5/PINTUAN_RECORD");
        Page.of(web).call("RELOAD_PIN_LIST", null);
        Host.waitFor("list reloaded", () -> list.getAdapter().getItemCount() == firstPage);
    }

    private static androidx.recyclerview.widget.RecyclerView groupList(androidx.fragment.app.Fragment home) {
        // Returns null until the fragment tagged "f0" and its view exist, so the waits that call
        // it keep polling.
        androidx.fragment.app.Fragment page = home.getChildFragmentManager().findFragmentByTag("f0");
        return page == null || page.getView() == null ? null : page.getView().findViewById(com.talmeno.home.R.id.group_rv);
    }

    @Test
    public void customerServiceAsksASignedOutUserToLogInFirst() {
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "IS_FIRST", 1);
        MainActivity main = Host.launch(MainActivity.class, null);
        WebViewActivity web = Page.open(main, Host.backend().baseUrl() + "h5/PINTUAN_RECORD");
        // When signed out, OPEN_QIYU starts the one-key login, which the test sees as an
        // OneKeyLoginManager log message starting with "auth page not opened".
        Page.of(web).call("OPEN_QIYU", map("title", "兰蔻小黑瓶", "price", 99000, "url", "https://h5.example/g/7"));
        Host.run(50);
        assertTrue("the one-key login is started", ShadowLog.getLogsForTag("OneKeyLoginManager").stream()
                .anyMatch(item -> item.msg.startsWith("auth page not opened")));
    }

    @Test
    public void customerServiceOpensTheChatWithTheGroupBuyBarWhoseButtonOpensTheGroupPage() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Host.signIn(app, "13900016501");
        WebViewActivity web = Page.open("PINTUAN_RECORD");
        String buyUrl = Host.backend().baseUrl() + "h5/PINTUAN_RECORD";
        // When signed in, OPEN_QIYU starts QiyuActivity through the application, so its intent is
        // read from the application's shadow.
        Page.of(web).call("OPEN_QIYU", map("title", "兰蔻小黑瓶", "price", 99000, "thumb",
                Host.backend().baseUrl() + "img/good_1001.png", "buy_url", buyUrl));
        Host.waitFor("chat", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(com.talmeno.account.mvp.ui.activity.QiyuActivity.class.getName(), chat.getComponent().getClassName());

        Activity qiyu = Host.launch(com.talmeno.account.mvp.ui.activity.QiyuActivity.class, chat);
        // The chat shows a group-buy bar with the price label and a buy button; clicking buy_tv
        // opens WebViewActivity on the buy_url passed in.
        Host.waitFor("group-buy bar", () -> Host.texts(qiyu).contains("去拼单"));
        assertTrue(Host.texts(qiyu).contains("拼团价"));
        Host.find(qiyu, me.jessyan.linkui.commonres.R.id.buy_tv).performClick();
        Host.waitFor("group page", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(buyUrl, page.getStringExtra("URL"));
    }

    @Test
    public void aLoginIsHandedToThePagesLoginHandler() throws Exception {
        WebViewActivity web = Page.open("PINTUAN_RECORD");
        User user = Host.signIn(web, "13800000001");
        // The user is posted on the "accountLoginActivity/loginSuccess" tag, and the page's login
        // handler must then receive the token and nickname.
        EventBus.getDefault().post(user, "accountLoginActivity/loginSuccess");
        Host.run(50);
        JSONObject login = Page.of(web).lastHandlerArgument("login");
        assertEquals(user.getToken(), login.getString("token"));
        assertEquals("小乐", login.getString("nickname"));
    }

    /** The message starting with start that the activity shows (a snackbar waits for the one before it to go). */
    private static String message(Activity activity, String start) {
        // The wait gives a queued snackbar time to appear. The first text starting with start is
        // returned whole, so callers can read what follows the prefix.
        Host.waitFor("message " + start, () -> Host.texts(activity).stream().anyMatch(t -> t.startsWith(start)));
        return Host.texts(activity).stream().filter(t -> t.startsWith(start)).findFirst().get();
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        // Arguments alternate between key and value. An odd count makes the last key's value index
        // run past the array, and a key that is not a String fails the cast.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * A fixed share payload whose title and url the share checks look for in the log.
     */
    private static Map<String, Object> share() {
        return map("title", "拼团记录", "url", "https://h5.example/pin", "icon", "https://h5.example/pin.png", "describe", "一起拼");
    }

    /** What Umeng was asked to share (its stand-in logs each share). */
    private static String shared() {
        StringBuilder out = new StringBuilder();
        // Each share is logged under the "ShareAction" tag; joining all the messages lets a test
        // search every share made so far.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ShareAction")) {
            out.append(item.msg).append('\n');
        }
        return out.toString();
    }

    private static JsonObject user(String id) {
        // Matches the id as a string in the backend's "users" array; an unknown id fails the test
        // instead of returning null.
        for (com.google.gson.JsonElement e : Host.backend().data().getAsJsonArray("users")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + id);
    }

    private static JsonObject lastOrder() {
        BackendServer backend = Host.backend();
        // The last element is the newest order; an empty list throws IndexOutOfBoundsException.
        return backend.groupWorkOrders.get(backend.groupWorkOrders.size() - 1);
    }
}
