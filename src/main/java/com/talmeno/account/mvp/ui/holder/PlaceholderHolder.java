/*
 * A holder that binds nothing: setData and onRelease are empty, so the row shows its inflated
 * layout unchanged whatever data it is given.
 */
package com.talmeno.account.mvp.ui.holder;

import android.view.View;

import com.jess.arms.base.BaseHolder;

// 不绑定任何数据的占位 Holder
public class PlaceholderHolder extends BaseHolder<Object>{
    public PlaceholderHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Object data, int pos) {

    }
}
