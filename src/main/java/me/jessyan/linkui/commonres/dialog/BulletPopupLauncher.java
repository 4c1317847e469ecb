/*
 * Queues an activity popup for a BulletFrame only when the device-data count map under
 * "activity_popup_count_cache" holds a non-zero count for the frame's id; queuing alone does not
 * show it.
 */
package me.jessyan.linkui.commonres.dialog;

import android.content.Context;

import com.jess.arms.utils.DataHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.Map;

import me.jessyan.linkui.commonsdk.model.enity.BulletFrame;

/**
 * <pre>
 *     desc   : 弹窗启动器
 * </pre>
 */
public class BulletPopupLauncher {


    /**
     * 缓存的次数不为 0 时将活动弹窗加入队列
     */
    public static void showBulletPopup(Context context, BulletFrame frame) {
        Map<Integer, Integer> cacheMap = (Map) DataHelper.getDeviceData(context, "activity_popup_count_cache");
        // A missing map, missing entry or zero count skips queuing; otherwise the popup slides in
        // from the bottom, ignores outside taps, is destroyed on dismiss, and goes to scene 0 with
        // priority 1 and weight 0.
        if (cacheMap != null && cacheMap.get(frame.getId()) != null && cacheMap.get(frame.getId()) != 0)
            PopupQueue.getInstance().addPopup(new QueuedPopup.Builder().setPopup((BasePriorityPopup) new XPopup.Builder(context)
                    .popupAnimation(PopupAnimation.TranslateFromBottom).hasShadowBg(true).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                    .asCustom(new AppActivityPopup(context, frame)))
                    .setPriority(1)
                    .setScene(0)
                    .build());
    }

}
