/*
 * Renders custom product messages in the Qiyu chat list: the SDK inflates viewholder_qiyu_product,
 * inflateFindView caches title_tv, and bindContentView fills it from the message's
 * SbCustomProductAttachment.
 */
package me.jessyan.linkui.commonres.qiyu;

import android.content.Context;
import android.widget.TextView;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.customization.msg_list.baseviewholder.UnicornMessageViewHolder;

import me.jessyan.linkui.commonres.R;

public class ProductMessageViewHolder extends UnicornMessageViewHolder {


    private TextView titleView;

    @Override
    public int getViewHolderResId() {
        return R.layout.viewholder_qiyu_product;
    }

    @Override
    public void inflateFindView() {
        titleView = (TextView) findViewById(R.id.title_tv);
    }

    @Override
    public void bindContentView(IMMessage imMessage, Context context) {
        // Assumes the attachment was produced by SbMsgParser; any other type throws
        // ClassCastException, and a null productCustomField leaves the title empty.
        SbCustomProductAttachment attachment = (SbCustomProductAttachment) imMessage.getAttachment();
        titleView.setText(attachment.getProductCustomField());
    }
}
