/*
 * Static helpers around the push manager that register the device, attach an account and detach
 * it. Each one takes a Context and hands the request to the SDK without waiting for its outcome.
 */
package com.zalteto.talmeno.app.app.thirdpush;

import android.content.Context;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

import java.util.ArrayList;
import java.util.List;

public class PushHelper {


    /**
     * Both callback bodies are empty, so the success or failure of registration is not acted on
     * here.
     */
    public static void register(Context context) {
        XGPushManager.registerPush(context, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
            }
        });
    }

    public static void addAccount(Context context, String account) {
        List<XGPushManager.AccountInfo> accountList = new ArrayList<XGPushManager.AccountInfo>();
        // The list holds one entry with account type UNKNOWN. A null callback is passed, so the
        // upsert result is not observed here.
        accountList.add(new XGPushManager.AccountInfo(XGPushManager.AccountType.UNKNOWN.getValue(), account));
        XGPushManager.upsertAccounts(context, accountList, null);
    }

    public static void removeAccount(Context context, String account) {
        // The account is removed by its string alone, with no type.
        XGPushManager.delAccount(context, account);
    }
}
