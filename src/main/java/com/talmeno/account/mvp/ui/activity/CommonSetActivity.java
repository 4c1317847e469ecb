/*
 * Shows the app's cache size on a settings screen and lets the user clear it after confirming in a
 * popup. initData fills the size label once the layout is bound. The clear-cache row opens a
 * ConfirmPopup whose confirm callback clears the app cache and the QbSdk WebView cache, then reads
 * the size into the same label again.
 */
package com.talmeno.account.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.tencent.smtt.sdk.QbSdk;

import me.jessyan.linkui.commonres.dialog.ConfirmPopup;
import me.jessyan.linkui.commonres.utils.CacheUtils;

/**
 * <pre>
 *     desc   : 通用设置
 * </pre>
 */
public class CommonSetActivity extends BaseActivity {


    @BindView(R2.id.size_tv)
    TextView sizeTv;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_common_set;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setTitle("通用设置");

        try {
            // If reading the size throws, the exception is swallowed and the label keeps whatever
            // text the layout gave it.
            sizeTv.setText(CacheUtils.getCacheSize(this));
        } catch (Exception e) {

        }
        
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({R2.id.clear_cache_ll})
    public void onClick(View view) {
        // isDestroyOnDismiss(true) makes each click build a fresh popup that is discarded once it
        // closes.
        new XPopup.Builder(this).isDestroyOnDismiss(true).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(new ConfirmPopup(this, "清除缓存", "确定清除所有缓存？", "清除", new ConfirmPopup.ConfirmListener() {
            @Override
            public void onConfirm() {
                CacheUtils.clearCache(CommonSetActivity.this);
                // Both caches are cleared before the size is read again, so the refreshed label
                // shows the size after clearing.
                QbSdk.clearAllWebViewCache(CommonSetActivity.this, true);
                try {
                    sizeTv.setText(CacheUtils.getCacheSize(CommonSetActivity.this));
                } catch (Exception e) {

                }

            }
        })).show();

    }
}
