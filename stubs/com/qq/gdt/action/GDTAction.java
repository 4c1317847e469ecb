// Stand-in for Tencent GDT's user-action reporting SDK (GDTAction): actions are kept in memory and logged
// with the action set they belong to; nothing is sent to the ads service.
package com.qq.gdt.action;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GDTAction {

    private static final String TAG = "GDTAction";

    private static final List<String> actions = new ArrayList<>();
    private static String userActionSetId;

    public static void init(Context context, String actionSetId, String appSecretKey) {
        userActionSetId = actionSetId;
        Log.i(TAG, "init userActionSetId=" + actionSetId);
    }

    public static void logAction(String actionType) {
        synchronized (actions) {
            actions.add(actionType);
        }
        Log.i(TAG, "action " + actionType + " recorded locally (set " + userActionSetId + ", "
                + (userActionSetId == null ? "init not called" : "not sent") + ")");
    }
}
