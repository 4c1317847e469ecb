package me.jessyan.linkui.commonres.holder;

import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.f;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonsdk.model.enity.HotCity;

public class CityViewHolder extends f<Object> {
    TextView titleText;

    private com.jess.arms.a.a.a_2 appComponent;

    public CityViewHolder(View view) {
        super(view);

        appComponent = com.jess.arms.c.a_2.d(view.getContext());
        titleText = view.findViewById(R.id.city_tv);
    }

    @Override
    protected void a() {

    }

    @Override
    public void a(Object o, int position) {
        // Items bound here must be HotCity instances. Anything else throws ClassCastException.
        HotCity hotCity = (HotCity) o;
        titleText.setText(hotCity.getCity_name());
    }
}
