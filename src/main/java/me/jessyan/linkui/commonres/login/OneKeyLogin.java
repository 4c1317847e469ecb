/*
 * Wraps the chuanglan one-key login SDK in static helpers. init registers the app with the SDK and
 * asks for phone info. oneKeyLogin installs a freshly built auth page, opens it, and turns the
 * SDK's result codes into LoginListener calls. buildAuthPage puts together that page: it takes the
 * agreement links from the cached H5 config and adds a title, a subtitle, a close icon, an "other
 * way" label and an icon row, all placed in dp. No fields hold state between calls, since all SDK
 * state lives behind OneKeyLoginManager.getInstance(). Code 1000 means success in both login
 * callbacks, and code 1011 is ignored during the login step.
 */
package me.jessyan.linkui.commonres.login;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import timber.log.Timber;
import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonsdk.model.enity.H5Config;
import me.jessyan.linkui.commonsdk.model.enity.SyToken;
import me.jessyan.linkui.commonsdk.utils.JsonUtils;
import me.jessyan.linkui.commonsdk.utils.PermissionUtils;

public class OneKeyLogin {
    /**
     * 一键登录SDK的appKey
     */
    private static final String APP_KEY = "YOUR_APP_KEY";

    /**
     * 回调成功返回码
     */
    public static final int SUCCESS_CODE = 1000;

    /**
     * 获取token回调中不做处理的返回码
     */
    public static final int SWITCH_CODE = 1011;

