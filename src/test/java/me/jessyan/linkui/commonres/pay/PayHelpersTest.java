/*
 * Robolectric tests of AlipayPayer's outcome reporting and of PayAuthChecker's gate before a
 * balance payment, run with MainActivity in the foreground. Every test writes into the shared
 * results list, either from a payment callback or from the confirm callback, and then reads it
 * back. The Alipay test queues the next payment's result code with PayTask.answerNextPayment
 * before each call. The gate tests change the backend's stored user and sign in again before each
 * check.
 */
package me.jessyan.linkui.commonres.pay;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.talmeno.account.mvp.ui.activity.ModifyPayPswActivity;
import com.talmeno.account.mvp.ui.activity.NameAuthEditActivity;
import com.zalteto.talmeno.app.host.Host;
import com.zalteto.talmeno.app.host.Routes;
import com.zalteto.talmeno.app.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.linkui.commonres.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: Alipay payments report their outcome; the pay-password gate before a balance payment. */
@RunWith(RobolectricTestRunner.class)
public class PayHelpersTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Outcomes in arrival order; alipay() reads only the entries added since its own call began.
     */
    private final List<String> results = new ArrayList<>();
    private MainActivity main;

    @Before
    public void start() {
        Host.backend();
        Routes.watch();
        DataHelper.setIntergerSF(app, "IS_FIRST", 1);
        main = Host.launch(MainActivity.class, null);
    }

    @After
    public void close() {
        Host.closeAll();
    }

    /**
     * Pays the order string and returns the first outcome recorded after the call; e.g. with 2
     * entries already present, before is 2 and the answer is results.get(2).
     */
    private String alipay(String orderString) {
        int before = results.size();
        new AlipayPayer(main, orderString, new AlipayPayer.AlipayPayCallback() {
            @Override
            public void onSuccess() {
                results.add("paid");
            }

            @Override
            public void onError(int errCode) {
                results.add("error " + errCode);
            }

            @Override
            public void onCancel() {
                results.add("cancelled");
            }

            @Override
            public void onDealing() {
                results.add("dealing");
            }
        }).pay();
        // The callback may land after pay() returns; reading results.get(before) earlier would
        // throw IndexOutOfBoundsException.
        Host.waitFor("Alipay's answer", () -> results.size() > before);
        return results.get(before);
    }

    @Test
    public void anAlipayPaymentReportsItsOutcome() {
        // With no code queued, the payment ends as cancelled; codes 9000, 8000, 4000 and 6002 map
        // to paid, dealing, invalid order and network error.
        assertEquals("nobody pays here", "cancelled", alipay("app_id=2021&biz_content=%7B%7D&sign=s"));
        PayTask.answerNextPayment("9000");
        assertEquals("paid", alipay("app_id=2021&biz_content=%7B%7D&sign=s"));
        PayTask.answerNextPayment("8000");
        assertEquals("dealing", alipay("order"));
        PayTask.answerNextPayment("4000");
        assertEquals("error " + AlipayPayer.ERROR_INVALID_ORDER, alipay("order"));
        PayTask.answerNextPayment("6002");
        assertEquals("error " + AlipayPayer.ERROR_NETWORK, alipay("order"));
    }

    @Test
    public void anAlipayLinkWithoutTheAppAsksToInstallIt() {
        // With this set, startActivity throws ActivityNotFoundException for an intent nothing
        // resolves, so the alipays link reaches the install prompt.
        shadowOf(app).checkActivities(true);
        assertTrue(AlipayPayer.openAlipayClient(main, "alipays://platformapi/startapp?appId=20000067"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("未检测到支付宝客户端，请安装后重试。", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // A link that isn't an alipays one is not handled and returns false.
        assertFalse(AlipayPayer.openAlipayClient(main, "https://web.mallapp.example/"));
    }

    @Test
    public void anUncertifiedUserIsSentToTheRealNameCheck() {
        Host.signIn(app, "13600000003");
        PayAuthChecker.checkPayAuth(main, () -> results.add("confirmed"));
        Host.run(100);
        List<String> texts = Host.texts(main);
        assertTrue(texts.toString(), texts.contains("请进行实名认证") && texts.contains("去认证"));
        Host.find(main, R.id.confirm_tv).performClick();
        Host.waitFor("real-name screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(NameAuthEditActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The real-name prompt never calls the confirm callback.
        assertTrue(results.isEmpty());
    }

    @Test
    public void aCertifiedUserNeedsAPayPasswordBeforeTheCallback() {
        Host.signIn(app, "13600000004");
        // The backend's signIn appends an unseen number at the end of users, so the last entry is
        // the user signed in above.
        JsonArray users = Host.backend().data().getAsJsonArray("users");
        JsonObject user = users.get(users.size() - 1).getAsJsonObject();
        user.addProperty("is_certification", 1);
        // Signs in again after changing the stored user, so the sign-in picks up is_certification
        // 1.
        Host.signIn(app, "13600000004");
        PayAuthChecker.checkPayAuth(main, () -> results.add("confirmed"));
        Host.waitFor("pay password screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ModifyPayPswActivity.class.getName(), next.getComponent().getClassName());
        // TYPE 1 is the extra the gate sends to ModifyPayPswActivity.
        assertEquals(1, next.getIntExtra("TYPE", 0));
        assertTrue(results.isEmpty());

        user.addProperty("set_pay_code", 1);
        Host.signIn(app, "13600000004");
        PayAuthChecker.checkPayAuth(main, () -> results.add("confirmed"));
        // No wait here: the callback must already have run when checkPayAuth returns, once the
        // user is certified and has a pay password.
        assertEquals("[confirmed]", results.toString());
    }
}
