/*
 * Looks up each view of an AllReturnGroupHolder item layout by id, assigns it to the holder's
 * matching field, and wires the content view's click to the holder's onClick; unbind reverses all
 * of it. The constructor must run before setData touches any field, and unbind may run only once.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class AllReturnGroupHolder_ViewBinding implements Unbinder {
    private AllReturnGroupHolder target;

    /**
     * Kept apart from target.contentCl so unbind can still remove the listener after it has
     * cleared the holder's fields.
     */
    private View contentClView;
    public AllReturnGroupHolder_ViewBinding(AllReturnGroupHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has another type; the quoted description names the field in that message.
        target.thumbIv = Utils.findRequiredViewAsType(source, R.id.thumb_iv, "field 'thumbIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.apriceTv = Utils.findRequiredViewAsType(source, R.id.aprice_tv, "field 'apriceTv'", TextView.class);
        target.saleTv = Utils.findRequiredViewAsType(source, R.id.sale_tv, "field 'saleTv'", TextView.class);
        target.goodTagIv = Utils.findRequiredViewAsType(source, R.id.good_tag, "field 'goodTagIv'", ImageView.class);

        View contentView = Utils.findRequiredView(source, R.id.content_cl, "field 'contentCl' and method 'onClick'");
        target.contentCl = contentView;
        contentClView=contentView;
        // DebouncingOnClickListener drops clicks until its re-enable runnable has run on the main
        // thread, so a double tap within one frame reaches onClick once.
        contentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.goodLl = Utils.findRequiredView(source, R.id.good_ll, "field 'goodLl'");
        target.headRv = Utils.findRequiredViewAsType(source, R.id.head_rv, "field 'headRv'", RecyclerView.class);

        target.cyMoneyMsgTv = Utils.findRequiredViewAsType(source, R.id.cy_money_msg_tv, "field 'cyMoneyMsgTv'", TextView.class);
        target.peopleInfoTv = Utils.findRequiredViewAsType(source, R.id.people_info_tv, "field 'peopleInfoTv'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.home_progressbar, "field 'progressBar'", ProgressBar.class);
        target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);


    }

    @Override
    public void unbind() {
        AllReturnGroupHolder target = this.target;
        // A second call fails fast with this exception instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field stops the holder from keeping the inflated views alive after
        // unbinding.
        target.thumbIv = null;
        target.titleTv = null;
        target.priceTv = null;
        target.apriceTv = null;
        target.saleTv = null;
        target.goodTagIv = null;
        target.contentCl = null;
        target.goodLl = null;
        target.headRv = null;

        target.cyMoneyMsgTv = null;
        target.peopleInfoTv = null;
        target.progressBar = null;
        target.confirmTv = null;


        // Removing the listener drops the anonymous listener's reference to the holder.
        contentClView.setOnClickListener(null);
        contentClView = null;


    }
}
