// Stand-in for the Tencent XG/TPNS push SDK's XGPushBaseReceiver. The app's receiver is declared in the
// manifest for the two actions below; XGPushLocalService sends it what a test pushes (notification shown or
// clicked, pass-through message) and the results of what the app asked XGPushManager, and each intent is
// turned into the matching callback here.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.xg.vip.action.FEEDBACK";

    @Override
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra(XGPushLocalService.KIND);
        int errorCode = intent.getIntExtra("errorCode", 0);
        if (kind == null) {
            return;
        }
        // Only these six kinds are dispatched, so the unregister, tag, attribute and query
        // callbacks are never called here, unlike the SDK, which reports those operations too.
        switch (kind) {
            case XGPushLocalService.SHOWED:
                onNotificationShowedResult(context, new XGPushShowedResult(intent));
                break;
            case XGPushLocalService.CLICKED:
                onNotificationClickedResult(context, new XGPushClickedResult(intent));
                break;
            case XGPushLocalService.TEXT:
                onTextMessage(context, new XGPushTextMessage(intent));
                break;
            case XGPushLocalService.REGISTER:
                onRegisterResult(context, errorCode, new XGPushRegisterResult(intent.getStringExtra("token")));
                break;
            case XGPushLocalService.SET_ACCOUNT:
                onSetAccountResult(context, errorCode, intent.getStringExtra("account"));
                break;
            case XGPushLocalService.DELETE_ACCOUNT:
                onDeleteAccountResult(context, errorCode, intent.getStringExtra("account"));
                break;
            default:
                break;
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onQueryTagsResult(Context context, int errorCode, String msg, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult message);
}
