// Stand-in for the Tencent X5 web engine's WebView: no X5 core here, the system WebView does the work.
// Only what WechatPayer.handleUrl calls (loadUrl with headers, inherited).
package com.tencent.smtt.sdk;

import android.content.Context;

public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }
}
