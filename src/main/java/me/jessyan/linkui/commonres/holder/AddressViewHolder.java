/*
 * Binds an Address in the grid by showing its display name and its initials in two text views.
 */
package me.jessyan.linkui.commonres.holder;

import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonsdk.model.enity.Address;

public class AddressViewHolder extends BaseHolder<Object> {
    TextView nameText;
    TextView pinyinText;

    private com.jess.arms.di.component.AppComponent appComponent;

    public AddressViewHolder(View view) {
        super(view);

        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(view.getContext());
        nameText = view.findViewById(R.id.name_tv);
        pinyinText = view.findViewById(R.id.py_tv);
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Object o, int position) {
        // The cast means this holder must only be given Address items; other types in the mixed
        // list need their own holders.
        Address address = (Address) o;
        nameText.setText(address.getShowName());
        pinyinText.setText(address.getInitials());
    }
}
