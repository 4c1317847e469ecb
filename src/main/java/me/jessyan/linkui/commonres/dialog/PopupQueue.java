/*
 * Keeps one shared list of QueuedPopup entries and picks which to show: within the current scene
 * the highest priority wins, then the higher weight, then the later entry. addPopup only registers
 * an entry and hooks its show/dismiss callbacks, so showCurrent must be called to show the first
 * one. When a popup dismisses, its callback drops the entry and, unless told to skip, shows the
 * next top entry for the scene.
 */
package me.jessyan.linkui.commonres.dialog;

import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 弹窗队列管理器
 * </pre>
 */
public class PopupQueue {

    private static PopupQueue instance;

    /**
     * Stays null until the first addPopup, which is why every method checks it first.
     */
    private List<QueuedPopup> items;

    /**
     * Only entries whose scene equals this value are ever picked; it starts at 0.
     */
    private int scene = 0;

    private PopupQueue() {
    }

    /**
     * 单例获取弹窗队列管理器
     */
    public static PopupQueue getInstance() {
        if (instance == null) {
            synchronized (PopupQueue.class) {
                if (instance == null) {
                    instance = new PopupQueue();
                }
            }
        }
        return instance;
    }

    /**
     * 添加弹窗到队列
     */
    public synchronized void addPopup(final QueuedPopup popup) {
        // Entries without a popup view are dropped silently, as nothing could be shown or listened
        // to.
        if (popup != null && popup.getPopup() != null) {
            if (items == null) {
                items = new ArrayList<>();
            }
            popup.getPopup().setOnShowDismissListener(new ShowDismissCallback() {
                @Override
                public void onDismiss(boolean badge) {
                    popup.setShowing(false);
                    // Removing the entry before choosing the next keeps findTop from picking the
                    // popup that just closed; a true flag leaves the queue idle until showCurrent
                    // is called again.
                    items.remove(popup);
                    if (!badge)
                        showIfCurrent();
                }

                @Override
                public void onShow() {
                    popup.setShowing(true);
                }
            });
            // Appending matters: on equal priority and weight, findTop prefers the later index.
            items.add(popup);
        }
    }

    /**
     * 播放当前展示弹窗
     */
    public synchronized void showCurrent() {
        QueuedPopup item = findTop();
        if (item != null) {
            BasePopupView popupView = item.getPopup();
            if (popupView != null) {
                popupView.show();
            }
        }
    }

    /**
     * 清空队列并销毁已生成视图
     */
    public synchronized void dismissAll() {
        if (items != null) {
            int len = items.size();
            for (int i = 0; i < len; i++) {
                QueuedPopup item = items.get(i);
                if (item != null) {
                    BasePopupView popupView = items.get(i).getPopup();
                    if (popupView != null) {
                        popupView.dismiss();
                    }
                }
            }
            items.clear();
        }
    }

    /**
     * 清空队列
     *
     * @param dismissAll 是否销毁正在显示的弹窗
     */
    public synchronized void clearQueue(boolean dismissAll) {
        // With false, entries are only forgotten, so a popup already on screen stays up; its later
        // dismiss removes nothing from the emptied list.
        if (items != null) {
            if (dismissAll) {
                int len = items.size();
                for (int i = 0; i < len; i++) {
                    QueuedPopup item = items.get(i);
                    if (item != null) {
                        BasePopupView popupView = items.get(i).getPopup();
                        if (popupView != null) {
                            popupView.dismiss();
                        }
                    }
                }
            }
            items.clear();
        }
    }

    /**
     * 播放当前展示弹窗
     */
    private synchronized void showIfCurrent() {
        if (this.items != null) {
            // 展示当前场景中优先级最高的弹窗
            QueuedPopup item = findTop();
            if (item != null && item.getScene() == scene) {
                BasePopupView popupView = item.getPopup();
                popupView.show();
            }
        }
    }

    /**
     * 获取最大的item
     */
    private synchronized QueuedPopup findTop() {
        // Only items of the current scene count. Ties go to the higher weight, then to the later
        // item, so priorities 1, 1 with equal weights pick the second; returns null when the scene
        // has no items.
        if (this.items != null) {
            int len = this.items.size();
            int max = -1;
            // An idx of -1 means no entry of the current scene has been seen yet. Example in scene
            // 0 with A(priority 1, scene 0), B(2, scene 1), C(2, scene 0): A seeds max 1 at index
            // 0; B passes the priority test but fails the scene check; C sets max 2 at index 2.
            int idx = -1;
            for (int i = 0; i < len; i++) {
                QueuedPopup item = this.items.get(i);
                if (idx == -1 && item.getScene() == scene) {
                    max = item.getPriority();
                    idx = i;
                } else if (item.getPriority() > max || (item.getPriority() == max && idx != -1 && item.getWeight() >= this.items.get(idx).getWeight())) {
                    if (item.getScene() == scene) {
                        max = item.getPriority();
                        idx = i;
                    }
                }
            }
            if (idx != -1) {
                return this.items.get(idx);
            }
        }
        return null;
    }


    /**
     * 设置弹窗展示场景
     */
    public void setScene(int scene) {
        // Changing the scene shows nothing by itself; it only filters the next showCurrent or
        // dismiss-triggered pick.
        this.scene = scene;
    }

}
