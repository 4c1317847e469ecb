package me.jessyan.linkui.commonres.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.f;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonsdk.model.enity.ShareRes;

public class ShareViewHolder extends f<ShareRes> {
    TextView contentText;
    ImageView iconImage;

    private com.jess.arms.a.a.a_2 appComponent;

    public ShareViewHolder(View view) {
        super(view);

        appComponent = com.jess.arms.c.a_2.d(view.getContext());
        contentText = view.findViewById(R.id.content_tv);
        iconImage = view.findViewById(R.id.icon_iv);
    }

    @Override
    protected void a() {

    }

    @Override
    public void a(ShareRes shareRes, int position) {
        // Entries that are not in use stay visible but are drawn at 30% opacity, for both the text
        // and the icon.
        if (shareRes.isUse()) {
            contentText.setAlpha(1f);
            iconImage.setAlpha(1f);
        } else {
            contentText.setAlpha(0.3f);
            iconImage.setAlpha(0.3f);
        }
        contentText.setText(shareRes.getContent());
        // The icon id is applied as the view's background, not as its image source.
        iconImage.setBackgroundResource(shareRes.getIconId());
    }
}
