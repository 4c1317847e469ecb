/*
 * A list row holder that leaves its inflated layout as it is: setData ignores both the item and
 * the position, and onRelease does nothing. The constructor only looks up the app component from
 * the view's context.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class EmptyHolder extends BaseHolder<Object> {

    private AppComponent appComponent;

    public EmptyHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
    }

    @Override
    public void setData(Object data, int position) {
    }

    @Override
    protected void onRelease() {

    }
}
