/*
 * Wraps the WeChat Open SDK to pay a prepaid order and to hand WeChat pay URLs out of a WebView.
 * init creates one shared instance that registers the app ID, and pay sends the request. The
 * outcome arrives later, only when notifyResult is called with WeChat's errCode; the stored
 * callback links those two calls.
 */
package me.jessyan.linkui.commonres.pay;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.linkui.commonsdk.model.enity.WxPayReq;

public class WechatPayer {

    public static final int ERROR_EMPTY = 1;
    public static final int ERROR_INVALID_ORDER = 2;
    public static final int ERROR_NETWORK = 3;

    /**
     * Shared instance; getInstance returns null until init has run.
     */
    private static WechatPayer instance;
    private WechatPayCallback callback;
    private IWXAPI api;
    private WxPayReq payReq;

    public WechatPayer(Context context, String wxAppID) {
        api = WXAPIFactory.createWXAPI(context, null);
        // Registration with the app ID must happen before sendReq, which is why the constructor
        // does it.
        api.registerApp(wxAppID);
    }

    public static void init(Context context, String wxAppID) {
        // Only the first init creates the instance; later calls, even with a different app ID,
        // change nothing.
        if (instance == null) {
            instance = new WechatPayer(context, wxAppID);
        }
    }

    public static WechatPayer getInstance() {
        return instance;
    }

    public IWXAPI getApi() {
        return api;
    }

    public void pay(WxPayReq payReq, WechatPayCallback callback) {
        this.payReq = payReq;
        // Replaces any earlier callback, so only the latest pay call gets notified.
        this.callback = callback;

        PayReq request = new PayReq();
        request.appId = this.payReq.getAppid();
        request.partnerId = this.payReq.getPartnerid();
        request.prepayId= this.payReq.getPrepayid();
        request.packageValue = this.payReq.getPackageValue();
        request.nonceStr= this.payReq.getNoncestr();
        request.timeStamp= this.payReq.getTimestamp();
        request.sign= this.payReq.getSign();
        // sendReq only hands the request to WeChat; no result comes back here.
        api.sendReq(request);
    }

    /**
     * 根据微信返回的 errCode 回调支付结果
     */
    public void notifyResult(int errCode) {
        // Returns quietly when no payment is pending, which includes a repeat notification after
        // the callback was cleared.
        if (callback == null) {
            return;
        }
        // errCode 0 means success, -1 a network error and -2 a cancel. Other codes call nothing
        // but still clear the callback.
        if (errCode == 0) {
            callback.onSuccess(); // 支付成功
        } else if (errCode == -1) {
            callback.onError(ERROR_NETWORK);
        } else if (errCode == -2) {
            callback.onCancel(); // 支付取消
        }
        // Cleared so that each payment is reported at most once.
        callback = null;
    }

    private boolean isPayAvailable() {
        // True only when WeChat is installed and its supported API level is at least the given
        // constant.
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 0x22000001;
    }

    public static boolean handleUrl(final Context context, WebView webView, String url) {
        // Pay pages are reloaded in the same WebView with an added Referer header, and returning
        // true tells the caller the URL has been handled.
        if (url.startsWith("https://wx.tenpay.com")) {
            Map<String, String> headers = new HashMap<>();
            headers.put("Referer", "https://web.merchant.example");
            webView.loadUrl(url, headers);
            return true;
        }
        // A WeChat pay scheme is launched in the WeChat app. When no app handles it, a dialog
        // offers the WeChat download page, and true is returned either way.
        if (url.startsWith("weixin://wap/pay?")) {
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (Exception e){
                new AlertDialog.Builder(context).setMessage("未检测到微信客户端，请安装后重试。")
                        .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Uri weixinUrl = Uri.parse("https://weixin.qq.com/");
                                context.startActivity(new Intent("android.intent.action.VIEW", weixinUrl));
                            }
                        }).setNegativeButton("取消", null).show();
            }
            return true;
        }
        return false;
    }

    public interface WechatPayCallback {
        void onSuccess();

        void onError(int errCode);

        void onCancel();
    }
}
