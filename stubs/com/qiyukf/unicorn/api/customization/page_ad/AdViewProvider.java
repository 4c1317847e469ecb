// Stand-in for the NetEase Qiyu (Unicorn) SDK's AdViewProvider: makes the ad bar shown on the chat screen.
package com.qiyukf.unicorn.api.customization.page_ad;

import android.content.Context;
import android.view.View;

public interface AdViewProvider {
    View getAdview(Context context);
}
