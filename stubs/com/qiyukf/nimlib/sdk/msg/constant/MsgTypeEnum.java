// Stand-in for the NetEase IM SDK's MsgTypeEnum (used by Qiyu): the kind of a chat message.
package com.qiyukf.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text("[文本]"),
    image("[图片]");

    private final String sendMessageTip;

    MsgTypeEnum(String sendMessageTip) {
        this.sendMessageTip = sendMessageTip;
    }

    public String getSendMessageTip() {
        return sendMessageTip;
    }
}
