// Stand-in for the Qiyu (Unicorn) SDK's CustomProductParser: turns a custom product message's content into its attachment.
package com.qiyukf.unicorn.api.msg.attachment;

public interface CustomProductParser {
    UnicornAttachmentBase parseCustomProduct(String content);
}
