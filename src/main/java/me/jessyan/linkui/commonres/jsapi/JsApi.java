/*
 * Exposes native features to pages loaded in a DWebView: page scripts call the annotated methods
 * to read the cached token, device id and user, adjust the status bar, navigate through ARouter
 * routes, share, save images, start payments and open customer service. The methods share the
 * hosting activity, the web view and a status-bar placeholder view given at construction. A
 * payment runs REQUEST_PAYMENT, then optionally checkUser's password popup, then pay, then an
 * Alipay or WeChat callback, and ends in paySuccess or payError. Both of those push a JSON result
 * back to the page's "pay" handler.
 */
package me.jessyan.linkui.commonres.jsapi;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import common.log.DebugLogger;
import me.jessyan.linkui.commonres.dialog.ConfirmPopup;
import me.jessyan.linkui.commonres.dialog.InputPswPopup;
import me.jessyan.linkui.commonres.dialog.SharePopup;
import me.jessyan.linkui.commonres.pay.AlipayPayer;
import me.jessyan.linkui.commonres.pay.WechatPayer;
import me.jessyan.linkui.commonres.utils.FileUtils;
import me.jessyan.linkui.commonres.utils.QiyuHelper;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.api.service.CommonService;
import me.jessyan.linkui.commonsdk.model.enity.Enum.VideoFrom;
import me.jessyan.linkui.commonsdk.model.enity.GroupPayResult;
import me.jessyan.linkui.commonsdk.model.enity.ShareData;
import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.linkui.commonsdk.model.enity.WebPayResult;
import me.jessyan.linkui.commonsdk.model.enity.WxPayReq;
import me.jessyan.linkui.commonsdk.utils.ImageUtils;
import me.jessyan.linkui.commonsdk.utils.JsonUtils;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import wendu.dsbridge.DWebView;
import wendu.dsbridge.OnReturnValue;

public class JsApi {
    private Activity activity;
    private DWebView webView;
    /**
     * Placeholder view sized to the status bar; SET_WEBVIEW shows it in full-screen mode so page
     * content starts below the status bar.
     */
    private View translateBar;

    /**
     * The activity is used as the Context for storage, routing and popups, so it must stay alive
     * as long as the web view can call in.
     */
    public JsApi(Activity activity, DWebView webView, View translateBar) {
        this.webView = webView;
        this.activity = activity;
        this.translateBar = translateBar;
    }

    /**
     * @return 用户token
     */
    @JavascriptInterface
    public String GET_TOKEN(Object o) {
        // Reads the saved "access_token" preference; the argument sent by the page is ignored.
        return DataHelper.getStringSF(activity, "access_token");
    }

    /**
     * @return 设备唯一标识
     */
    @JavascriptInterface
    public String GET_UDID(Object o) {
        // Returns "" when no device id has been stored, so the page never gets a missing value.
        return TextUtils.isEmpty(DataHelper.getStringSF(activity, "device_id")) ? "" : DataHelper.getStringSF(activity, "device_id");
    }

    /**
     * @return 用户信息json
     */
    @JavascriptInterface
    public String GET_USER_INFO(Object o) {
        // Serializes whatever object is cached under "user_cache"; the page receives the JSON of
        // that object as stored.
        return JsonUtils.toJson(DataHelper.getDeviceData(activity, "user_cache"));
    }

    /**
     * @return 状态栏高度
     */
    @JavascriptInterface
    public int GET_STATUS_BAR_HEIGHT(Object o) {
        // Converts the status bar height from pixels to dp for page layout; for example 72 px on a
        // density-3 screen gives 24.
        return ArmsUtils.pix2dip(activity, DeviceUtils.getStatuBarHeight(webView.getContext()));
    }

