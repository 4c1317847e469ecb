/*
 * Shows rules from a URL inside a popup. onCreate binds the content container, builds a bridge
 * WebView with caching off, file access on and the app version added to the user agent, adds it to
 * the container and loads the URL. onDestroy detaches and tears the WebView down before the base
 * cleanup, and the confirm control dismisses.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.weight.BridgeWebView;

public class SeckillRulePopup extends BasePopupView{
    String url;
    BridgeWebView webView;
    @BindView(3614)
    LinearLayout contentLl;
    public SeckillRulePopup(Context context , String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_seckill_rule;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ThirdViewUtil.bindTarget(this , this);
        // The WebView is built in code rather than in the layout, so contentLl must already be
        // bound by the bindTarget call above.
        webView = new BridgeWebView(this.getContext());
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(com.tencent.smtt.sdk.WebSettings.LOAD_NO_CACHE);
        //允许webview对文件的操作
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowFileAccess(true);
        String ua = webSettings.getUserAgentString();
        // Keeps the default agent string and appends, after a space, an app token and the version
        // name.
        webSettings.setUserAgent(ua + " TalmeNo/" + DeviceUtils.getVersionName(this.getContext()));
        // Full width and 720 mm-units tall, with 20 units at each side and 98 at the top,
        // converted to pixels by AutoSize for the current screen.
        LinearLayout.LayoutParams systemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT , AutoSizeUtils.mm2px(this.getContext() , 720));
        systemParams.leftMargin = AutoSizeUtils.mm2px(this.getContext() , 20);
        systemParams.rightMargin = AutoSizeUtils.mm2px(this.getContext() , 20);
        systemParams.topMargin = AutoSizeUtils.mm2px(this.getContext() , 98);
        contentLl.addView(webView , systemParams);
        //设置不跳系统的浏览器显示网页
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading every requested link in this same view and returning true keeps
                // navigation inside the popup rather than handing it to an external browser.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        // The null check covers a WebView that is no longer attached, so the removal is skipped
        // rather than casting a null parent.
        ViewParent parent = webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(webView);
        }

        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.clearView();
        webView.removeAllViews();

        webView.destroy();
        super.onDestroy();
    }

    @OnClick({3607})
    public void onClick(View view){
        if (view.getId() == R.id.confirm_tv){
            dismiss();
        }
    }
}
