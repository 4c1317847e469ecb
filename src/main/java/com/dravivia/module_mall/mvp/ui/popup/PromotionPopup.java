package com.dravivia.module_mall.mvp.ui.popup;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.jess.arms.c.k;
import com.lxj.xpopup.core.BasePopupView;

public class PromotionPopup extends BasePopupView {
    public PromotionPopup(Context context) {
        super(context);
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_promotion;
    }

    @Override
    protected void a() {
        super.a();
        k.a(this , this);
    }

    @OnClick({3600})
    public void onClick(View view){
        if (view.getId() == R.id.close_iv){
            r();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
