// Stand-in for the NetEase IM SDK's MsgAttachment (used by Qiyu): the parsed content of a custom message.
package com.qiyukf.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
}
