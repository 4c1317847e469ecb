/*
 * Takes all of its WeChat callback handling from Umeng's WXCallbackActivity.
 */
package com.zalteto.talmeno.app.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
