/*
 * Runs an Alipay payment from an order string and maps the SDK's result status onto a small
 * callback interface. It also opens alipay URLs in the Alipay app. pay() calls the blocking
 * PayTask.payV2 on a new thread, then posts the result back through a Handler bound to the calling
 * thread, so callbacks run on that thread.
 */
package me.jessyan.linkui.commonres.pay;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayPayer {

    /**
     * These three values are what AlipayPayCallback.onError receives: for an empty result, status
     * 4000 and status 6002 respectively.
     */
    public static final int ERROR_EMPTY = 1;
    public static final int ERROR_INVALID_ORDER = 2;
    public static final int ERROR_NETWORK = 3;

    private AlipayPayCallback callback;
    private PayTask payTask;
    private String payInfo;

    public AlipayPayer(Context context, String payInfo, AlipayPayCallback callback) {
        this.payInfo = payInfo;
        this.callback = callback;
        // The context must be an Activity; the cast fails otherwise.
        payTask = new PayTask((Activity) context);
    }

    public void pay() {
        // Created on the calling thread, which therefore needs a Looper; the callbacks later run
        // on that thread.
        final Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment flow ends, which is why it runs on a separate
                // thread.
                final Map payResult = payTask.payV2(payInfo, true);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        if (payResult == null) {
                            callback.onError(ERROR_EMPTY);
                            return;
                        }
                        // A status not matched below, or a missing one, triggers no callback at
                        // all.
                        String resultStatus = (String) payResult.get("resultStatus");
                        if (TextUtils.equals(resultStatus, "9000")) {
                            callback.onSuccess(); // 支付成功
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            callback.onDealing(); // 正在处理中
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            callback.onCancel(); // 支付取消
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            callback.onError(ERROR_NETWORK);
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            callback.onError(ERROR_INVALID_ORDER);
                        }
                    }
                });
            }
        }).start();
    }

    public static boolean openAlipayClient(final Context context, String url) {
        // Returns true for any URL starting with alipay, whether or not the app could be launched,
        // so the caller should not load such a URL itself. Other URLs return false.
        if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (Exception e) {
                // A failed launch means no app handles the URL. The dialog offers to open the
                // Alipay download page in a browser instead.
                new AlertDialog.Builder(context).setMessage("未检测到支付宝客户端，请安装后重试。")
                        .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                context.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                            }
                        }).setNegativeButton("取消", null).show();
            }
            return true;
        }
        return false;
    }

    public interface AlipayPayCallback {
        void onSuccess();

        void onError(int errCode);

        void onCancel();

        void onDealing();
    }
}
