/*
 * Wraps a priority-aware popup view with the values PopupQueue ranks it by (priority, weight,
 * scene) and a showing flag that the queue keeps current. Instances come from the nested Builder,
 * which defaults priority, scene and weight to 0 and dismissOnTouch to true.
 */
package me.jessyan.linkui.commonres.dialog;

/**
 * <pre>
 *     desc   : 优先级弹窗，在 XPopup 基础上进行封装，支持对弹窗进行排序
 * </pre>
 */
public class QueuedPopup {


    private BasePriorityPopup popup;

    /**
     * Larger values win in PopupQueue's selection; any int is accepted.
     */
    private int priority;
    /**
     * Only stored and exposed here; PopupQueue does not read it.
     */
    private boolean dismissOnTouch;
    /**
     * False until PopupQueue's show listener sets it, and reset by its dismiss listener.
     */
    private boolean showing;

    /**
     * Must equal PopupQueue's current scene for this entry to be picked.
     */
    private int scene;

    /**
     * Breaks ties between equal priorities in PopupQueue: the higher weight is shown first.
     */
    private int weight;

    /**
     * Popup, priority, scene, weight and dismissOnTouch are copied from the builder.
     */
    public QueuedPopup(QueuedPopup.Builder builder) {
        this.popup = builder.popup;
        this.priority = builder.priority;
        this.scene = builder.scene;
        this.weight = builder.weight;
        this.dismissOnTouch = builder.dismissOnTouch;
    }

    public BasePriorityPopup getPopup() {
        return this.popup;
    }

    public void setPopup(BasePriorityPopup popup) {
        this.popup = popup;
    }

    public int getPriority() {
        return this.priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isDismissOnTouch() {
        return this.dismissOnTouch;
    }

    public void setDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    /**
     * Weight has no setter on the entry, so it is fixed once built.
     */
    public int getWeight() {
        return weight;
    }

    public static class Builder {
        private BasePriorityPopup popup;
        private int priority;
        private int scene;
        private int weight;

        private boolean dismissOnTouch = true;


        public QueuedPopup.Builder setPopup(BasePriorityPopup popup) {
            this.popup = popup;
            return this;
        }

        public QueuedPopup.Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public QueuedPopup.Builder setScene(int scene) {
            this.scene = scene;
            return this;
        }

        public QueuedPopup.Builder setWeight(int weight) {
            this.weight = weight;
            return this;
        }

        public QueuedPopup.Builder setDismissOnTouch(boolean dismissOnTouch) {
            this.dismissOnTouch = dismissOnTouch;
            return this;
        }

        /**
         * Each call makes a new entry that shares the builder's popup view.
         */
        public QueuedPopup build() {
            return new QueuedPopup(this);
        }
    }

}
