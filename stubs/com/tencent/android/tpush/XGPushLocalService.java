// Stand-in for the Tencent push service (TPNS server and the device's push channel), which can't be reached
// here. It records what the app asked through XGPushManager (the device token, the bound accounts), answers
// each request to the app's receiver as the SDK's feedback, and delivers to the receiver what a test sends:
// a notification shown, a notification clicked or cleared, a pass-through message.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class XGPushLocalService {

    static final String KIND = "xg_kind";
    static final String SHOWED = "showed";
    static final String CLICKED = "clicked";
    static final String TEXT = "text";
    static final String REGISTER = "register";
    static final String SET_ACCOUNT = "set_account";
    static final String DELETE_ACCOUNT = "delete_account";

    private static final String PREFS = "tpns_local";
    private static final Map<String, Integer> accounts = new LinkedHashMap<>();

    private XGPushLocalService() {
    }

    /** The device token of the app's registration, or null while the app has not registered. */
    public static String token(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("token", null);
    }

    /** The accounts the app has bound to this device, in the order it bound them. */
    public static List<String> accounts() {
        synchronized (accounts) {
            return new ArrayList<>(accounts.keySet());
        }
    }

    /** The SDK showed a notification; activity is the intent URI it opens. */
    public static void showNotification(Context context, long msgId, String title, String content, String activity) {
        send(context, XGPushBaseReceiver.ACTION_PUSH_MESSAGE, new Intent().putExtra(KIND, SHOWED)
                .putExtra("msgId", msgId).putExtra("title", title).putExtra("content", content)
                .putExtra("activity", activity).putExtra("actionType", 1));
    }

    /** The user opened (NotificationAction.clicked) or cleared (NotificationAction.delete) a notification. */
    public static void clickNotification(Context context, long msgId, NotificationAction action, String customContent) {
        send(context, XGPushBaseReceiver.ACTION_FEEDBACK, new Intent().putExtra(KIND, CLICKED)
                .putExtra("msgId", msgId).putExtra("actionType", action.getType())
                .putExtra("customContent", customContent));
    }

    /** A pass-through message. */
    public static void sendTextMessage(Context context, String title, String content, String customContent) {
        send(context, XGPushBaseReceiver.ACTION_PUSH_MESSAGE, new Intent().putExtra(KIND, TEXT)
                .putExtra("title", title).putExtra("content", content).putExtra("customContent", customContent));
    }

    static String register(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        send(context, XGPushBaseReceiver.ACTION_FEEDBACK, new Intent().putExtra(KIND, REGISTER).putExtra("token", token));
        return token;
    }

    static void bind(Context context, String account, int accountType) {
        synchronized (accounts) {
            accounts.put(account, accountType);
        }
        send(context, XGPushBaseReceiver.ACTION_FEEDBACK, new Intent().putExtra(KIND, SET_ACCOUNT).putExtra("account", account));
    }

    static void unbind(Context context, String account) {
        synchronized (accounts) {
            accounts.remove(account);
        }
        send(context, XGPushBaseReceiver.ACTION_FEEDBACK, new Intent().putExtra(KIND, DELETE_ACCOUNT).putExtra("account", account));
    }

    private static void send(Context context, String action, Intent intent) {
        context.sendBroadcast(intent.setAction(action).setPackage(context.getPackageName()));
    }
}
