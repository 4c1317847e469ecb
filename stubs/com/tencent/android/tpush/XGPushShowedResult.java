// Stand-in for the Tencent XG/TPNS push SDK's XGPushShowedResult: a notification the SDK has shown.
package com.tencent.android.tpush;

import android.content.Intent;

public class XGPushShowedResult {

    private final long msgId;
    private final String title;
    private final String content;
    private final String activity;
    private final int notificationActionType;

    XGPushShowedResult(Intent intent) {
        msgId = intent.getLongExtra("msgId", 0);
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("content");
        activity = intent.getStringExtra("activity");
        notificationActionType = intent.getIntExtra("actionType", 1);
    }

    public long getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /** The activity (intent URI) the notification opens. */
    public String getActivity() {
        return activity;
    }

    public int getNotificationActionType() {
        return notificationActionType;
    }

    /** Only the SDK's own channel here. */
    public int getPushChannel() {
        return 100;
    }

    @Override
    public String toString() {
        return "XGPushShowedResult [msgId=" + msgId + ", title=" + title + ", content=" + content
                + ", activity=" + activity + ", notificationActionType=" + notificationActionType + "]";
    }
}
