// Stand-in for the Alipay SDK's PayTask, a payment service that can't be reached here. There is no Alipay
// app or cashier page: every payment ends as if the user left the cashier without paying (resultStatus 6001).
// Only a test's own call to answerNextPayment may give the next payment another outcome (9000 = paid).
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String TAG = "PayTask";
    private static final String UNPAID = "6001";

    private static String nextStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payV2 answers with (once). */
    public static synchronized void answerNextPayment(String resultStatus) {
        nextStatus = resultStatus;
    }

    /** Blocks like the SDK's (the caller runs it off the main thread) and answers the payment's outcome. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextStatus == null ? UNPAID : nextStatus;
            nextStatus = null;
        }
        Log.i(TAG, "order " + orderInfo + " -> resultStatus " + status);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", UNPAID.equals(status) ? "用户中途取消" : "");
        return result;
    }
}
