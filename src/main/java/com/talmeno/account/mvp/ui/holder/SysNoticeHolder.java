/*
 * Shows one system notice: its message text, colored according to whether it has a read time, and
 * its creation time formatted by TimeUtil.
 */
package com.talmeno.account.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.talmeno.account.R;
import com.talmeno.account.mvp.model.entity.SysNotice;

import me.jessyan.linkui.commonsdk.utils.TimeUtil;

public class SysNoticeHolder extends BaseHolder<SysNotice> {
    @BindView(3617) TextView contentTv;
    @BindView(4239) TextView timeTv;

    public SysNoticeHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(SysNotice sysNotice, int pos) {
        contentTv.setText(sysNotice.getMessage_body());
        // A read_time of 0 picks public_color_333333, and any other value picks
        // public_color_AAAAAA.
        contentTv.setTextColor(contentTv.getContext().getResources().getColor(sysNotice.getRead_time() == 0 ? R.color.public_color_333333 :R.color.public_color_AAAAAA));
        // create_time is multiplied from seconds to milliseconds, and the long literal keeps the
        // product in long arithmetic; e.g. 5 becomes 5000.
        timeTv.setText(TimeUtil.formatTime(sysNotice.getCreate_time() * 1000l));
    }
}
