/*
 * Binds a ShareRes entry: its content text, and its icon set as the icon view's background.
 */
package me.jessyan.linkui.commonres.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonsdk.model.enity.ShareRes;

public class ShareViewHolder extends BaseHolder<ShareRes> {
    TextView contentText;
    ImageView iconImage;

    private AppComponent appComponent;

    public ShareViewHolder(View view) {
        super(view);

        appComponent = ArmsUtils.obtainAppComponentFromContext(view.getContext());
        contentText = view.findViewById(R.id.content_tv);
        iconImage = view.findViewById(R.id.icon_iv);
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(ShareRes shareRes, int position) {
        // Entries whose isUse is false are drawn at 30% opacity and others at full opacity. Both
        // branches set alpha, so a recycled holder does not keep a dimmed value from an earlier
        // item.
        if (shareRes.isUse()) {
            contentText.setAlpha(1f);
            iconImage.setAlpha(1f);
        } else {
            contentText.setAlpha(0.3f);
            iconImage.setAlpha(0.3f);
        }
        contentText.setText(shareRes.getContent());
        iconImage.setBackgroundResource(shareRes.getIconId());
    }
}
