/*
 * Gates a payment on the cached user's state. Only a user who is real-name certified and has set a
 * payment password reaches the callback. Anyone else is sent to set the password, or shown a popup
 * leading to certification, and the callback is not run.
 */
package me.jessyan.linkui.commonres.pay;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.DataHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import me.jessyan.linkui.commonres.dialog.ConfirmPopup;
import me.jessyan.linkui.commonsdk.model.enity.User;

public class PayAuthChecker {

    public static void checkPayAuth(final Context context, ConfirmCallback callback) {
        // 检测支付密码是否设置
        User user = (User) DataHelper.getDeviceData(context, "user_cache");
        if (user.getIs_certification() == 1) { // 已实名认证
            if (user.getSet_pay_code() == 1) { // 已设置
                callback.onConfirm();
            } else { // 未设置
                ARouter.getInstance().build("/account/ModifyPayPswActivity").withInt("TYPE", 1).navigation(context);
            }
        } else { // 未实名认证
            new XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(new ConfirmPopup(context, "实名认证", "请进行实名认证",
                            "去认证", new ConfirmPopup.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // context must be an Activity here, and 102 is the request code its
                            // result comes back under.
                            ARouter.getInstance().build("/account/NameAuthEditActivity")
                                    .navigation((Activity) context, 102);
                        }
                    }))
                    .show();
        }
    }
}
