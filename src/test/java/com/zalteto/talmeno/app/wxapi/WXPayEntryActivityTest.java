/*
 * Checks the WeChat callback activities by launching them through intents that carry their exact
 * class names, which must resolve in the manifest. WechatPayer holds the callback of the pending
 * payment. The test records every answer in results, starts a payment that cannot reach WeChat,
 * then feeds responses into WXPayEntryActivity.onResp and expects one answer per payment.
 * WXEntryActivity is expected to finish as soon as it is launched.
 */
package com.zalteto.talmeno.app.wxapi;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zalteto.talmeno.app.app.support.SdkInitializer;
import com.zalteto.talmeno.app.host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.linkui.commonres.pay.WechatPayer;
import me.jessyan.linkui.commonsdk.model.enity.WxPayReq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: WeChat's callbacks reach the app by the class names WeChat looks for. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each callback method appends one entry, so the list's toString shows the order and count of
     * answers, e.g. "[cancelled, error 3, paid]".
     */
    private final List<String> results = new ArrayList<>();

    private final WechatPayer.WechatPayCallback callback = new WechatPayer.WechatPayCallback() {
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
    };

    @After
    public void close() {
        Host.closeAll();
    }

    private WXPayEntryActivity weChatCallsBack() {
        // Built from the class name as a string rather than a class literal, so the check covers
        // the exact name. resolveActivity returns null when no manifest entry matches.
        Intent intent = new Intent().setClassName(app, "com.zalteto.talmeno.app.wxapi.WXPayEntryActivity");
        assertNotNull("declared for WeChat", app.getPackageManager().resolveActivity(intent, 0));
        return Host.launch(WXPayEntryActivity.class, intent);
    }

    private static PayResp payResp(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }

    @Test
    public void thePayResultWeChatHandsBackReachesThePayment() {
        // The SDKs are initialised before the first pay call.
        SdkInitializer.initSdks(app);
        WxPayReq req = new Gson().fromJson("{\"appid\":\"wx0\",\"partnerid\":\"1900\",\"prepayid\":\"wx201\","
                + "\"package\":\"Sign=WXPay\",\"noncestr\":\"n1\",\"timestamp\":\"1700000000\",\"sign\":\"s\"}", WxPayReq.class);
        WechatPayer.getInstance().pay(req, callback);
        // Idling the main looper runs whatever pay posted; results stays empty because no WeChat
        // app answers.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no WeChat here: nothing is paid", results.isEmpty());

        WXPayEntryActivity entry = weChatCallsBack();
        // A SendAuth.Resp is not a PayResp, so onResp ignores it and the activity stays open.
        entry.onResp(new SendAuth.Resp());
        assertFalse("not a pay result", entry.isFinishing());
        // -2 is the SDK's cancel code; it reaches onCancel and finishes the activity.
        entry.onResp(payResp(-2));
        assertTrue(entry.isFinishing());
        // A second response for the same payment adds nothing, even a success, because that
        // payment's callback has already answered.
        weChatCallsBack().onResp(payResp(0));
        assertEquals("one answer per payment", "[cancelled]", results.toString());

        WechatPayer.getInstance().pay(req, callback);
        // Each new pay call registers the callback again. A -1 response is expected to come out as
        // onError with code 3, and a 0 response as onSuccess.
        weChatCallsBack().onResp(payResp(-1));
        WechatPayer.getInstance().pay(req, callback);
        weChatCallsBack().onResp(payResp(0));
        assertEquals("[cancelled, error 3, paid]", results.toString());
    }

    @Test
    public void theWeChatLoginAndShareCallbackCloses() {
        Intent intent = new Intent().setClassName(app, "com.zalteto.talmeno.app.wxapi.WXEntryActivity");
        assertNotNull("declared for WeChat", app.getPackageManager().resolveActivity(intent, 0));
        assertTrue(Host.launch(WXEntryActivity.class, intent).isFinishing());
    }
}
