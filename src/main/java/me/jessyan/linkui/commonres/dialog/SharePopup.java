package me.jessyan.linkui.commonres.dialog;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonres.adapter.ShareAdapter;
import me.jessyan.linkui.commonsdk.model.enity.ShareData;
import me.jessyan.linkui.commonsdk.model.enity.ShareRes;

/**
 * The share sheet at the bottom: WeChat friends and Moments; a tap shares the page through Umeng and closes it.
 */
public class SharePopup extends BasePopupView {

    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};

    private final ShareData shareData;

    public SharePopup(Context context, ShareData shareData, int type) {
        super(context);
        this.shareData = shareData;
    }

    /**
     * The goods detail's "more" menu shares what it is given as the link (type 4); the two flags are passed
     * as the caller has them and change nothing here.
     */
    public SharePopup(Context context, String shareUrl, int type, boolean flag1, boolean flag2) {
        this(context, new ShareData(null, shareUrl, null, null), type);
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        List<ShareRes> items = new ArrayList<>();
        items.add(new ShareRes("微信好友", R.mipmap.ic_login_wechat, true));
        items.add(new ShareRes("朋友圈", R.mipmap.ic_share_moments, true));
        ShareAdapter adapter = new ShareAdapter(items);
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            share(PLATFORMS[position]);
            dismiss();
        });
        RecyclerView shareRv = findViewById(R.id.share_rv);
        shareRv.setLayoutManager(new GridLayoutManager(getContext(), items.size()));
        shareRv.setAdapter(adapter);
        findViewById(R.id.cancel_tv).setOnClickListener(v -> dismiss());
    }

    private void share(SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(shareData.getUrl());
        web.setTitle(shareData.getTitle());
        web.setThumb(new UMImage(getContext(), shareData.getIcon()));
        web.setDescription(shareData.getDescribe());
        new ShareAction((Activity) getContext()).setPlatform(platform).withMedia(web).share();
    }
}
