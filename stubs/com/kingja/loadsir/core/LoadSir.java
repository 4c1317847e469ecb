/*
 * Stand-in for LoadSir (KingJA, com.kingja.loadsir.core.LoadSir), which Maven Central does not serve.
 * register(view) puts a LoadLayout in the view's place in its parent (same index and layout
 * params), moves the view into it, and gives each registration its own copies of the callbacks.
 */
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static volatile LoadSir defaultLoadSir;
    private final Builder builder;

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    /** The instance configured with beginBuilder()...commit(). */
    public static LoadSir getDefault() {
        if (defaultLoadSir == null) {
            synchronized (LoadSir.class) {
                if (defaultLoadSir == null) {
                    defaultLoadSir = new LoadSir(new Builder());
                }
            }
        }
        return defaultLoadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(Object target) {
        return register(target, null);
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        View content = (View) target;
        ViewGroup parent = (ViewGroup) content.getParent();
        int index = parent != null ? parent.indexOfChild(content) : -1;
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (parent != null) {
            parent.removeViewAt(index);
        }
        LoadLayout loadLayout = new LoadLayout(content.getContext(), onReloadListener);
        loadLayout.setupSuccess(new SuccessCallback(content, content.getContext(), onReloadListener));
        for (Callback callback : builder.callbacks) {
            loadLayout.setupCallback(callback);
        }
        if (parent != null) {
            parent.addView(loadLayout, index, params);
        }
        if (builder.defaultCallback != null) {
            loadLayout.showCallback(builder.defaultCallback);
        }
        return new LoadService(loadLayout);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        /** The state a registration starts in (else the content itself). */
        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        /** Makes this configuration the one getDefault() uses. */
        public void commit() {
            defaultLoadSir = new LoadSir(this);
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
