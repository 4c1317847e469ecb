/*
 * Holds a Qiyu custom product message: the raw content goes to the base class and SbMsgParser
 * fills productCustomField.
 */
package me.jessyan.linkui.commonres.qiyu;

import com.qiyukf.unicorn.api.msg.attachment.UnicornAttachmentBase;

public class SbCustomProductAttachment extends UnicornAttachmentBase {
    /**
     * Stays null unless SbMsgParser read the key from the JSON content.
     */
    private String productCustomField;

    public SbCustomProductAttachment (String content) {
        super(content);
    }

    public String getProductCustomField() {
        return productCustomField;
    }

    public void setProductCustomField(String productCustomField) {
        this.productCustomField = productCustomField;
    }
}
