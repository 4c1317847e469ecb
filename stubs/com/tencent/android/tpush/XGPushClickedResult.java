// Stand-in for the Tencent XG/TPNS push SDK's XGPushClickedResult: a notification the user opened or cleared.
package com.tencent.android.tpush;

import android.content.Intent;

public class XGPushClickedResult {

    /**
     * msgId has no getter here and appears only in toString; the SDK's class has getMsgId.
     */
    private final long msgId;
    private final long actionType;
    private final String customContent;

    XGPushClickedResult(Intent intent) {
        msgId = intent.getLongExtra("msgId", 0);
        actionType = intent.getIntExtra("actionType", NotificationAction.clicked.getType());
        customContent = intent.getStringExtra("customContent");
    }

    public long getActionType() {
        return actionType;
    }

    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult [msgId=" + msgId + ", actionType=" + actionType
                + ", customContent=" + customContent + "]";
    }
}
