// Stand-in for the NetEase Qiyu (Unicorn) customer-service SDK's Unicorn entry point. There is no Qiyu
// service here: options and user info are kept, the chat page shows what the app set and records the
// messages the user sends; no agent answers, so nothing is ever unread.
package com.qiyukf.unicorn.api;

import android.util.Log;
import android.widget.LinearLayout;

import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Unicorn {

    private static final String TAG = "Unicorn";

    private static YSFOptions options;
    private static YSFUserInfo userInfo;
    private static final List<IMMessage> messages = new ArrayList<>();

    public static void updateOptions(YSFOptions newOptions) {
        options = newOptions;
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        Log.i(TAG, "user " + (info == null ? null : info.userId) + " set; no customer-service chat here");
        return true;
    }

    /** Unread messages from customer service: no agent answers here, so none. */
    public static int getUnreadCount() {
        return 0;
    }

    /** The chat page, with the ad bar of the last options given (the right-hand toolbar part stays empty). */
    public static ServiceMessageFragment newServiceFragment(String title, ConsultSource source, LinearLayout rightLayout) {
        ServiceMessageFragment fragment = new ServiceMessageFragment();
        fragment.init(title, source, options == null || options.imPageViewConfig == null ? null
                : options.imPageViewConfig.adViewProvider);
        return fragment;
    }

    /** The last message of the chat, or null before any. */
    public static IMMessage queryLastMessage() {
        synchronized (messages) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    /** The chat's messages so far (what the stand-in's chat page sent). */
    public static List<IMMessage> messages() {
        synchronized (messages) {
            return Collections.unmodifiableList(new ArrayList<>(messages));
        }
    }

    /** Records a text message sent from the chat page. */
    public static IMMessage sendText(String text) {
        long time = System.currentTimeMillis();
        IMMessage message = new IMMessage() {
            @Override
            public MsgTypeEnum getMsgType() {
                return MsgTypeEnum.text;
            }

            @Override
            public String getContent() {
                return text;
            }

            @Override
            public long getTime() {
                return time;
            }

            @Override
            public MsgAttachment getAttachment() {
                return null;
            }
        };
        synchronized (messages) {
            messages.add(message);
        }
        Log.i(TAG, "message sent: " + text);
        return message;
    }
}
