/*
 * Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView, which Maven Central does not serve.
 * A popup is a full-size FrameLayout laid over the activity's window decor view: show() adds it
 * there, dismiss() removes it. The constructor inflates getPopupLayoutId() into it (subclasses
 * that put their content in a container build that container themselves). No animations.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder (asCustom / asLoading) before the popup is shown. */
    public PopupInfo popupInfo;

    private boolean created;
    private boolean showing;
    private Runnable dismissWithRunnable;

    public BasePopupView(Context context) {
        super(context);
        int layoutId = getPopupLayoutId();
        if (layoutId != 0) {
            addView(LayoutInflater.from(context).inflate(layoutId, this, false));
        }
    }

    /** The popup's whole layout; 0 when a subclass builds its content itself. */
    protected abstract int getPopupLayoutId();

    /** The layout a container popup (center, part shadow) puts in its container. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, on the first show, with the layout in place. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Lets go of the callback and the anchor view (isDestroyOnDismiss calls it after dismiss). */
    public void onDestroy() {
        if (popupInfo != null) {
            popupInfo.xPopupCallback = null;
            popupInfo.atView = null;
        }
    }

    /** The part of the popup that is not the shadow: touches outside it count as outside. */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        showing = true;
        ViewGroup decorView = (ViewGroup) findActivity(getContext()).getWindow().getDecorView();
        if (getParent() == null) {
            ViewGroup.LayoutParams params = getLayoutParams() != null ? getLayoutParams()
                    : new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            decorView.addView(this, params);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? Color.parseColor("#7F000000") : Color.TRANSPARENT);
        setFocusableInTouchMode(true);
        requestFocus();
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
                if (popupInfo.isDismissOnBackPressed && (popupInfo.xPopupCallback == null
                        || !popupInfo.xPopupCallback.onBackPressed(BasePopupView.this))) {
                    dismiss();
                }
                return true;
            }
        });
        if (!created) {
            created = true;
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        // as after the library's dismiss animation: the view leaves and the callbacks come on a later turn
        new Handler(Looper.getMainLooper()).post(this::doAfterDismiss);
    }

    private void doAfterDismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (dismissWithRunnable != null) {
            Runnable runnable = dismissWithRunnable;
            dismissWithRunnable = null;
            runnable.run();
        }
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy();
        }
    }

    /** Dismisses, then runs the runnable. */
    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    /** Touches reaching the popup itself are on the shadow or the content's background. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            View content = getPopupContentView();
            boolean inside = content != null
                    && event.getX() >= content.getLeft() && event.getX() < content.getRight()
                    && event.getY() >= content.getTop() && event.getY() < content.getBottom();
            if (!inside && popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
