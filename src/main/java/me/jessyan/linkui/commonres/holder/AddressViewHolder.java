package me.jessyan.linkui.commonres.holder;

import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.f;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonsdk.model.enity.Address;

public class AddressViewHolder extends f<Object> {
    TextView nameText;
    TextView pinyinText;

    private com.jess.arms.a.a.a_2 appComponent;

    public AddressViewHolder(View view) {
        super(view);

        appComponent = com.jess.arms.c.a_2.d(view.getContext());
        nameText = view.findViewById(R.id.name_tv);
        pinyinText = view.findViewById(R.id.py_tv);
    }

    @Override
    protected void a() {

    }

    @Override
    public void a(Object o, int position) {
        // Items must be Address instances. The name and its initials go into separate text views.
        Address address = (Address) o;
        nameText.setText(address.getShowName());
        pinyinText.setText(address.getInitials());
    }
}
