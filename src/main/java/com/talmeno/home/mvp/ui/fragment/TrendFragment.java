/*
 * Shows a web page inside a fragment. The URL comes from an H5Config stored in device data under
 * "h5_cache" and is loaded into a BridgeWebView that is built in code and placed in webviewFl. A
 * frame animation runs on the loading overlay from initData until the chrome client reports full
 * progress. The web client switches between the page and the netErrorLl panel when a page starts
 * or a load fails, and tapping the refresh view reloads the page and restarts the overlay. Dagger
 * supplies the presenter through setupFragmentComponent, and onDestroyView tears the web view
 * down.
 */
package com.talmeno.home.mvp.ui.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.talmeno.home.R;
import com.talmeno.home.R2;
import com.talmeno.home.component.DaggerTrendComponent;
import com.talmeno.home.mvp.contract.TrendContract;
import com.talmeno.home.mvp.presenter.TrendPresenter;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import me.jessyan.linkui.commonres.jsapi.JsApi;
import me.jessyan.linkui.commonres.utils.FrameAnimator;
import me.jessyan.linkui.commonres.utils.FrameAnimator.FrameAnimation;
import me.jessyan.linkui.commonres.web.FileChooser;
import me.jessyan.linkui.commonres.weight.BridgeWebView;
import me.jessyan.linkui.commonsdk.core.RouterHub;
import me.jessyan.linkui.commonsdk.model.enity.H5Config;

import wendu.dsbridge.DWebView;

@Route(path = RouterHub.HOME_TRENDFRAGMENT)
public class TrendFragment extends BaseFragment<TrendPresenter> implements TrendContract.TrendView {

  public static TrendFragment newInstance() {
    return new TrendFragment();
  }

  @BindView(R2.id.webview_fl)
  FrameLayout webviewFl;
  @BindView(R2.id.public_toolbar_title)
  TextView titleTv;
  @BindView(R2.id.loading_layout)
  View loadLayout;
  @BindView(R2.id.loading_iv)
  ImageView loadIv;
  @BindView(R2.id.toolbar)
  RelativeLayout titleBar;
  @BindView(R2.id.net_error_ll)
  View netErrorLl;
  @BindView(R2.id.refresh_tv)
  View refreshTv;
  @BindView(R2.id.translate_bar)
  View translateBar;

  BridgeWebView webView;
  private FrameAnimation loadingAnim;



