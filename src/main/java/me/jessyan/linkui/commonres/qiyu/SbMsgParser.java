/*
 * Qiyu CustomProductParser that turns a raw product message string into an
 * SbCustomProductAttachment by reading its productCustomField JSON key; one lazily created
 * instance is shared through getInstance.
 */
package me.jessyan.linkui.commonres.qiyu;

import common.log.DebugLogger;

import com.qiyukf.unicorn.api.msg.attachment.CustomProductParser;
import com.qiyukf.unicorn.api.msg.attachment.UnicornAttachmentBase;

import org.json.JSONException;
import org.json.JSONObject;

public class SbMsgParser implements CustomProductParser {

    private static SbMsgParser instance;

    public static SbMsgParser getInstance(){
        if(instance == null){
            instance = new SbMsgParser();
        }
        return instance;
    }

    private SbMsgParser(){

    }

    @Override
    public UnicornAttachmentBase parseCustomProduct(String content) {
        DebugLogger.e("parseCustomProduct = " + content);
        SbCustomProductAttachment customProductAttachment = new SbCustomProductAttachment(content);
        JSONObject jsonObject = null;
        try {
            // For content {"productCustomField":"abc"} the attachment's field becomes abc.
            jsonObject = new JSONObject(content);
            customProductAttachment.setProductCustomField(jsonObject.getString("productCustomField"));
        } catch (JSONException e) {
            // On malformed JSON or a missing key the error is only printed, and the attachment is
            // still returned with productCustomField null.
            e.printStackTrace();
        }
        return customProductAttachment;
    }
}
