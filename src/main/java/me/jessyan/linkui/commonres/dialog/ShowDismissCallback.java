package me.jessyan.linkui.commonres.dialog;

/**
 * <pre>
 *     desc   : 弹窗展示/隐藏回调
 * </pre>
 */
public interface ShowDismissCallback {


    /**
     * 弹窗展示后调用
     */
    public void onShow();

    /**
     * 弹窗隐藏后调用
     */
    public void onDismiss(boolean jumpPopup);
}
