/*
 * Shows the bound item's toString value in a title text view, so any object, plain strings
 * included, can serve as a title; the item must not be null.
 */
package me.jessyan.linkui.commonres.holder;

import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;

import me.jessyan.linkui.commonres.R;

/**
 * 标题ViewHolder
 */
public class TitleViewHolder extends BaseHolder<Object> {
    TextView titleText;

    private com.jess.arms.di.component.AppComponent appComponent;

    public TitleViewHolder(View view) {
        super(view);

        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(view.getContext());
        titleText = view.findViewById(R.id.title_tv);
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Object title, int position) {
        titleText.setText(title.toString());
    }

}
