/*
 * Tests paying for a group buy on the pay screen, built on shared helpers. payer makes a new
 * signed-in user by editing that user's record in the test backend, and join follows the good's
 * route to its detail page and presses the join button to reach the pay screen. popup and
 * useBalance work the balance popup and the password entry, and total reads the amount left to
 * pay. Together the tests check a full balance payment, a separate pay number for each join of one
 * group, coupon and part-balance deductions with a wrong password, the address picker, and
 * refusing to pay with no address.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.ui.activity.MallActivityTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.talmeno.account.mvp.model.api.service.AccountService;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying for a group from the group good's page; a pay number a join. */
@RunWith(RobolectricTestRunner.class)
public class GroupOrderPayActivityTest {

    /**
     * Counts the payers made so far, so each one gets a new mobile number.
     */
    private static int users;

    @After
    public void close() {
        // Lets any tasks due in the next ten seconds run before the screens are closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Host.closeAll();
    }

    /** A new user with money and a pay password (and a default address when asked), signed in. */
    static JsonObject payer(long money, boolean withAddress) {
        Application app = RuntimeEnvironment.getApplication();
        // The counter is incremented before use, so the first payer is "13622000001" and the third
        // is "13622000003".
        String mobile = "1362200" + String.format("%04d", ++users);
        Host.signIn(app, mobile);
        JsonObject user = null;
        // Looks for the signed-in number in the backend's user list; if it is missing, user stays
        // null and the next line throws.
        for (JsonElement e : Host.backend().data().getAsJsonArray("users")) {
            if (mobile.equals(e.getAsJsonObject().get("mobile").getAsString())) {
                user = e.getAsJsonObject();
            }
        }
        // Changes the backend's record directly, adding certification, a pay password and a
        // balance in cents, so 100000 here is shown as 1000.00.
        user.addProperty("is_certification", 1);
        user.addProperty("set_pay_code", 1);
        user.addProperty("_pay_password", "246810");
        user.addProperty("money", money);
        // Signs in again after the record has been changed.
        Host.signIn(app, mobile);
        if (withAddress) {
            // Adds the address through the account service and blocks until the call returns, so
            // the address exists before any pay screen loads.
            assertTrue(ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(AccountService.class)
                    .addShopAddress("钱七", "440000", "广东省", "440300", "深圳市", "440305", "南山区", "深南大道8号",
                            "13712345678", 0, 1).blockingFirst().isSuccess());
        }
        // Returns the live backend record, so tests can read the balance and bills after paying.
        return user;
    }

    /** The group good's page as its route opens it, then its join button's pay screen with the price loaded. */
    static GroupOrderPayActivity join(String id) {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/mall/GroupDetail").withString("ID", id).navigation(app);
        Host.waitFor("detail started", () -> shadowOf(app).peekNextStartedActivity() != null);
        GroupGoodDetailActivity detail = Host.launch(GroupGoodDetailActivity.class, shadowOf(app).getNextStartedActivity());
        // The page is ready once the join button's label has loaded.
        Host.waitFor("detail", () -> ((TextView) detail.findViewById(R.id.group_buy_tv)).getText().toString().contains("一键拼团"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        detail.findViewById(R.id.group_buy_tv).performClick();
        GroupOrderPayActivity pay = Host.launch(GroupOrderPayActivity.class, shadowOf(app).getNextStartedActivity());
        // The balance row showing "不抵扣" is taken as the sign that the price has loaded.
        Host.waitFor("price", () -> Host.texts(pay).contains("不抵扣"));
        return pay;
    }

    /** A view of the popup shown last over the screen. */
    static View popup(Activity activity, int id) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The view added last to the decor is the popup on top; the result is null while that
        // popup lacks the view, which lets waitFor poll on it.
        return decor.getChildAt(decor.getChildCount() - 1).findViewById(id);
    }

    /** Turns the balance on in its popup and types the pay password. */
    static void useBalance(GroupOrderPayActivity pay, String password) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Host.find(pay, R.id.blance_ll).performClick();
        Host.waitFor("balance popup", () -> popup(pay, R.id.use_ll) != null);
        popup(pay, R.id.use_ll).performClick();
        // Lets the choice apply before the popup is confirmed.
        shadowOf(Looper.getMainLooper()).idle();
        popup(pay, R.id.confirm_tv).performClick();
        Host.waitFor("password", () -> Host.find(pay, R.id.psw_input_v) != null);
        ((EditText) Host.find(pay, R.id.psw_input_v)).setText(password);
    }

    static String total(GroupOrderPayActivity pay) {
        return ((TextView) pay.findViewById(R.id.total_price_tv)).getText().toString();
    }

