/*
 * A cut-down counterpart of MessageView for an order-icon layout. It binds only the image, title
 * and unread badge, and shows a title, an icon and a badge marker. The class is package-private,
 * so only code in this package can reference it.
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

class OrderView extends FrameLayout {
    public OrderView(Context context) {
        super(context);
        initView();
    }

    public OrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Package-private so OrderView_ViewBinding can assign it.
     */
    @BindView(R2.id.photo_iv)
    ImageView photoIv;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.unread_tv)
    TextView unreadTv;


    /**
     * Children must be inflated into this view before ThirdViewUtil.bindTarget(this, this) runs.
     */
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_order_icon, this);
        ThirdViewUtil.bindTarget(this, this);
    }

    public void setTitleAndPhoto(String title, int photo) {
        titleTv.setText(title);
        photoIv.setBackgroundResource(photo);
    }

    /**
     * Only visibility follows the count, and the badge text is left untouched. A positive count
     * shows the badge, and zero or less removes it with GONE.
     */
    public void setUnread(long unreadCount) {
        unreadTv.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
    }
}
