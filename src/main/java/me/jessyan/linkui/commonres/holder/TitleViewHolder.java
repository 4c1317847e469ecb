package me.jessyan.linkui.commonres.holder;

import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.f;

import me.jessyan.linkui.commonres.R;

/**
 * 标题ViewHolder
 */
public class TitleViewHolder extends f<Object> {
    TextView titleText;

    private com.jess.arms.a.a.a_2 appComponent;

    public TitleViewHolder(View view) {
        super(view);

        appComponent = com.jess.arms.c.a_2.d(view.getContext());
        titleText = view.findViewById(R.id.title_tv);
    }

    @Override
    protected void a() {

    }

    @Override
    public void a(Object title, int position) {
        titleText.setText(title.toString());
    }

}
