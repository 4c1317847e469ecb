/*
 * Displays two caller-supplied strings, a freight text and a price text, in a popup that closes
 * from its close icon. The strings are stored at construction and written to the views in onCreate
 * after binding, so they cannot be changed once the popup is built.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.jess.arms.utils.ThirdViewUtil;
import com.lxj.xpopup.core.BasePopupView;

public class FreightPopup extends BasePopupView {

    @BindView(R2.id.freight_tv)
    TextView freightTv;
    @BindView(R2.id.price_tv)
    TextView priceTv;

    private String freight;
    private String priceText;

    public FreightPopup(Context context, String freight, String priceText) {
        super(context);
        // Shown as is. A null value shows as empty text, since TextView treats null as empty.
        this.freight = freight;
        this.priceText = priceText;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_freight;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Assigns freightTv and priceTv, which the next two lines need.
        ThirdViewUtil.bindTarget(this, this);

        freightTv.setText(freight);
        priceTv.setText(priceText);
    }

    @OnClick(R2.id.close_iv)
    public void onClick(View v) {

        // Only close_iv is bound to this method, so the id check always matches for bound taps.
        if (v.getId() == R.id.close_iv) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
