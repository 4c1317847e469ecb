/*
 * Bridges the app's user and product data to the Qiyu Unicorn customer-service SDK.
 * updateUnicornUserInfo pushes SDK options and a JSON profile built from a User, and keeps those
 * options in sOptions. showServicePageAd later edits the same options object to add or remove a
 * product banner on the chat page, so calling it after the profile update keeps the avatar
 * customization. openQiyuActivity opens the chat screen through ARouter with product extras, and
 * getUnreadCount passes the SDK's count through.
 */
package me.jessyan.linkui.commonres.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.customization.page_ad.AdViewProvider;
import com.qiyukf.unicorn.api.customization.page_ad.IMPageViewConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.linkui.commonsdk.utils.JsonUtils;

public class QiyuHelper {

    /**
     * Holds the last options that updateUnicornUserInfo passed to Unicorn.updateOptions. It is
     * null until that method runs and is shared by every caller in the process.
     */
    private static YSFOptions sOptions;

    /**
     * 把用户资料同步给七鱼客服
     */
    public static void updateUnicornUserInfo(User user) {
        UICustomization customization = new UICustomization();
        customization.rightAvatar = user.getAvatar();

        YSFOptions options = new YSFOptions();
        options.logSwitch = false;
        options.uiCustomization = customization;
        sOptions = options;

        Unicorn.updateOptions(options);

        //设置用户自定义资料
        YSFUserInfo ysfUserInfo = new YSFUserInfo();
        //用户Uid，请务必填写（在用户账号体系中唯一）
        ysfUserInfo.userId = String.valueOf(user.getId());

        // Each profile entry is a map with a key and optional value, hidden, index and label
        // fields, and the whole list is serialized as one JSON array into ysfUserInfo.data.
        List<Map<String, String>> userInfoArray = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "real_name");//真实姓名
        map.put("value", user.getNickname());
        userInfoArray.add(map);

        map = new HashMap<>();
        map.put("key", "mobile_phone");//手机号码
        map.put("value", user.getMobile());
        userInfoArray.add(map);

        map = new HashMap<>();
        map.put("key", "email");//电子邮件
        // The email entry carries no value and is only marked hidden.
        map.put("hidden", "true");
        userInfoArray.add(map);

        map = new HashMap<>();
        map.put("key", "avatar");//头像
        map.put("value", user.getAvatar());
        userInfoArray.add(map);

        map = new HashMap<>();
        map.put("index", "0");
        map.put("key", "sex");//性别
        map.put("label", "性别");
        // Only sex 1 maps to 男; every other value, including 0 or any unknown code, is shown as 女.
        map.put("value", user.getSex() == 1? "男" : "女");
        userInfoArray.add(map);

        ysfUserInfo.data = JsonUtils.toJson(userInfoArray);

        Unicorn.setUserInfo(ysfUserInfo);

    }

    /**
     * Opens the chat-screen route with product extras. A null goodsPrice becomes 0 and a null
     * isZeroBuy becomes false, while null strings are passed as they are. For example, the
     * all-null call from BannerNavigator's "kefu" branch yields PRICE 0 and ISPIN false.
     */
    public static void openQiyuActivity(Context context,String goodsName,String des,String goodsImage,Long goodsPrice,String goodsUrl,
                                        Boolean isZeroBuy,String buyUrl) {

        ARouter.getInstance().build("/account/QiyuActivity")
                .withString("TITLE",goodsName)
                .withString("DESC",des)
                .withString("THUMB",goodsImage)
                .withString("URL",goodsUrl)
                .withLong("PRICE",goodsPrice == null?0L:goodsPrice)
                .withBoolean("ISPIN",isZeroBuy == null?false:isZeroBuy)
                .withString("BUYURL",buyUrl)
                .navigation(context);
    }

    public static int getUnreadCount() {
        return Unicorn.getUnreadCount();
    }

    /**
     * 在客户服务界面中查看所选商品信息的广告条
     *
     * @param activity
     * @param goodsName
     * @param goodsPrice 单位：分
     * @param goodsImage
     * @param isZeroBuy
     * @param buyUrl
     */
    public static void showServicePageAd(Activity activity, String goodsName, Long goodsPrice, String goodsImage, boolean isZeroBuy, String buyUrl) {
        // The options set in updateUnicornUserInfo are reused when present, keeping their
        // uiCustomization and logSwitch.
        YSFOptions options = sOptions != null ? sOptions : new YSFOptions();
        IMPageViewConfig config = null;

        // The banner is built only when name, price and image are all present. Otherwise config
        // stays null, and assigning it below removes any banner set by an earlier call, because
        // the options object is reused.
        if (!TextUtils.isEmpty(goodsName) && goodsPrice != null && !TextUtils.isEmpty(goodsImage)) {

            // The image loader is fetched once from the activity's app component and captured by
            // the provider for later inflations.
            final com.jess.arms.http.imageloader.ImageLoader mImageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity).imageLoader();

            config = new IMPageViewConfig();
            config.adViewProvider = new AdViewProvider() {
                @Override
                public View getAdview(final Context context) {
                    View view = LayoutInflater.from(context).inflate(R.layout.view_ad_parent, null);
                    // The values -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    view.setLayoutParams(new LinearLayout.LayoutParams(-1,-2));
                    TextView title_tv = view.findViewById(R.id.title_tv);
                    title_tv.setText(goodsName);

                    TextView price_tv = view.findViewById(R.id.price_tv);
                    // goodsPrice is in fen. buildPriceSpan turns 12345 into ¥123.45 and sizes only
                    // the ¥ sign, to 20 mm converted to pixels.
                    price_tv.setText(TextFormatter.buildPriceSpan(goodsPrice, AutoSizeUtils.mm2px(view.getContext(), 20)));

                    TextView buy_tv = view.findViewById(R.id.buy_tv);
                    buy_tv.setText(isZeroBuy ? "去拼单" : "去购买");

                    // The zero-buy price label is visible only for zero-buy items, matching the
                    // 去拼单 button text.
                    view.findViewById(R.id.pin_price_tv).setVisibility(isZeroBuy ? View.VISIBLE : View.GONE);

                    ImageView imageView = view.findViewById(R.id.thumb_iv);
                    mImageLoader.loadImage(context, ImageConfigBuilder.builder()
                            .url(goodsImage)
                            .placeholder(R.mipmap.ic_image_loading)
                            .errorPic(R.mipmap.ic_image_loading)
                            .fallback(R.mipmap.ic_image_loading)
                            .imageView(imageView).build());

                    view.findViewById(R.id.buy_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A zero-buy item with a buy URL opens that URL in the web view. Any
                            // other case finishes the activity passed to showServicePageAd, not
                            // the context the view was inflated with.
                            if (isZeroBuy && !TextUtils.isEmpty(buyUrl)) {
                                ARouter.getInstance().build("/app/WebViewActivity")
                                        .withString("URL", buyUrl)
                                        .navigation(activity);
                            } else {
                                activity.finish();
                            }
                        }
                    });

                    return view;
                }
            };
        }
        options.imPageViewConfig = config;

        Unicorn.updateOptions(options);
    }
}
