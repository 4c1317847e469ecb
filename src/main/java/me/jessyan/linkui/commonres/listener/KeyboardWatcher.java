/*
 * Detects the soft keyboard opening and closing by watching the height of the Activity's content
 * view on each global layout. The constructor requires adjustResize mode and registers the layout
 * listener at once. setListener must follow before the first height change, and unregister removes
 * the layout listener again. The Activity, listener and content view are held weakly, so the
 * watcher does not keep them alive.
 */
package me.jessyan.linkui.commonres.listener;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

@SuppressWarnings("deprecation")
public class KeyboardWatcher {

    public static interface KeyboardListener {

        void onKeyboardOpened(int keyboardHeight);

        void onKeyboardClosed();
    }

    private WeakReference<Activity> activity;
    /**
     * Held weakly, so the caller must keep its own strong reference to the listener or events stop
     * arriving.
     */
    private WeakReference<KeyboardListener> listener;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private WeakReference<View> contentView;

    public KeyboardWatcher(Activity activity) {

        this.activity = new WeakReference<>(activity);
        attach();
    }

    public void setListener(KeyboardListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    public void unregister() {
        if (contentView.get() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                contentView.get().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            } else {
                contentView.get().getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            }
        }
    }

    private void attach() {

        // Without adjustResize the content view does not shrink for the keyboard, so no height
        // change could be seen; construction fails at once instead.
        if (!isAdjustResize()) {
            throw new IllegalArgumentException(String.format("Activity %s should have windowSoftInputMode=\"adjustResize\"" +
                    "to make KeyboardWatcher working. You can set it in AndroidManifest.xml", activity.get().getClass().getSimpleName()));
        }

        layoutListener = new GlobalLayoutListener();
        contentView = new WeakReference<>(activity.get().findViewById(android.R.id.content));
        contentView.get().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private boolean isAdjustResize() {
        // Masks out the adjust bits of softInputMode so that the state bits do not affect the
        // comparison.
        return (activity.get().getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }

    private class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        boolean keyboardVisible;
        int previousHeight;
        boolean hasMeasured;

        @Override
        public void onGlobalLayout() {
            // The first nonzero height becomes the baseline with the keyboard hidden. It is never
            // updated afterwards, so every later height is compared with it.
            if (previousHeight == 0) {
                previousHeight = contentView.get().getHeight();
            } else {
                // A smaller height means the keyboard is open, and the difference is its height: a
                // baseline of 1800 and a current height of 1000 report 800. It fires once per
                // opening, unless no measurement has happened yet.
                if (previousHeight > contentView.get().getHeight()) {
                    if (listener.get() != null && (!hasMeasured || !keyboardVisible)) {
                        keyboardVisible = true;
                        listener.get().onKeyboardOpened(previousHeight - contentView.get().getHeight());
                    }
                } else {
                    // A height equal to or above the baseline counts as closed. The first measured
                    // layout reports closed even at the same height; after that, closed fires only
                    // on a change from visible to hidden. The callback is posted so it runs after
                    // the current layout pass.
                    if (!hasMeasured || keyboardVisible) {

                        keyboardVisible = false;
                        contentView.get().post(new Runnable() {
                            @Override
                            public void run() {

                                if (listener.get() != null) {
                                    listener.get().onKeyboardClosed();
                                }
                            }
                        });
                    }
                }

                hasMeasured = true;
            }
        }
    }
}
