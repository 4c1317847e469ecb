package com.zalteto.talmeno.app.app.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import me.jessyan.linkui.commonres.utils.BannerNavigator;
import me.jessyan.linkui.commonsdk.model.enity.PushInfo;
import me.jessyan.linkui.commonsdk.utils.JsonUtils;

/**
 * Turns a push payload (PushInfo JSON: {"type": ..., "params": {...}}) into a navigation. The type
 * takes the jump types BannerNavigator knows ("h5" with params.url, "shop", PushInfo.WALLET, ...).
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
        Object url = pushInfo.getParams() == null ? null : pushInfo.getParams().get("url");
        BannerNavigator.navigateByType(context, 0, pushInfo.getType(), url == null ? null : String.valueOf(url));
    }
}
