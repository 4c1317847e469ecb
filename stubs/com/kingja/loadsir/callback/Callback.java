/*
 * Stand-in for LoadSir (KingJA, com.kingja.loadsir.callback.Callback), which Maven Central does not
 * serve. One state page (loading, empty, error...): its view is built once from onBuildView() or
 * else the layout onCreateView() names; a tap on it is offered to onReloadEvent() and, when that
 * does not consume it, to the registration's OnReloadListener.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public abstract class Callback implements Serializable {
    private transient View rootView;
    private transient Context context;
    private transient OnReloadListener onReloadListener;

    public Callback() {
    }

    protected Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    /** Ties this callback to the registration's context and reload listener. */
    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** A fresh instance with the same settings, so each registration has its own views. */
    public Callback copy() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(this);
            out.close();
            return (Callback) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("cannot copy " + getClass().getName(), e);
        }
    }

    public View getRootView() {
        if (rootView == null) {
            View view = onBuildView(context);
            if (view == null) {
                view = LayoutInflater.from(context).inflate(onCreateView(), null);
            }
            rootView = view;
            final View page = view;
            page.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onReloadEvent(context, page)) {
                        return;
                    }
                    if (onReloadListener != null) {
                        onReloadListener.onReload(v);
                    }
                }
            });
            onViewCreate(context, page);
        }
        return rootView;
    }

    /** A view built in code; null means "inflate onCreateView()". */
    protected View onBuildView(Context context) {
        return null;
    }

    /** The layout of this page. */
    protected abstract int onCreateView();

    /** Once, right after the view is built. */
    protected void onViewCreate(Context context, View view) {
    }

    /** Each time the page is shown. */
    public void onAttach(Context context, View view) {
    }

    /** Each time the page is replaced by another. */
    public void onDetach() {
    }

    /** True consumes the tap, so the reload listener is not called. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }
}
