/*
 * Supplies the empty-state page for LoadSir: onCreateView returns the view_empty layout, and every
 * other override only calls the Callback base class.
 */
package me.jessyan.linkui.commonres.load;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

import me.jessyan.linkui.commonres.R;

/**
 * 空页面
 */
public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.view_empty;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
    }

    @Override
    protected View onBuildView(Context context) {
        return super.onBuildView(context);
    }

    @Override
    public View getRootView() {
        return super.getRootView();
    }
}
