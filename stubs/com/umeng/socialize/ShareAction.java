// Stand-in for the Umeng share SDK's ShareAction. Umeng hands a share to the platform's app; the WeChat app
// is not on this device, so share() logs what would have been shared (tag "ShareAction") and sends nothing.
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMWeb media;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public void share() {
        Log.i("ShareAction", "not shared to " + platform + " (its app is not installed): " + media);
    }
}
