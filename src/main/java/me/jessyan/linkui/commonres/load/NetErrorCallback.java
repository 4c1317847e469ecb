/*
 * Network-error page for LoadSir: onCreateView supplies view_net_error and the remaining overrides
 * just call the Callback base class, while retry taps keep the base class's onReloadEvent
 * behaviour.
 */
package me.jessyan.linkui.commonres.load;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

import me.jessyan.linkui.commonres.R;

/**
 * 网络错误页面
 */
public class NetErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.view_net_error;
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