    @Test
    public void theBalancePaysTheGroupWithThePayPasswordAndOpensTheResult() {
        JsonObject user = payer(100000, true);
        GroupOrderPayActivity pay = join("1005");
        assertTrue(Host.texts(pay).contains("珀莱雅双抗精华 30ml"));
        assertTrue(Host.texts(pay).stream().anyMatch(t -> t.contains("深南大道8号")));
        // Before any deduction, the full price of 189.00 is left to pay.
        assertEquals("189.00", total(pay));

        useBalance(pay, "246810");
        // A balance of 1000.00 covers all 189.00, so nothing is left to pay.
        Host.waitFor("balance used", () -> "0.00".equals(total(pay)));
        Host.run(50);
        assertTrue(Host.texts(pay).contains("-¥189.00"));
        // With nothing left to pay, the row for choosing a pay method is hidden.
        assertEquals(View.GONE, pay.findViewById(R.id.pay_type_ll).getVisibility());

        pay.findViewById(R.id.confirm_tv).performClick();
        Application app = pay.getApplication();
        Host.waitFor("result", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(GroupOrderResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getStringExtra("PAY_SN").startsWith("GP"));
        // The balance drops by the price in cents: 100000 - 18900 = 81100.
        assertEquals(100000 - 18900, user.get("money").getAsLong());
        JsonArray bills = user.getAsJsonArray("_bills");
        assertEquals(18900, bills.get(bills.size() - 1).getAsJsonObject().get("amount").getAsLong());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void everyJoinOfOneGroupHasItsOwnPayNumberAndStandsInTheGroup() {
        // the first opens the good's group, the two after it join that group
        Set<String> paySns = new HashSet<>();
        // Each round uses a new payer on the same good 1017 and closes its screens before the next
        // round.
        for (int i = 0; i < 3; i++) {
            payer(100000, true);
            GroupOrderPayActivity pay = join("1017");
            useBalance(pay, "246810");
            Host.waitFor("balance used", () -> "0.00".equals(total(pay)));
            Host.run(50);
            pay.findViewById(R.id.confirm_tv).performClick();
            Host.waitFor("result", () -> shadowOf(pay.getApplication()).peekNextStartedActivity() != null);
            paySns.add(shadowOf(pay.getApplication()).getNextStartedActivity().getStringExtra("PAY_SN"));
            Host.closeAll();
        }
        // All three pay numbers must be different.
        assertEquals(3, paySns.size());
        // Throws if the backend has no group with ghg_id 1017.
        JsonObject group = Host.backend().groups.stream().filter(g -> g.get("ghg_id").getAsString().equals("1017")).findFirst().get();
        Set<String> members = new HashSet<>();
        group.getAsJsonArray("members").forEach(m -> members.add(m.getAsJsonObject().get("pay_sn").getAsString()));
        // The group's members must be exactly the three pay numbers, with none missing and none
        // extra.
        assertEquals(paySns, members);
    }

    @Test
    public void aCouponAndPartOfTheBalanceComeOffThePriceAndAWrongPasswordUsesNoBalance() {
        // A balance of 100.00, which is less than the price.
        payer(10000, true);
        GroupOrderPayActivity pay = join("1011");
        assertEquals("459.00", total(pay));

        Host.find(pay, R.id.coupon_ll).performClick();
        Host.waitFor("coupons", () -> Host.findText(pay.getWindow().getDecorView(), "满300减30") != null);
        HomeTaps.click(pay.getWindow().getDecorView(), "满300减30");
        Host.run(50);
        popup(pay, R.id.confirm_tv).performClick();
        Host.waitFor("coupon taken off", () -> Host.texts(pay).contains("-¥30.00"));
        // 459.00 minus the 30.00 coupon leaves 429.00.
        assertEquals("429.00", total(pay));

        useBalance(pay, "000000");
        Host.waitFor("wrong password", () -> Host.texts(pay).contains("支付密码错误"));
        assertTrue(Host.texts(pay).contains("不抵扣"));
        // After the wrong password, no balance is used and the total stays at 429.00.
        assertEquals("429.00", total(pay));

        useBalance(pay, "246810");
        // The whole 100.00 balance is used: 429.00 - 100.00 = 329.00.
        Host.waitFor("balance used", () -> "329.00".equals(total(pay)));
        Host.run(50);
        assertTrue(Host.texts(pay).contains("-¥100.00"));
        // the rest still has to be paid some way
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        pay.findViewById(R.id.confirm_tv).performClick();
        // 329.00 is still owed, so confirming asks for a pay method instead of paying.
        Host.waitFor("pay type asked for", () -> Host.texts(pay).contains("请选择支付方式"));
    }

    @Test
    public void theAddressRowOpensThePickerAndTheChosenAddressIsShown() {
        payer(100000, true);
        // Adds a second address, so the picker has one besides the address made by payer.
        assertTrue(ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(AccountService.class).addShopAddress("钱七", "330000", "浙江省", "330100", "杭州市",
                        "330106", "西湖区", "文三路99号", "13712345678", 0, 0).blockingFirst().isSuccess());
        GroupOrderPayActivity pay = join("1005");
        Host.find(pay, R.id.content_ll).performClick();
        // The picker shows the province, city, district and street run together as one line.
        Host.waitFor("picker", () -> Host.texts(pay).contains("浙江省杭州市西湖区文三路99号"));
        // clickText returns whether it found the text and clicked it.
        assertTrue(MallActivityTest.clickText(pay.getWindow().getDecorView(), "浙江省杭州市西湖区文三路99号"));
        Host.run(100);
        assertTrue(((TextView) pay.findViewById(R.id.address_tv)).getText().toString().contains("文三路99号"));
    }

    @Test
    public void withoutAnAddressNothingIsPaid() {
        JsonObject user = payer(100000, false);
        GroupOrderPayActivity pay = join("1009");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        pay.findViewById(R.id.confirm_tv).performClick();
        Host.waitFor("address asked for", () -> Host.texts(pay).contains("请选择收货地址"));
        // The balance is unchanged at 100000 cents, because no payment happened without an
        // address.
        assertEquals(100000, user.get("money").getAsLong());
    }
}
