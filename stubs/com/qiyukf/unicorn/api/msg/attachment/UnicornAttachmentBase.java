// Stand-in for the Qiyu (Unicorn) SDK's UnicornAttachmentBase: a custom message's content as the chat received it.
package com.qiyukf.unicorn.api.msg.attachment;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;

public class UnicornAttachmentBase implements MsgAttachment {
    private final String content;

    public UnicornAttachmentBase(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
