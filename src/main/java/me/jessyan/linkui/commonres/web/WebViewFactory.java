/*
 * Builds the bridge WebView used for web pages: cache off, automatic image loading and file access
 * on, the caller's clients attached, and a JsApi object registered for page scripts.
 */
package me.jessyan.linkui.commonres.web;

import android.app.Activity;
import android.view.View;

import com.jess.arms.utils.DeviceUtils;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebViewClient;

import me.jessyan.linkui.commonres.jsapi.JsApi;
import me.jessyan.linkui.commonres.weight.BridgeWebView;

import wendu.dsbridge.DWebView;

public class WebViewFactory {

    /**
     * Each call builds a new view. The user agent becomes the default string plus " LeXiang/" and
     * whatever DeviceUtils.getVersionName(context) returns.
     */
    public static BridgeWebView createWebView(Activity context, final View progressBar, WebViewClient webViewClient, WebChromeClient webChromeClient) {
        // This is a static setting, so it turns off web contents debugging for every WebView in
        // the process, not just this one.
        DWebView.setWebContentsDebuggingEnabled(false);
        BridgeWebView webView = new BridgeWebView(context);
        // LOAD_NO_CACHE makes every load skip the cache and go to the network.
        WebSettings webSettings = webView.getSettings();
        // 设置 cache 模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 允许访问文件
        webSettings.setAllowFileAccess(true);
        // 设置UA
        webSettings.setUserAgent(webSettings.getUserAgentString() + " LeXiang/" + DeviceUtils.getVersionName(context));
        // 设置回调客户端
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);

        // Registered with a null namespace and given the activity, this view and the progress bar.
        webView.addJavascriptObject(new JsApi(context, webView, progressBar), null);

        return webView;
    }
}
