// Stand-in for the NetEase Qiyu (Unicorn) customer-service SDK's Unicorn entry point. There is no Qiyu
// service here: options and user info are kept, no chat session exists, so nothing is ever unread.
package com.qiyukf.unicorn.api;

import android.util.Log;

public class Unicorn {

    private static final String TAG = "Unicorn";

    private static YSFOptions options;
    private static YSFUserInfo userInfo;

    public static void updateOptions(YSFOptions newOptions) {
        options = newOptions;
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        Log.i(TAG, "user " + (info == null ? null : info.userId) + " set; no customer-service chat here");
        return true;
    }

    /** Unread messages from customer service: no chat session exists here, so none. */
    public static int getUnreadCount() {
        return 0;
    }
}
