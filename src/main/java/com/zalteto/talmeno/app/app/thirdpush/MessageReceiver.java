/*
 * Receives callbacks from the push SDK and turns them into app actions. A shown notification is
 * saved as a PushRecord through PushRecordDao, announced on two local broadcasts, and its activity
 * string is checked for a deep link. A clicked notification hands its custom content to
 * PushRouter, and a pass-through text message is parsed from JSON into an EventBus refresh event.
 * Tag and account callbacks broadcast a numbered step on TEST_ACTION, and the registration
 * callbacks write to the log. The receiver keeps no state between calls, so each callback works
 * only on its own arguments.
 */
package com.zalteto.talmeno.app.app.thirdpush;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.zalteto.talmeno.app.app.support.PushRouter;

import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import me.jessyan.linkui.commonsdk.model.enity.PushInfo;
import me.jessyan.linkui.commonsdk.model.enity.PushTextMessage;
import me.jessyan.linkui.commonsdk.utils.JsonUtils;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class MessageReceiver extends XGPushBaseReceiver {
    public static final String LOG_TAG = "xg.test";

    /**
     * Action strings for the broadcasts sent from this receiver. A listener must register for
     * these exact strings to get the "step" extras.
     */
    public static final String TEST_ACTION = "com.qq.xgdemo.activity.TEST_ACTION";
    public static final String ACTION_UPDATE_LISTVIEW = "com.qq.xgdemo.activity.UPDATE_LISTVIEW";

    // 通知展示
    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult notifiShowedRlt) {
        if (context == null || notifiShowedRlt == null) {
            return;
        }
        // The record is built from the shown result and saved before any broadcast goes out.
        PushRecord pushRecord = new PushRecord();
        pushRecord.setMsgId(notifiShowedRlt.getMsgId());
        pushRecord.setTitle(notifiShowedRlt.getTitle());
        pushRecord.setContent(notifiShowedRlt.getContent());
        pushRecord.setActionType(notifiShowedRlt.getNotificationActionType());
        pushRecord.setActivity(notifiShowedRlt.getActivity());
        // The timestamp is the device's local time when the notification is shown, in 24-hour form
        // down to the second. A new formatter is made on each call because SimpleDateFormat is not
        // thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        pushRecord.setTime(sdf.format(Calendar.getInstance().getTime()));
        // 保存推送记录
        PushRecordDao.getInstance(context).save(pushRecord);

        Intent intent;
        intent = new Intent(TEST_ACTION);
        // The title must be exactly "localtest", case-sensitive, to get step 1. Every other title
        // gets step 2.
        if (notifiShowedRlt.getTitle().equals("localtest")) {

            intent.putExtra("step", 1);
        } else {
            intent.putExtra("step", 2);
        }
        context.sendBroadcast(intent);
        // This second broadcast carries no extras and only signals that a record was just saved.
        intent = new Intent(ACTION_UPDATE_LISTVIEW);
        context.sendBroadcast(intent);
        String activity = notifiShowedRlt.getActivity();

        Timber.e("您有1条新消息, " + "通知被展示 ， " + notifiShowedRlt.toString()+", PushChannel:"+notifiShowedRlt.getPushChannel());
        // The notification's activity string is also read as a URI. Only a non-empty one is passed
        // on to handleDeepLink.
        if(!TextUtils.isEmpty(activity)) {
            handleDeepLink(activity);
        }
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        String logText;
        if (context == null) {
            return;
        }
        // An errorCode of 0 means success. Any other value is appended to the failure text.
        if (errorCode == 0) {
            logText = "反注册成功";
        } else {
            logText = "反注册失败" + errorCode;
        }
        Log.d(LOG_TAG, logText);
        logResult(context, logText);
    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        String logText;
        if (context == null) {
            return;
        }
        if (errorCode == 0) {
            logText = "\"" + tagName + "\"设置成功";
        } else {
            logText = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }
        Log.d(LOG_TAG, logText);
        logResult(context, logText);

        // app自己处理设置回调结果
        Intent intent = new Intent(TEST_ACTION);
        // Step 3 is broadcast whether setting the tag succeeded or failed.
        intent.putExtra("step", 3);
        context.sendBroadcast(intent);
    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        String logText;
        if (context == null) {
            return;
        }
        if (errorCode == 0) {
            logText = "\"" + tagName + "\"删除成功";
        } else {
            logText = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }
        Log.d(LOG_TAG, logText);
        logResult(context, logText);
        // app自己处理删除结果回调
        Intent intent = new Intent(TEST_ACTION);
        // Step 4 is broadcast whatever the errorCode of the delete was.
        intent.putExtra("step", 4);
        context.sendBroadcast(intent);
    }

    // 通知点击回调
    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult message) {
        String logText;
        if (context == null || message == null) {
            return;
        }
        // Only the clicked action routes the payload. The delete action only builds a log text,
        // and any other action type does nothing.
        if (message.getActionType() == NotificationAction.clicked.getType()) {
            logText = "通知被打开 :" + message;
            PushRouter.routePushPayload(context, message.getCustomContent());
        } else if (message.getActionType() == NotificationAction.delete.getType()) {
            logText = "通知被清除 :" + message;
        }
    }

    // 消息透传
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        Timber.e("收到消息:"+message.toString());
        String content = message.getCustomContent();
        // The custom content is expected to be JSON for PushTextMessage. When parsing yields null,
        // nothing is posted.
        PushTextMessage pushTextMessage = JsonUtils.fromJson(content, PushTextMessage.class);
        if(pushTextMessage == null) {
            return;
        }
        String type = pushTextMessage.getType();
        Map<String, String> params = pushTextMessage.getParams();
        // Only type "refresh_page" is handled. Page "new_body" or "home_page" selects the EventBus
        // tag that receives the value 1, and any other page is ignored.
        if("refresh_page".equals(type)) {
            String page = params.get("page");
            if("new_body".equals(page)) {
                EventBus.getDefault().post(1, "mallNewbornZoneActivity/refresh");
            }else if("home_page".equals(page)) {
                EventBus.getDefault().post(1, "appHomeFragment/refresh");
            }
        }
    }

    private void logResult(Context context, String rltMsg) {
    }

    @Override
    public void onSetAccountResult(Context context, int errorCode, String account) {
        Intent intent = new Intent(TEST_ACTION);
        // Steps 5 and 6 are broadcast for account set and account delete, whatever the errorCode.
        intent.putExtra("step", 5);
        context.sendBroadcast(intent);
    }

    @Override
    public void onSetAttributeResult(Context context, int errorCode, String attributeName) {
    }

    @Override
    public void onQueryTagsResult(
            Context context, int errorCode, String msg, String tagName
    ) {
        // Only logs the query result and sends nothing further.
        Log.i(LOG_TAG, "action - onQueryTagsResult, errorCode:" + errorCode + ", operateName:"
                + tagName +
                ", data: " + msg);

    }

    @Override
    public void onDeleteAccountResult(Context context, int errorCode, String account) {
        Intent intent = new Intent(TEST_ACTION);
        intent.putExtra("step", 6);
        context.sendBroadcast(intent);
    }

    @Override
    public void onDeleteAttributeResult(Context context, int errorCode, String attributeName) {
    }

    // 注册回调
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        // The token is included in the log text only on success (errorCode 0).
        if (errorCode == 0) {
            text = "注册成功1. token：" + message.getToken();
        } else {
            text = message + "注册失败，错误码：" + errorCode;
        }
        Log.d(LOG_TAG, text);
        logResult(context, text);
    }

    /**
     * Reads the "ext" query parameter of the URI and parses it as PushInfo JSON. When its params
     * hold "native" equal to "PinSuccess", the "pay_sn" value is posted to the group-order tag.
     * For example, params {"native":"PinSuccess","pay_sn":"123"} post "123". Any exception raised
     * on the way is caught and printed, so a bad payload does not escape the callback.
     */
    private void handleDeepLink(String payload) {
        try {
            Uri url=Uri.parse(payload);
            if(url != null) {
                String ext=url.getQueryParameter("ext");
                if(!TextUtils.isEmpty(ext)) {
                    PushInfo pushInfo=JsonUtils.fromJson(ext, PushInfo.class);
                    if(pushInfo.getParams() != null) {
                        String nativeData=(String) pushInfo.getParams().get("native");
                        if(!TextUtils.isEmpty(nativeData) && "PinSuccess".equals(nativeData)) { // 拼团成功
                            String paySn=(String) pushInfo.getParams().get("pay_sn");
                            EventBus.getDefault().post(paySn, "mallGroupOrderPayActivity/pinSuccess");
                        }
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

}
