// Stand-in for the Tencent XG/TPNS push SDK's XGPushManager. No push service is reachable here:
// registration succeeds locally with a token made on this device (kept in the app's preferences), and the
// bound accounts are kept in memory; nothing goes over the network and no push ever arrives.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class XGPushManager {

    private static final String TAG = "XGPushManager";
    private static final String PREFS = "tpns_local";

    private static final Map<String, Integer> accounts = new LinkedHashMap<>();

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
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        Log.i(TAG, "registered locally, token " + token);
        final String result = token;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result, 0));
        }
    }

    public static void upsertAccounts(Context context, List<AccountInfo> accountInfoList,
                                      final XGIOperateCallback callback) {
        synchronized (accounts) {
            for (AccountInfo info : accountInfoList) {
                accounts.put(info.accountName, info.accountType);
            }
        }
        Log.i(TAG, "accounts bound locally: " + accounts.keySet());
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null, 0));
        }
    }

    public static void delAccount(Context context, String account) {
        synchronized (accounts) {
            accounts.remove(account);
        }
        Log.i(TAG, "account " + account + " unbound locally");
    }
}
