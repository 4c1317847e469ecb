/*
 * Shows any bound item as a title through its toString value, so plain strings in a mixed list can
 * share this holder. The item must not be null.
 */
package me.jessyan.linkui.commonres.holder;

import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;

import me.jessyan.linkui.commonres.R;

/**
 * 字符串标题ViewHolder
 */
public class ObjectTitleViewHolder extends BaseHolder<Object> {
    TextView titleText;

    private com.jess.arms.di.component.AppComponent appComponent;

    public ObjectTitleViewHolder(View view) {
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
