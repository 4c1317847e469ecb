/*
 * Shows a part-shadow dropdown with two search-type choices and reports the chosen one to the
 * listener given at construction. onCreate must bind the views so that the click handler is
 * attached.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.jess.arms.utils.ThirdViewUtil;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class MallSearchTypePopup extends PartShadowPopupView {
    private MallSearchTypePopup.OnTypeSelectListener listener;

    public MallSearchTypePopup(Context context, OnTypeSelectListener listener) {
        super(context);
        this.listener = listener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_search_type;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        ThirdViewUtil.bindTarget(this, this);
    }

    /**
     * Maps the group entry to type 2 and the mall entry to type 1; any other id reports nothing
     * but still dismisses the popup.
     */
    @OnClick({3729, 3889})
    public void onClick(View view) {
        if (view.getId() == R.id.group_tv) {
            listener.onTypeSelected(2);
        } else if (view.getId() == R.id.mall_tv) {
            listener.onTypeSelected(1);
        }
        dismiss();
    }

    public interface OnTypeSelectListener {
        void onTypeSelected(int type);
    }
}
