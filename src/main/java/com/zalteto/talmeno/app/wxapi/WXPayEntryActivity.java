/*
 * Receives WeChat Pay callbacks. Each incoming intent is passed to the API of the WechatPayer
 * instance, with this activity as the event handler. Pay responses hand their errCode to
 * WechatPayer and then close the activity. With no WechatPayer instance at creation, the activity
 * closes at once.
 */
package com.zalteto.talmeno.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import timber.log.Timber;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import me.jessyan.linkui.commonres.pay.WechatPayer;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (WechatPayer.getInstance() != null) {
            WechatPayer.getInstance().getApi().handleIntent(getIntent(), this);
        } else {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the latest callback rather than the one that started
        // the activity.
        setIntent(intent);
        if (WechatPayer.getInstance() != null) {
            WechatPayer.getInstance().getApi().handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Timber.e("onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of other types are ignored and leave the activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (WechatPayer.getInstance() != null) {
                WechatPayer.getInstance().notifyResult(baseResp.errCode);
                finish();
            }
        }
    }
}
