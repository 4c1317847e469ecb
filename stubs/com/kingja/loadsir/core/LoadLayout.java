/*
 * Stand-in for LoadSir's com.kingja.loadsir.core.LoadLayout: the FrameLayout that takes the
 * registered view's place, holds it, and shows the current state page over it.
 */
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> currentCallback;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    public void setupSuccess(SuccessCallback successCallback) {
        callbacks.put(SuccessCallback.class, successCallback);
        addView(successCallback.getRootView(),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        currentCallback = SuccessCallback.class;
    }

    public void setupCallback(Callback callback) {
        Callback own = callback.copy();
        own.setCallback(null, getContext(), onReloadListener);
        callbacks.put(own.getClass(), own);
    }

    public void setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(getContext(), findCallback(callback).getRootView());
    }

    public void showCallback(final Class<? extends Callback> callback) {
        final Callback next = findCallback(callback);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(new Runnable() {
                @Override
                public void run() {
                    showCallback(callback);
                }
            });
            return;
        }
        if (callback == currentCallback) {
            return;
        }
        Callback success = callbacks.get(SuccessCallback.class);
        if (currentCallback != null && currentCallback != SuccessCallback.class) {
            Callback previous = callbacks.get(currentCallback);
            removeView(previous.getRootView());
            previous.onDetach();
        }
        currentCallback = callback;
        if (next == success) {
            success.getRootView().setVisibility(View.VISIBLE);
        } else {
            // The content is always hidden under another state here, unlike LoadSir, where a
            // Callback can keep the content visible under it through its success-visible setting.
            success.getRootView().setVisibility(View.INVISIBLE);
            View page = next.getRootView();
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            next.onAttach(getContext(), page);
        }
    }

    private Callback findCallback(Class<? extends Callback> callback) {
        Callback found = callbacks.get(callback);
        if (found == null) {
            throw new IllegalArgumentException("The Callback (" + callback.getName() + ") was not added");
        }
        return found;
    }
}