  /**
   * Builds the component from the app component with this fragment as the view, then injects the
   * presenter into this instance.
   */
  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerTrendComponent
        .builder()
        .appComponent(appComponent)
        .trendView(this)
        .build()
        .inject(this);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_trend, container, false);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // The animation is built on loadIv from the shared loading_anim frame array. It is started
    // before the web view exists, so the overlay animates for the whole first load.
    loadingAnim = FrameAnimator.obtain(getActivity(), me.jessyan.linkui.commonres.R.array.loading_anim, 40).createAnimation(loadIv);
    loadingAnim.start();
    // This must run before loadUrl below, because it is what creates webView.
    initWebView();
    H5Config h5Config = (H5Config) com.jess.arms.utils.DataHelper.getDeviceData(getActivity(), "h5_cache");
    // With no stored config nothing is loaded, and the loading overlay stays as it was started.
    if (h5Config != null){
      webView.loadUrl(h5Config.getWELFARE());
    }

  }

  private void initWebView(){
    // A new web view is created and added on every initData. onDestroyView removes and destroys
    // it, which keeps one view per fragment view.
    webView = new BridgeWebView(getActivity());
    webviewFl.addView(webView);
    DWebView.setWebContentsDebuggingEnabled(false);
    WebSettings settings = webView.getSettings();
    // With caching off, each load and reload goes to the network.
    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
      settings.setLoadsImagesAutomatically(true);
    settings.setAllowFileAccess(true);
    // Appends an app token and the app's version name to the default user agent, so requests carry
    // the client version.
    settings.setUserAgent(settings.getUserAgentString() + " Lumina/" + DeviceUtils.getVersionName(getActivity()));
    webView.setWebChromeClient(webChromeClient);
    webView.setWebViewClient(webViewClient);
    // Registers a JsApi object with the bridge under a null namespace, giving it the activity, the
    // web view and translateBar.
    webView.addJavascriptObject(new JsApi(getActivity(), webView, translateBar),null);
  }

  /**
   * Wired to refresh_tv by the view binding. It reloads the current page and shows the overlay
   * again, which onProgressChanged hides once progress reaches 100.
   */
  @OnClick({R2.id.refresh_tv})
  public void onClick(View view) {
    webView.reload();
    loadLayout.setVisibility(View.VISIBLE);
    loadingAnim.start();
  }

  @Override
  public void onDestroyView() {
    // The null check covers a view torn down before initWebView ran. The web view is detached from
    // its parent before destroy, then the reference is cleared.
    if (webView != null) {
      webviewFl.removeView(webView);
      webView.destroy();
      webView = null;
    }
    super.onDestroyView();
  }

  /**
   * webViewClient 与webView 进行交互
   */
  private WebViewClient webViewClient = new WebViewClient() {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // The web view loads every URL itself and always returns true. The one case that skips
      // loadUrl is a non-empty URL with no hit-test result; that case still returns true without
      // loading anything.
      WebView.HitTestResult hrv = view.getHitTestResult();
      if (!TextUtils.isEmpty(url) && hrv == null) {
        return true;
      }
      view.loadUrl(url);
      return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      super.onReceivedError(view, errorCode, description, failingUrl);
      //加载错误的时候将定义好的错误页面展示出来
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        return;
      }
      netErrorLl.setVisibility(View.VISIBLE);
      webView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);
      // 判断是否是主页面加载失败，而非图片获取失败
      if (request.isForMainFrame()) {
        // 主页面失败，处理
        netErrorLl.setVisibility(View.VISIBLE);
        webView.setVisibility(View.INVISIBLE);
      }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
      // Any SSL error hides the page behind the error panel.
      super.onReceivedSslError(view, sslErrorHandler, sslError);
      netErrorLl.setVisibility(View.VISIBLE);
      webView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      // Each page start clears the error state. For example, a refresh after a failed load shows
      // the web view again once the new load begins.
      webView.setVisibility(View.VISIBLE);
      netErrorLl.setVisibility(View.GONE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
    }
  };

  /**
   * Field initializers run when the fragment is constructed, so both clients already exist when
   * initWebView attaches them.
   */
  private WebChromeClient webChromeClient = new WebChromeClient() {

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
      // Only the 100 report hides the overlay. The null checks cover progress that arrives after
      // the view binding has cleared loadLayout.
      if (newProgress == 100) {
        if (loadLayout != null) {
          loadLayout.setVisibility(View.GONE);
          if (loadingAnim != null) {
            loadingAnim.stop();
          }
        }

      }
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
      super.onReceivedTitle(webView, s);
    }

    public void chooseFile(ValueCallback<Uri> uploadMsg) {
      FileChooser.getInstance().mFileCallback = uploadMsg;
      FileChooser.getInstance().openFileChooser(getActivity());
    }

    // This is the single-file path. The Uri callback is stored on the shared FileChooser before
    // the picker opens, so it is in place when a result comes back.
    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg,
        String acceptType, String capture) {
      FileChooser.getInstance().mFileCallback = uploadMsg;
      FileChooser.getInstance().openFileChooser(getActivity());
    }

    // This is the multi-file path, using mFileCallbacks. Returning true tells the web view that
    // this client has taken over filePathCallback.
    @Override
    public boolean onShowFileChooser(WebView webView,
        ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
      FileChooser.getInstance().mFileCallbacks = filePathCallback;
      FileChooser.getInstance().openFileChooser(getActivity());
      return true;
    }
  };

  // Host activity for the view contract
  @Override
  public Activity getHostActivity() {
    return super.getActivity();
  }

  @Override
  public void showMessage(String message) {
    // A null message throws here, before any snackbar is shown.
    Preconditions.checkNotNull(message);
    com.jess.arms.utils.ArmsUtils.snackbarText(message);
  }

  @Override
  public void setData(Object data) {

  }

}
