/*
 * Routes a tapped banner or a typed shortcut to a screen, gated on a cached login. Each entry
 * point first reads the device-data entry "user_cache". When that entry is absent and login is
 * needed, it posts 1 under the tag "appMainActivity/login" on the default EventBus instead of
 * navigating, and leaves the reaction to whoever subscribes to that tag. Otherwise a string type
 * is matched against fixed literals or PushInfo constants, and an ARouter path is built with URL
 * or ID extras where the target needs them. A type that matches nothing is ignored without any
 * feedback.
 */
package me.jessyan.linkui.commonres.utils;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;
import me.jessyan.linkui.commonsdk.model.enity.PushInfo;
import me.jessyan.linkui.commonsdk.model.enity.User;

import org.simple.eventbus.EventBus;

public class BannerNavigator {

    /**
     * Two gates apply in order: getN_login() == 1 requires a cached user, and getIs_jump() must
     * equal 1 for any navigation to happen. With n_login 1 and no cache, the login event is posted
     * even when is_jump is 0. The "h5" type sends getJump_url() as URL, while "goods" and "live"
     * both pass getTarget_id(), under ID and ROOM_ID respectively.
     */
    public static void navigateBanner(Context context, CommonBanner banner) {
        if (banner.getN_login() == 1 && (User) com.jess.arms.utils.DataHelper.getDeviceData(context, "user_cache") == null) {
            EventBus.getDefault().post(1, "appMainActivity/login");
        } else {
            if (banner.getIs_jump() == 1) {
                if ("h5".equals(banner.getJump_type())) {
                    ARouter.getInstance().build("/app/WebViewActivity")
                            .withString("URL", banner.getJump_url())
                            .navigation(context);
                } else if ("goods".equals(banner.getJump_type())) {
                    ARouter.getInstance().build("/mall/GoodDetail")
                            .withString("ID", banner.getTarget_id())
                            .navigation(context);
                } else if ("live".equals(banner.getJump_type())) {
                    ARouter.getInstance().build("/live/LiveAudience")
                            .withString("ROOM_ID", banner.getTarget_id())
                            .navigation(context);
                } else if (PushInfo.WALLET.equals(banner.getJump_type())) {
                    // The remaining types carry no extras, and the first matching PushInfo
                    // constant in this chain decides the route.
                    ARouter.getInstance().build("/account/WallterActivity")
                            .navigation(context);
                } else if (PushInfo.FREE_BUY.equals(banner.getJump_type())) {
                    ARouter.getInstance().build("/mall/ZeroBuyZoneActivity")
                            .navigation(context);
                } else if (PushInfo.ALL_RETURN.equals(banner.getJump_type())) {
                    ARouter.getInstance().build("/mall/AllReturnZoneActivity")
                            .navigation(context);
                } else if (PushInfo.NEW_BOY.equals(banner.getJump_type())) {
                    ARouter.getInstance().build("/mall/NewbornZoneActivity")
                            .navigation(context);
                } else if (PushInfo.WALLET.equals(banner.getJump_type())) {
                    ARouter.getInstance().build("/account/WallterActivity")
                            .navigation(context);
                } else if (PushInfo.FREE_BUY.equals(banner.getJump_type())) {
                    ARouter.getInstance().build("/mall/ZeroBuyZoneActivity")
                            .navigation(context);
                } else if (PushInfo.ALL_RETURN.equals(banner.getJump_type())) {
                    ARouter.getInstance().build("/mall/AllReturnZoneActivity")
                            .navigation(context);
                } else if (PushInfo.NEW_BOY.equals(banner.getJump_type())) {
                    ARouter.getInstance().build("/mall/NewbornZoneActivity")
                            .navigation(context);
                } else if (PushInfo.SECKILL.equals(banner.getJump_type())) {
                    ARouter.getInstance().build("/mall/SeckillActivity")
                            .navigation(context);
                }
            }
        }
    }

    /**
     * Uses the same login gate as navigateBanner but takes raw values: n_login 1 with no cached
     * entry posts the login event, and any other n_login skips the check. There is no is_jump gate
     * here, and url is read only by the "h5" branch.
     */
    public static void navigateByType(Context context, int n_login, String type, String url) {
        if (n_login == 1 && com.jess.arms.utils.DataHelper.getDeviceData(context, "user_cache") == null) {
            EventBus.getDefault().post(1, "appMainActivity/login");
        } else {
            if ("h5".equals(type)) {
                ARouter.getInstance().build("/app/WebViewActivity")
                        .withString("URL", url)
                        .navigation(context);
            } else if ("shop".equals(type)) {
                // For "shop", AppManager.killAll is given the main activity's class name, and then
                // a second event with payload 1 asks that activity to change its bottom-bar item.
                com.jess.arms.integration.AppManager.getAppManager().killAll(new String[]{"com.zalteto.talmeno.app.mvp.ui.activity.MainActivity"});
                EventBus.getDefault().post(1, "appMainActivity/setBottomBarCurrentItem");
            }else if ("kefu".equals(type)) {
                // Every product field is null, so openQiyuActivity sends PRICE 0 and ISPIN false.
                QiyuHelper.openQiyuActivity(context,null,null,null,null,null,null,null);
            } else if (PushInfo.WALLET.equals(type)) {
                ARouter.getInstance().build("/account/WallterActivity")
                        .navigation(context);
            } else if (PushInfo.FREE_BUY.equals(type)) {
                ARouter.getInstance().build("/mall/ZeroBuyZoneActivity")
                        .navigation(context);
            } else if (PushInfo.ALL_RETURN.equals(type)) {
                ARouter.getInstance().build("/mall/AllReturnZoneActivity")
                        .navigation(context);
            } else if (PushInfo.NEW_BOY.equals(type)) {
                ARouter.getInstance().build("/mall/NewbornZoneActivity")
                        .navigation(context);
            } else if (PushInfo.SECKILL.equals(type)) {
                ARouter.getInstance().build("/mall/SeckillActivity")
                        .navigation(context);
            }
        }
    }

    /**
     * 检查是否登录，没有登录就跳转登录界面登录
     */
    public static void requireLoginOrFinish(Activity context) {
        // When the cache is missing, the activity is finished right after the login event is
        // posted. The method returns nothing, so callers cannot tell which path ran, and their
        // code after the call still executes.
        if ((User) com.jess.arms.utils.DataHelper.getDeviceData(context, "user_cache") == null) {
            EventBus.getDefault().post(1, "appMainActivity/login");
            context.finish();
        }
    }

    /**
     * 检查是否登录，没有登录就跳转登录界面登录
     */
    public static boolean checkLoggedIn(Activity context) {
        // Same check without finishing the activity: returns false after posting the login event,
        // or true when a cached entry exists.
        if ((User) com.jess.arms.utils.DataHelper.getDeviceData(context, "user_cache") == null) {
            EventBus.getDefault().post(1, "appMainActivity/login");
            return false;
        } else {
            return true;
        }
    }

}
