/*
 * Hosts one web page in a bridge-enabled X5 WebView that is built in code and added to a frame
 * layout. initData reads the intent extras "HAS_TITLEBAR", "TITLE" and "URL" and starts a frame
 * loading animation. It then creates and configures the WebView before loading the URL. The
 * WebViewClient switches between the page and an error view and routes payment URLs to their
 * helpers. The WebChromeClient stops the loading animation at full progress and hands file
 * requests to the shared FileChooser, whose result returns through onActivityResult.
 */
package com.zalteto.talmeno.app.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.zalteto.talmeno.app.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import common.log.DebugLogger;
import me.jessyan.linkui.commonres.pay.AlipayPayer;
import me.jessyan.linkui.commonres.pay.WechatPayer;
import me.jessyan.linkui.commonres.jsapi.JsApi;
import me.jessyan.linkui.commonres.utils.FrameAnimator;
import me.jessyan.linkui.commonres.web.FileChooser;
import me.jessyan.linkui.commonres.weight.BridgeWebView;
import me.jessyan.linkui.commonsdk.core.RouterHub;
import me.jessyan.linkui.commonsdk.model.enity.User;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import wendu.dsbridge.DWebView;

/**
 * 通用Webview管理
 */
@Route(path = RouterHub.APP_WEBVIEWACTIVITY)
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.webview_fl)
    FrameLayout webviewFl;
    @BindView(R.id.public_toolbar_title)
    TextView titleTv;
    @BindView(R.id.loading_layout)
    View loadLayout;
    @BindView(R.id.loading_iv)
    ImageView loadIv;
    @BindView(R.id.toolbar)
    RelativeLayout titleBar;
    @BindView(R.id.net_error_ll)
    View netErrorLl;
    @BindView(R.id.refresh_tv)
    View refreshTv;
    @BindView(R.id.translate_bar)
    View translateBar;

    /**
     * Built in initWebView rather than bound by ButterKnife, so it is null until initData has run.
     */
    BridgeWebView webView;
    private FrameAnimator.FrameAnimation loadingAnimator;

    public RxPermissions rxPermissions;

    private WebViewClient webViewClient = new WebViewClient() {

        // Every branch returns true, so the WebView never navigates on its own. A non-empty URL
        // with no hit-test result is neither loaded nor given to the payment helpers. Otherwise
        // the Alipay helper, then the WeChat helper, may claim it. Anything left is loaded
        // explicitly into this same WebView.
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            com.tencent.smtt.sdk.WebView.HitTestResult hitTestResult = webView.getHitTestResult();
            if (!TextUtils.isEmpty(s) && hitTestResult == null) {
                return true;
            }

            if (AlipayPayer.openAlipayClient(WebViewActivity.this, s)) {
                return true;
            }
            if (WechatPayer.handleUrl(WebViewActivity.this, webView, s)) {
                return true;
            }
            webView.loadUrl(s);
            return true;
        }

        @Override
        public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);

            // From Android M on, only the request-based overload below shows the error view, and
            // only for main-frame failures, so a failed subresource does not hide the page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            netErrorLl.setVisibility(View.VISIBLE);
            WebViewActivity.this.webView.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);

            if (webResourceRequest.isForMainFrame()) {
                netErrorLl.setVisibility(View.VISIBLE);
                WebViewActivity.this.webView.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);

            netErrorLl.setVisibility(View.VISIBLE);
            WebViewActivity.this.webView.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            // Each new page load hides the error view again, so a refresh brings the page back as
            // soon as loading starts.
            WebViewActivity.this.webView.setVisibility(View.VISIBLE);
            netErrorLl.setVisibility(View.GONE);
        }

        @Override
        public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
            super.onPageFinished(webView, s);
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
            super.onProgressChanged(webView, i);

            // Progress values below 100 leave the loading layout and animation running. onClick
            // restarts them for a reload.
            if (i == 100 && loadLayout != null) {
                loadLayout.setVisibility(View.GONE);
                if (null != loadingAnimator) {
                    loadingAnimator.stop();
                }
            }
        }

        @Override
        public void onReceivedTitle(com.tencent.smtt.sdk.WebView webView, String s) {
            super.onReceivedTitle(webView, s);
        }

        // Each chooser variant stores its callback on the FileChooser singleton before opening the
        // picker. Single-Uri and Uri-array callbacks go to separate fields, and the chosen file is
        // delivered when onActivityResult forwards the result.
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            FileChooser.getInstance().mFileCallback = valueCallback;
            FileChooser.getInstance().openFileChooser(WebViewActivity.this);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
            FileChooser.getInstance().mFileCallback = valueCallback;
            FileChooser.getInstance().openFileChooser(WebViewActivity.this);
        }

        @Override
        public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            FileChooser.getInstance().mFileCallbacks = valueCallback;
            FileChooser.getInstance().openFileChooser(WebViewActivity.this);
            // Returning true tells the WebView the chooser is handled here, so the stored callback
            // must be answered later.
            return true;
        }
    };

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_webview;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle b) {
        rxPermissions = new RxPermissions(this);
        // Without the "HAS_TITLEBAR" extra the toolbar keeps its layout visibility and no title is
        // set.
        if (getIntent().getBooleanExtra("HAS_TITLEBAR", false)) {
            titleBar.setVisibility(View.VISIBLE);
            setTitle(getIntent().getStringExtra("TITLE"));
        }
        loadingAnimator = FrameAnimator.obtain(this, R.array.loading_anim, 40).createAnimation(loadIv);
        loadingAnimator.start();

        // initWebView must run before loadUrl because it creates webView. The animation started
        // above is stopped by the chrome client at progress 100.
        setupStrictMode();
        initWebView();

        webView.loadUrl(getIntent().getStringExtra("URL"));

        if (webView.getX5WebViewExtension() != null) {
            DebugLogger.e("加载X5成功");
        }else{
            DebugLogger.e("加载X5失败");
        }
    }

    private void initWebView() {
        webView = new BridgeWebView(this);
        webviewFl.addView(webView);

        DWebView.setWebContentsDebuggingEnabled(false);
        // The user agent gains a suffix of a space, an app tag, a slash and the version name;
        // version 2.1.0, for example, makes it end in "/2.1.0".
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//禁用缓存
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowFileAccess(true);

        //设置UA
        webSettings.setUserAgent(webSettings.getUserAgentString() + " TalmeNo/" + DeviceUtils.getVersionName(this));
        // JsApi is registered with a null namespace and receives both the WebView and
        // translateBar, so page scripts can reach them through the bridge.
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);

        //注册供JS调用的本地方法
        webView.addJavascriptObject(new JsApi(this,webView, translateBar), null);
    }

    /**
     * Runs on the posting thread when an event tagged "accountLoginActivity/loginSuccess" arrives.
     * The user is serialized to JSON with Gson and passed as the only argument of the page's
     * "login" handler.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "accountLoginActivity/loginSuccess")
    private void loginSuccess(User user) {
        webView.callHandler("login", new Object[]{new Gson().toJson(user)}, value -> {
            handleLoginResult((String)value);
        });
    }

    // 页面对登录调用的返回值不做处理
    private static void handleLoginResult(String value) {
    }

    @OnClick({R.id.refresh_tv})
    public void onClick(View view) {
        // The reload clears the error view through onPageStarted. The loading layout and animation
        // then show until progress reaches 100 again.
        webView.reload();
        loadLayout.setVisibility(View.VISIBLE);
        loadingAnimator.start();
    }

    // 用空的VM策略替换当前策略，使file:// URI可以对外传递
    private void setupStrictMode() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's history, and falls through to default handling
        // only when there is nothing to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets FileChooser answer the callback the chrome client stored with the picked
        // file.
        FileChooser.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The WebView is detached from its parent first, and destroy comes last, after loading is
        // stopped, JavaScript is disabled and history and child views are cleared.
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

        if (loadingAnimator != null) {
            loadingAnimator.stop();
            loadingAnimator = null;
        }
    }
}