    /**
     * 初始化一键登录SDK
     */
    public static void init(Context context) {
        // Only the text of the init status is logged. It goes to no listener and is not returned,
        // so a failed init is visible only in the log.
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().init(context, APP_KEY, new InitListener() {
            @Override
            public void getInitStatus(int code, String result) {
                Timber.d(result);
            }
        });
        // Issued right after init without waiting for the init callback, and its result is
        // likewise only logged.
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {
                Timber.d(result);
            }
        });
    }

    /**
     * 一键登录
     *
     * @param listener 回调接口
     */
    public static void oneKeyLogin(Context context, final LoginListener listener) {
        // The UI config is rebuilt on every login attempt, so a newer cached H5 config (agreement
        // links) is used the next time the page opens.
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setAuthThemeConfig(buildAuthPage(context));
        // The first listener reports whether the auth page opened, and the second reports the
        // login result that carries the token.
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                Timber.e("code:" + code + " error:" + result);
                // The SDK loading indicator is hidden whatever the outcome, before the listener is
                // told anything.
                com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                // Any code other than 1000 counts as failure: for example, code 1023 calls
                // onLoginFailed with the raw result text.
                if (code != SUCCESS_CODE) {
                    listener.onLoginFailed(result);
                } else {
                    listener.onPreLoginSuccess();
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                switch (code) {
                    case SUCCESS_CODE:
                        // On 1000 the result text is parsed as JSON into SyToken, and only its
                        // token field is passed on.
                        String token = JsonUtils.fromJson(result, SyToken.class).getToken();
                        listener.onTokenReceived(token);
                        // The auth page is closed only on success and only after the listener has
                        // the token; in the other cases this method leaves it open.
                        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();
                        break;
                    // 1011 triggers no listener call at all, so the caller hears neither success
                    // nor failure for it.
                    case SWITCH_CODE:
                        break;
                    default:
                        // Every remaining code, for example 1002, hands the SDK's result text to
                        // onLoginFailed.
                        listener.onLoginFailed(result);
                        break;
                }

            }
        });
    }

    /**
     * 创建授权页UI
     */
    public static ShanYanUIConfig buildAuthPage(final Context context) {
        // Reads the H5 config cached on the device under "h5_cache". If nothing is cached, both
        // agreement URLs stay as empty strings and are passed to the builder that way.
        H5Config h5Config = (H5Config) com.jess.arms.utils.DataHelper.getDeviceData(context, "h5_cache");
        String service = "";
        String privacy = "";
        if (h5Config != null) {
            service = h5Config.getTERMS_OF_SERVICE();
            privacy = h5Config.getPRIVACY_POLICY();
        }

        //自定义关闭按钮
        ImageView imageView = new ImageView(context);
        // The close icon is centred in a fixed 44x44 dp box. dp2px turns dp into pixels because
        // LayoutParams sizes are in pixels.
        imageView.setImageResource(R.mipmap.ic_finish_white);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = AutoSizeUtils.dp2px(context, 44);
        layoutParams.height = AutoSizeUtils.dp2px(context, 44);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setLayoutParams(layoutParams);

        //自定义其他方式登录按钮
        TextView textView = new TextView(context);
        textView.setText("其他方式登录");
        textView.setTextColor(0xffbfbebf);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Anchored bottom-left, 34 dp from the left edge and 140 dp above the bottom, which puts
        // it above the icon row set at 100 dp.
        layoutParams1.setMargins(AutoSizeUtils.dp2px(context, 34), 0, 0, AutoSizeUtils.dp2px(context, 140));
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        textView.setLayoutParams(layoutParams1);

        //自定义标题
        TextView textView1 = new TextView(context);
        textView1.setText("登录后更加精彩!");
        textView1.setTextColor(0xffffffff);
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 29);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The title and subtitle share the 34 dp left margin and stack from the top: the title at
        // 38 dp and the subtitle at 85 dp, leaving 47 dp for the 29 sp title line.
        layoutParams2.setMargins(AutoSizeUtils.dp2px(context, 34), AutoSizeUtils.dp2px(context, 38), 0, 0);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        textView1.setLayoutParams(layoutParams2);

        //自定义副标题
        TextView textView2 = new TextView(context);
        textView2.setText("趣味生活 边播边选");
        textView2.setTextColor(0xffbfbfbf);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams3.setMargins(AutoSizeUtils.dp2px(context, 34), AutoSizeUtils.dp2px(context, 85), 0, 0);
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        textView2.setLayoutParams(layoutParams3);

        // Inflated with a null parent, so any layout_ attributes on the layout's root are not
        // applied. The explicit LayoutParams below set its size and position instead.
        LinearLayout linearLayoutOther = (LinearLayout) LayoutInflater.from(context).inflate(R.layout
                .view_other_login, null);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // With a 100 dp bottom margin this row sits 40 dp nearer the bottom than the 140 dp "other
        // way" label, and both line up at 34 dp from the left.
        layoutParams4.setMargins(AutoSizeUtils.dp2px(context, 34), 0, 0, AutoSizeUtils.dp2px(context, 100));
        linearLayoutOther.setLayoutParams(layoutParams4);

        ImageView wxView = linearLayoutOther.findViewById(R.id.weixin);
        ImageView qqView = linearLayoutOther.findViewById(R.id.qq);
        ImageView wbView = linearLayoutOther.findViewById(R.id.weibo);
        ImageView phoneView = linearLayoutOther.findViewById(R.id.phone);
        // The phone icon is the only one of the four icons given a click handler here.
        phoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates to the account login route and then closes the auth page, so the user
                // leaves the one-key flow without any LoginListener call.
                PermissionUtils.navigate(context, "/account/Login");
                com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        });

        // The builder's offsets and sizes (193, 240, 288, 45, 42, 34) are plain numbers read by
        // the SDK, whereas the custom views above are converted with dp2px. The background video
        // is found through an android.resource URI built from the package name and the raw
        // resource id.
        return new ShanYanUIConfig.Builder()
                .setStatusBarColor(Color.BLACK)
                .setVirtualKeyTransparent(true)
                .setFullScreen(true)
                //背景
                .setAuthBgVideoPath("android.resource://"+context.getPackageName()+"/"+ R.raw.bg_login_video)
                .setNavText("")
                .setAuthNavTransparent(true)
                .setAuthBGImgPath(context.getResources().getDrawable(R.color.public_color_66000000))
                .setNavReturnImgHidden(true)
                .setNumberColor(Color.WHITE)
                .setNumFieldOffsetY(193)
                .setNumberSize(25)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.WHITE)
                //登录按钮
                .setLogBtnImgPath(context.getResources().getDrawable(R.drawable.public_shape_button))
                .setLogBtnOffsetY(240)
                .setLogBtnTextSize(15)
                .setLogBtnWidth(288)
                .setLogBtnHeight(45)
                //协议
                .setAppPrivacyOne("乐享服务协议", service)
                .setAppPrivacyTwo("隐私政策", privacy)
                .setAppPrivacyColor(0xffbfbebf, 0xffffffff)
                .setPrivacyTextSize(13)
                .setPrivacyOffsetBottomY(42)
                .setPrivacyText("登录注册代表同意", "和", "和", "、", "")
                .setPrivacyOffsetGravityLeft(true)
                .setPrivacyState(false)
                .setCheckBoxHidden(false)
                .setPrivacyCustomToastText("请先勾选同意“用户协议”和“隐私政策”")
                .setCheckedImgPath(context.getDrawable(R.mipmap.ic_rule_seleted))
                .setUncheckedImgPath(context.getDrawable(R.mipmap.ic_rule_unselect))
                .setPrivacyOffsetX(34)
                .setLogoHidden(true)
                .setSloganHidden(true)
                //添加自定义控件
                .addCustomView(imageView, true, true, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                        // 关闭按钮点击无需额外处理
                    }
                })
                .addCustomView(textView, false, false, null)
                .addCustomView(textView1, false, false, null)
                .addCustomView(textView2, false, false, null)
                .addCustomView(linearLayoutOther, false, false, null)

                .build();
    }
}
