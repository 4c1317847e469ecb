// Stand-in for the NetEase IM SDK's IMMessage (used by Qiyu): one chat message.
package com.qiyukf.nimlib.sdk.msg.model;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;

public interface IMMessage {
    MsgTypeEnum getMsgType();

    String getContent();

    /** Milliseconds. */
    long getTime();

    /** A custom message's parsed content (null for text). */
    MsgAttachment getAttachment();
}
