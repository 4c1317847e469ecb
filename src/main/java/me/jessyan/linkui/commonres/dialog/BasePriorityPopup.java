/*
 * Base popup that counts down a stored per-frame show quota each time it appears and reports show
 * and dismiss events to its owner. Subclasses set bulletFrame and jumped. setOnShowDismissListener
 * installs the XPopup lifecycle callback that reads both, and setOnDismissListener adds a second,
 * optional dismiss hook.
 */
package me.jessyan.linkui.commonres.dialog;

import android.content.Context;

import com.jess.arms.utils.DataHelper;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.util.Map;

import me.jessyan.linkui.commonsdk.model.enity.BulletFrame;

/**
 * 带展示次数统计的弹框基类
 */
public class BasePriorityPopup extends BasePopupView {

    protected BulletFrame bulletFrame;
    /**
     * Stays false unless a subclass sets it. The dismiss callback hands it to the owner.
     */
    protected boolean jumped = false;

    PopupDismissListener dismissListener;  //关闭回调
    public BasePriorityPopup(Context context) {
        super(context);
    }

    @Override
    protected int getPopupLayoutId() {
        // Zero means no layout of its own. Both subclasses in this package override it.
        return 0;
    }

    /**
     * Replaces whatever l.p held, so only the last callback set is kept. callback must be
     * non-null, since onShow and onDismiss call it without a check.
     */
    public void setOnShowDismissListener(ShowDismissCallback callback){
        popupInfo.xPopupCallback = new XPopupCallback() {//可以监听显示和隐藏的生命周期
            @Override
            public void onCreated(BasePopupView basePopupView) {

            }

            @Override
            public void beforeShow(BasePopupView basePopupView) {

            }

            @Override
            public void onShow(BasePopupView basePopupView) {
                // The count map is stored on the device under one key and maps frame id to
                // remaining shows. Example: a stored 3 becomes 2 and is saved. A missing id or a
                // count of 0 is left alone and nothing is written.
                if (bulletFrame != null) {
                    //显示时消耗一次剩余次数
                    Map idCountMap = (Map) DataHelper.getDeviceData(getContext()
                            , "activity_popup_count_cache");
                    if (idCountMap != null) {
                        Integer num = (Integer) idCountMap.get(bulletFrame.getId());
                        if (num != null && num > 0) {
                            num -= 1;
                            idCountMap.put(bulletFrame.getId(), num);
                            DataHelper.saveDeviceData(getContext(), "activity_popup_count_cache"
                                    , idCountMap);
                        }
                    }
                }
                // callback.onShow runs even when there is no bulletFrame or no stored map.
                callback.onShow();
            }

            @Override
            public void onDismiss(BasePopupView basePopupView) {
                callback.onDismiss(jumped);
                // The owner callback runs first, then the optional listener from
                // setOnDismissListener.
                if(dismissListener != null){
                    dismissListener.onPopupDismiss();
                }
            }

            @Override
            public void beforeDismiss(BasePopupView basePopupView) {

            }

            @Override
            public boolean onBackPressed(BasePopupView basePopupView) {
                // Returning false does not consume the back press.
                return false;
            }

            @Override
            public void onKeyBoardStateChanged(BasePopupView basePopupView, int i) {

            }

            @Override
            public void onDrag(BasePopupView basePopupView, int i, float v, boolean b) {

            }
        };
    }

    public void setOnDismissListener(PopupDismissListener listener){
        this.dismissListener = listener;
    }

    public interface PopupDismissListener{
        void onPopupDismiss();
    }
}
