/*
 * Popup that only inflates the view_loading layout and adds no behaviour or callbacks.
 */
package me.jessyan.linkui.commonres.dialog;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

import me.jessyan.linkui.commonres.R;

public class LoadPopup extends BasePopupView {

    public LoadPopup(Context context) {
        super(context);
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.view_loading;
    }
}
