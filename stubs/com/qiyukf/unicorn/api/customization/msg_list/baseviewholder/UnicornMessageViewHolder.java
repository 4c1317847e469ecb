// Stand-in for the Qiyu (Unicorn) SDK's UnicornMessageViewHolder: one custom message row of the chat list,
// inflated from getViewHolderResId(); the row's views are looked up once, then each message is bound.
package com.qiyukf.unicorn.api.customization.msg_list.baseviewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public abstract class UnicornMessageViewHolder {
    private View view;

    public abstract int getViewHolderResId();

    public abstract void inflateFindView();

    public abstract void bindContentView(IMMessage message, Context context);

    /** Makes the row for a message, as the chat list does. */
    public View getView(Context context, ViewGroup parent, IMMessage message) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(getViewHolderResId(), parent, false);
            inflateFindView();
        }
        bindContentView(message, context);
        return view;
    }

    protected View findViewById(int id) {
        return view.findViewById(id);
    }
}
