// Stand-in for the Umeng share SDK's WXCallbackActivity, the activity WeChat calls back after a WeChat
// login or share started through Umeng. Umeng's share SDK is not here, so no login or share is pending:
// the callback is noted and the activity closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("WXCallbackActivity", "WeChat callback " + getIntent());
        finish();
    }
}