    /**
     * 设置是否全屏模式
     */
    @JavascriptInterface
    public void SET_WEBVIEW(Object o) {
        // Bridge calls arrive on a background thread, so view and ImmersionBar changes are posted
        // to the web view's UI thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                // Expects a JSON object such as {"fullscreen":true,"statusBarTheme":"light"}; both
                // keys may be missing.
                Map<String, Object> map = JsonUtils.parseObjectMap(o.toString());
                Boolean fullscreen = (Boolean) map.get("fullscreen");
                String statusBarTheme = (String) map.get("statusBarTheme");
                // A missing or false "fullscreen" takes the non-full-screen branch.
                if (fullscreen != null && fullscreen) {
                    //全屏模式
                    translateBar.setVisibility(View.VISIBLE);
                    // Dark status-bar text is used unless the theme is exactly "light", so a
                    // missing theme gives dark text.
                    ImmersionBar.with(activity).titleBar(translateBar).statusBarDarkFont(!"light".equals(statusBarTheme)).init();
                } else {
                    //非全屏
                    translateBar.setVisibility(View.GONE);
                    ImmersionBar.with(activity).statusBarDarkFont(!"light".equals(statusBarTheme)).init();

                }
            }
        });
    }

    /**
     * 退出activity
     */
    @JavascriptInterface
    public void EXIT(Object o) {
        // The argument must be a Boolean; a null or non-Boolean argument throws, the exception is
        // swallowed, and no result is set.
        try {
            if ((Boolean) o) {
                activity.setResult(Activity.RESULT_OK);
            }
        }catch (Exception ex){}
        // Runs in every case, so the page always closes the activity even when setting the result
        // failed.
        activity.finish();
    }

    @JavascriptInterface
    public void SET_TITLE_BAR(Object o) {
        try {
            boolean result = o instanceof Boolean;
        } catch (Exception e) {
        }
    }
    /**
     * 页面跳转
     */
    @JavascriptInterface
    public void GO_PAGE(Object o) {
        String urlString = o.toString();
        //判断是否是内部页面
        if (urlString.contains("/mall/GoodDetail")) {
            // The id comes from the "id" query parameter and is null when that parameter is
            // absent.
            Uri uri = Uri.parse(urlString);
            String goodId = uri.getQueryParameter("id");
            ARouter.getInstance().build("/mall/GoodDetail").withString("ID", goodId)
                    .navigation(activity);
        } else if (urlString.contains("/account/UserInfo")) {
            Uri uri = Uri.parse(urlString);
            String userId = uri.getQueryParameter("id");
            ARouter.getInstance().build("/account/UserInfo").withString("ID", userId)
                    .navigation(activity);
        } else if (urlString.contains("/trend/TrendDetail")) {
            Uri uri = Uri.parse(urlString);
            String id = uri.getQueryParameter("id");
            // Trend details also receive the fixed source type VideoFrom.discovery.
            ARouter.getInstance().build("/trend/TrendDetail")
                    .withString("TREND_ID", id).withString("TYPE", VideoFrom.discovery.name())
                    .navigation(activity);
        } else if (urlString.contains("/live/LiveAudience")) {
            Uri uri = Uri.parse(urlString);
            String id = uri.getQueryParameter("id");
            ARouter.getInstance().build("/live/LiveAudience")
                    .withString("ROOM_ID", id).navigation(activity);
        }else if(urlString.contains("/mall/OrderDetail")){
            Uri uri = Uri.parse(urlString);
            String id = uri.getQueryParameter("id");
            ARouter.getInstance().build("/mall/OrderDetail").withString("ID", id)
                    .navigation(activity);
        }else if(urlString.contains("/mall/GroupDetail")){
            Uri uri = Uri.parse(urlString);
            String id = uri.getQueryParameter("id");
            ARouter.getInstance().build("/mall/GroupDetail").withString("ID", id)
                    .navigation(activity);
        }else if(urlString.contains("/account/Withdrawal")){
            // Withdrawal needs a cached user; with no user nothing happens.
            User user = (User) DataHelper.getDeviceData(activity, "user_cache");
            if (user != null) {
                // Only a user with is_certification equal to 1 reaches the withdrawal page; anyone
                // else gets a confirm popup leading to name authentication.
                if (user.getIs_certification() == 1) {
                    ARouter.getInstance().build("/account/Withdrawal").navigation(activity);
                } else {
                    new XPopup.Builder(activity)
                            .isDestroyOnDismiss(true)
                            .dismissOnBackPressed(Boolean.valueOf(true))
                            .dismissOnTouchOutside(Boolean.valueOf(true))
                            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .asCustom(new ConfirmPopup(activity, "实名认证", "为保护您的资金安全，请先进行实名认证-绑定支付宝再操作哦~", "去认证", new ConfirmPopup.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    ARouter.getInstance().build("/account/NameAuthEditActivity")
                                            .navigation(activity);
                                }
                            }))
                            .show();
                }
            }
        } else {
            // Any other string is used as the ARouter path as it is, for example "/app/Settings".
            ARouter.getInstance().build(urlString).navigation(activity);
        }
    }

    /**
     * 打开分享弹窗
     */
    @JavascriptInterface
    public void OPEN_SHARE(Object o) {
        String jsonString = o.toString();
        // The page sends ShareData JSON, which SharePopup renders.
        ShareData shareData = JsonUtils.fromJson(jsonString, ShareData.class);
        // The popup is not destroyed on dismiss, so the same instance can be kept after it closes.
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(new SharePopup(activity, shareData, 1))
                .show();
    }

    /**
     * 分享到微信
     */
    @JavascriptInterface
    public void OPEN_SHARE_WX(Object o) {
        String json = o.toString();
        ShareData shareData = JsonUtils.fromJson(json, ShareData.class);
        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
        // Builds a web-link share card: the icon becomes the thumbnail, with title and description
        // taken from ShareData.
        UMImage image = new UMImage(activity, shareData.getIcon());
        UMWeb web = new UMWeb(shareData.getUrl());
        web.setTitle(shareData.getTitle());
        web.setThumb(image);
        web.setDescription(shareData.getDescribe());
        new ShareAction(activity).setPlatform(platform).withMedia(web).share();
    }

    /**
     * 分享到朋友圈
     */
    @JavascriptInterface
    public void OPEN_SHARE_PYQ(Object o) {
        String json = o.toString();
        ShareData shareData = JsonUtils.fromJson(json, ShareData.class);
        // Same card as OPEN_SHARE_WX, but targets the WeChat moments platform.
        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        UMImage image = new UMImage(activity, shareData.getIcon());
        UMWeb web = new UMWeb(shareData.getUrl());
        web.setTitle(shareData.getTitle());
        web.setThumb(image);
        web.setDescription(shareData.getDescribe());
        new ShareAction(activity).setPlatform(platform).withMedia(web).share();
    }

    /**
     * 保存base64图片
     */
    @JavascriptInterface
    public void SAVE_FILE(Object o) {
        // The activity must be a FragmentActivity, or this cast throws before anything is saved.
        final RxPermissions rxPermissions = new RxPermissions((FragmentActivity)activity);
        // The permission request and the snackbar must run on the UI thread, so they are posted
        // from the bridge thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                String base64 = o.toString();
                                // Builds a unique name such as "lumen_<millis>_code.png" in the
                                // app's save directory.
                                String fileName = "lumen_" + System.currentTimeMillis() + "_code.png";
                                try {
                                    ImageUtils.saveBase64Image(base64, FileUtils.getSaveDir(activity) + fileName, activity);
                                    ArmsUtils.snackbarText("图片已保存至" + FileUtils.getSaveDir(activity) + fileName);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ArmsUtils.snackbarText("图片保存失败");
                                }
                            }
                        });
            }
        });
    }

    /**
     * Starts a payment from a JSON string map; "pay_type" and "amount" are decimal strings, and
     * "amount" must parse whenever "pay_type" is set.
     */
    @JavascriptInterface
    public void REQUEST_PAYMENT(Object o) {
        DebugLogger.log(o.toString());
        Map<String, String> map = JsonUtils.parseStringMap(o.toString());
        // A missing or empty pay_type makes the call do nothing, and no result is sent to the
        // page.
        if (!TextUtils.isEmpty(map.get("pay_type"))) {
            int payType = Integer.parseInt(map.get("pay_type"));
            long amount = Long.parseLong(map.get("amount"));
            // A zero amount skips the password check for every pay type; for example pay_type "4"
            // with amount "0" goes straight to pay, while amount "1500" goes through checkUser.
            if(amount==0){
                pay(o, payType, null);
            } else if (payType == 4) {
                checkUser(o, payType, amount);
            } else {
                pay(o, payType, null);
            }
        }
    }

    /**
     * Sends the page's original JSON plus an optional payment password to groupWorkApply, then
     * chooses the completion path from the server result and the pay type.
     */
    private void pay(Object o, int payType, String payPassword) {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(activity);
        appComponent.repositoryManager().obtainRetrofitService(CommonService.class)
                .groupWorkApply(o.toString(),payPassword)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Object> baseResponse) {
                        try {
                            WebPayResult webPayResult = new WebPayResult();
                            // Responses that arrive after the activity is destroyed are dropped,
                            // so no result is sent to the page.
                            if (!activity.isDestroyed()) {
                                if (baseResponse.isSuccess()) {
                                    String json = JsonUtils.toJson(baseResponse.getResult());
                                    webPayResult.response = JsonUtils.parseObjectMap(json);
                                    GroupPayResult groupPayResult = JsonUtils.fromJson(json, GroupPayResult.class);
                                    // is_pay equal to 0 means no further payment step is needed,
                                    // and the result is reported as success at once.
                                    if (groupPayResult.getIs_pay() == 0) {
                                        paySuccess(webPayResult);
                                    } else if (payType == 1) {
                                        alipay(groupPayResult.getPay_param(), webPayResult);
                                    } else if (payType == 2) {
                                        WxPayReq wxPayReq = JsonUtils.fromJson(groupPayResult.getPay_param(), WxPayReq.class);
                                        wechatpay(wxPayReq, webPayResult);
                                    }else if(payType==4){
                                        paySuccess(webPayResult);
                                    }
                                } else {
                                    webPayResult.errorMessage = baseResponse.getMsg();
                                    payError(webPayResult, 0);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            WebPayResult errorResult = new WebPayResult();
                            errorResult.errorMessage = "支付失败";
                            payError(errorResult, 0);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Runs the shared error handler first, then tells the page about the
                        // network failure.
                        super.onError(t);
                        WebPayResult webPayResult = new WebPayResult();
                        webPayResult.errorMessage = "网络异常";
                        payError(webPayResult, 0);
                    }
                });
    }

    /**
     * Runs the Alipay SDK with the order string from the server and maps its callbacks to success,
     * failure (with the SDK's code) or cancel.
     */
    private void alipay(String orderString, final WebPayResult webPayResult) {
        new AlipayPayer(activity, orderString, new AlipayPayer.AlipayPayCallback() {
            @Override
            public void onSuccess() {
                paySuccess(webPayResult);
            }

            @Override
            public void onError(int code) {
                webPayResult.errorMessage = "支付失败";
                payError(webPayResult, code);
            }

            @Override
            public void onCancel() {
                webPayResult.errorMessage = "支付取消";
                payError(webPayResult, 6001);
            }

            // The in-progress state sends nothing to the page; only the final callbacks report a
            // result.
            @Override
            public void onDealing() {
            }
        }).pay();
    }

    /**
     * Passes the parsed WxPayReq to the WechatPayer singleton; cancel reports its own fixed code,
     * and errors pass on the SDK's code.
     */
    private void wechatpay(WxPayReq wxPayReq, final WebPayResult webPayResult) {
        WechatPayer.getInstance().pay(wxPayReq, new WechatPayer.WechatPayCallback() {
            @Override
            public void onSuccess() {
                paySuccess(webPayResult);
            }

            @Override
            public void onError(int code) {
                webPayResult.errorMessage = "支付失败";
                payError(webPayResult, code);
            }

            @Override
            public void onCancel() {
                webPayResult.errorMessage = "支付取消";
                payError(webPayResult, -2);
            }
        });
    }

    /**
     * Marks the result successful and calls the page's "pay" handler with it as a JSON string; the
     * page's return value is ignored.
     */
    private void paySuccess(WebPayResult webPayResult) {
        webPayResult.success = true;
        webView.callHandler("pay", new Object[]{new Gson().toJson(webPayResult)}, new OnReturnValue<String>() {
            @Override
            public void onValue(String s) {
            }
        });
    }

    /**
     * Shows the error message as a snackbar, then sends success=false and the code to the page's
     * "pay" handler.
     */
    private void payError(WebPayResult webPayResult, int errorCode) {
        ArmsUtils.snackbarText(webPayResult.errorMessage);
        webPayResult.success = false;
        webPayResult.errorCode = errorCode;
        webView.callHandler("pay", new Object[]{new Gson().toJson(webPayResult)}, new OnReturnValue<String>() {
            @Override
            public void onValue(String s) {
            }
        });
    }

    /**
     * Gate for pay type 4: the cached user must be certified and have a payment password before
     * the password popup opens. Every other path reports an error to the page first.
     */
    public void checkUser(Object o, int payType, long amount) {
        User user = (User) DataHelper.getDeviceData(activity, "user_cache");
        // Without a cached user an empty result with code 0 is reported.
        if (user == null) {
            payError(new WebPayResult(), 0);
            return;
        }
        // Both flags must equal 1; for example a certified user with set_pay_code 0 is sent to set
        // a password instead.
        if (user.getIs_certification() == 1) {
            if (user.getSet_pay_code() == 1) {
                new XPopup.Builder(activity)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new InputPswPopup(activity, TextFormatter.formatPrice(amount), "", new InputPswPopup.PasswordCallback() {
                            @Override
                            public void onPswInput(String password) {
                                pay(o, payType, password);
                            }

                            @Override
                            public void onDismiss(boolean forget) {
                                // Closing the popup without choosing "forget" counts as a failed
                                // payment; the forget path sends no result from here.
                                if (!forget) {
                                    payError(new WebPayResult(), 0);
                                }
                            }
                        }))
                        .show();
            } else {
                // The page is told this payment failed before the user is sent to set a payment
                // password with TYPE 1.
                payError(new WebPayResult(), 0);
                ARouter.getInstance().build("/account/ModifyPayPswActivity").withInt("TYPE", 1)
                        .navigation(activity);
            }
        } else {
            // An uncertified user gets a failure result, then a popup offering name
            // authentication.
            payError(new WebPayResult(), 0);
            new XPopup.Builder(activity)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(new ConfirmPopup(activity, "实名认证", "请进行实名认证", "去认证", new ConfirmPopup.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Started with request code 102, so the activity's result callback
                            // receives it when authentication returns.
                            ARouter.getInstance().build("/account/NameAuthEditActivity")
                                    .navigation(activity, 102);
                        }
                    }))
                    .show();
        }
    }
    /**
     * 推送刷新拼团列表
     */
    @JavascriptInterface
    public void RELOAD_PIN_LIST(Object o) {
        // Posts the value 1 with this tag so that subscribers refresh the group-buy list.
        EventBus.getDefault().post(1, "appHomeFragment/refreshList");
    }

    @JavascriptInterface
    public void JUMP_PIN_LIST(Object o) {
        // Closes every activity except the main activity named here, then asks the home fragment
        // to scroll to the group-buy tab.
        AppManager.getAppManager().killAll(new String[]{"com.zalteto.talmeno.app.mvp.ui.activity.MainActivity"});
        //切换到拼团tab
        EventBus.getDefault().post(1, "appHomeFragment/scrollToGroup");
    }

    /**
     * 打开内置浏览器
     */
    @JavascriptInterface
    public void OPEN_WEBVIEW(Object o) {
        // The whole argument string is passed on as the URL of the in-app web view page.
        ARouter.getInstance().build("/app/WebViewActivity").withString("URL", o.toString())
                .navigation(activity);
    }

    /**
     * 打开七鱼客服
     */
    @JavascriptInterface
    public void OPEN_QIYU(Object o) {
        // The customer-service screen is opened on the UI thread, not on the bridge thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                User user = (User) DataHelper.getDeviceData(activity, "user_cache");
                // With no cached user, a login request event is posted instead of opening the
                // chat.
                if (user == null) {
                    EventBus.getDefault().post(1, "appMainActivity/login");
                } else {
                    // Expects a string map with title, desc, thumb, price, url and buy_url;
                    // "price" must parse as a long, or parseLong throws.
                    Map<String, String> map = JsonUtils.parseStringMap(o.toString());
                    QiyuHelper.openQiyuActivity(activity, map.get("title"),
                            map.get("desc"), map.get("thumb"), Long.parseLong(map.get("price")),
                            map.get("url"), true, map.get("buy_url"));
                }
            }
        });
    }
}
