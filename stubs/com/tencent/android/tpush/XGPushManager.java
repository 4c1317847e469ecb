// Stand-in for the Tencent XG/TPNS push SDK's XGPushManager. No push service is reachable here: the requests
// go to XGPushLocalService, which keeps the device token (in the app's preferences) and the bound accounts,
// and answers each request to the app's receiver; nothing goes over the network.
package com.tencent.android.tpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;

public class XGPushManager {

    private static final String TAG = "XGPushManager";

    public enum AccountType {
        UNKNOWN(0);

        private final int value;

        AccountType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class AccountInfo {
        final int accountType;
        final String accountName;

        public AccountInfo(int accountType, String accountName) {
            this.accountType = accountType;
            this.accountName = accountName;
        }
    }

    public static void registerPush(Context context, final XGIOperateCallback callback) {
        final String token = XGPushLocalService.register(context);
        Log.i(TAG, "registered locally, token " + token);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(token, 0));
        }
    }

    public static void upsertAccounts(Context context, List<AccountInfo> accountInfoList,
                                      final XGIOperateCallback callback) {
        for (AccountInfo info : accountInfoList) {
            XGPushLocalService.bind(context, info.accountName, info.accountType);
        }
        Log.i(TAG, "accounts bound locally: " + XGPushLocalService.accounts());
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null, 0));
        }
    }

    public static void delAccount(Context context, String account) {
        XGPushLocalService.unbind(context, account);
        Log.i(TAG, "account " + account + " unbound locally");
    }
}
