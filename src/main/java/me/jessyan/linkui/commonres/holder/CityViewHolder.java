/*
 * Binds a HotCity by showing its city name; setData casts the item, so only HotCity objects may
 * reach this holder.
 */
package me.jessyan.linkui.commonres.holder;

import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonsdk.model.enity.HotCity;

public class CityViewHolder extends BaseHolder<Object> {
    TextView titleText;

    private com.jess.arms.di.component.AppComponent appComponent;

    public CityViewHolder(View view) {
        super(view);

        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(view.getContext());
        titleText = view.findViewById(R.id.city_tv);
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Object o, int position) {
        HotCity hotCity = (HotCity) o;
        titleText.setText(hotCity.getCity_name());
    }
}
