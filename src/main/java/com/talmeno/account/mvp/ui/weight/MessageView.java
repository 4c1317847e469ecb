/*
 * A message row view that inflates its item layout into itself and shows an image, title, friendly
 * time, message text and unread badge through setters. Every constructor calls initView, so the
 * child views and the fields bound to them exist before any setter dereferences them.
 */
package com.talmeno.account.mvp.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.utils.ThirdViewUtil;
import com.talmeno.account.R;
import com.talmeno.account.R2;

import java.util.Date;

import me.jessyan.linkui.commonsdk.utils.TimeUtil;

public class MessageView extends FrameLayout {
    public MessageView(Context context) {
        super(context);
        initView();
    }

    public MessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * R2 ids are used here because annotation values must be constants. The fields stay
     * package-private so MessageView_ViewBinding, in the same package, can assign them.
     */
    @BindView(R2.id.photo_iv)
    ImageView photoIv;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.time_tv)
    TextView timeTv;
    @BindView(R2.id.msg_tv)
    TextView msgTv;
    @BindView(R2.id.unread_tv)
    TextView unreadTv;


    /**
     * Inflate first so the children exist, attached to this view, before ThirdViewUtil.bindTarget(this, this) runs.
     */
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_message, this);
        ThirdViewUtil.bindTarget(this, this);
    }

    public void setTitleAndPhoto(String title, int photo) {
        titleTv.setText(title);
        photoIv.setBackgroundResource(photo);
    }

    /**
     * Any positive count shows the badge, while zero or a negative count hides it with GONE so it
     * takes no space. The text is cleared on every call, so the badge never shows the number.
     */
    public void setUnread(long unreadCount) {
        unreadTv.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        unreadTv.setText("");
    }

    // time is given in seconds
    public void setMessageAndTime(String message, long time) {
        msgTv.setText(message);
        // Date expects milliseconds, so seconds are scaled by 1000; for example, 90 becomes 90000.
        timeTv.setText(TimeUtil.formatFriendlyTime(new Date(time * 1000)));
    }
}
