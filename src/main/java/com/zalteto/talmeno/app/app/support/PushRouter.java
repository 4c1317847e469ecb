package com.zalteto.talmeno.app.app.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.linkui.commonres.utils.BannerNavigator;
import me.jessyan.linkui.commonsdk.core.Constants;
import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;
import me.jessyan.linkui.commonsdk.model.enity.PushInfo;
import me.jessyan.linkui.commonsdk.utils.JsonUtils;

/**
 * Turns a push payload (PushInfo JSON: {"type": ..., "params": {...}}) into a navigation. The type
 * takes the jump types BannerNavigator knows: "goods" and "live" with params.target_id, "h5" with
 * params.url (a group's share link, Constants.GROUP_DETAIL_SCHEMUTIL + id, opens the group's page),
 * "shop", "kefu", PushInfo.WALLET, ...
 */
public class PushRouter {

    /**
     * A notification opens the app with a URI whose "ext" query parameter holds the PushInfo JSON.
     */
    public static void routeIntent(Activity activity, Intent intent) {
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        if (data == null || data.isOpaque()) {
            return;
        }
        String ext = data.getQueryParameter("ext");
        if (!TextUtils.isEmpty(ext)) {
            routePushPayload(activity, ext);
        }
    }

    public static void routePushPayload(Context context, String payload) {
        PushInfo pushInfo = JsonUtils.fromJson(payload, PushInfo.class);
        if (pushInfo == null || TextUtils.isEmpty(pushInfo.getType())) {
            return;
        }
        Map<String, Object> params = pushInfo.getParams() == null ? new HashMap<>() : pushInfo.getParams();
        String url = params.get("url") == null ? null : String.valueOf(params.get("url"));
        if ("goods".equals(pushInfo.getType()) || "live".equals(pushInfo.getType())) {
            Map<String, Object> banner = new HashMap<>();
            banner.put("is_jump", 1);
            banner.put("jump_type", pushInfo.getType());
            banner.put("target_id", params.get("target_id"));
            BannerNavigator.navigateBanner(context, JsonUtils.fromJson(JsonUtils.toJson(banner), CommonBanner.class));
        } else if ("h5".equals(pushInfo.getType()) && url != null && url.contains(Constants.GROUP_DETAIL_SCHEMUTIL)) {
            ARouter.getInstance().build("/mall/GroupDetail")
                    .withString("ID", url.substring(url.indexOf(Constants.GROUP_DETAIL_SCHEMUTIL) + Constants.GROUP_DETAIL_SCHEMUTIL.length()))
                    .navigation(context);
        } else {
            BannerNavigator.navigateByType(context, 0, pushInfo.getType(), url);
        }
    }
}
