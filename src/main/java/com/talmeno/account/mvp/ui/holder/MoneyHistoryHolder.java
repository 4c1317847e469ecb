/*
 * Displays one MoneyHistory.History entry with its title, timestamp and a signed amount whose sign
 * and colour depend on the trade flag.
 */
package com.talmeno.account.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.mvp.model.entity.MoneyHistory;

import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.utils.TimeUtil;

public class MoneyHistoryHolder extends BaseHolder<MoneyHistory.History> {

  @BindView(R2.id.title_tv)
  TextView titleTv;
  @BindView(R2.id.msg_tv)
  TextView msgTv;
  @BindView(R2.id.time_tv)
  TextView timeTv;
  @BindView(R2.id.money_tv)
  TextView moneyTv;

  public MoneyHistoryHolder(View itemView) {
    super(itemView);
  }

  @Override
  protected void onRelease() {

  }

  @Override
  public void setData(MoneyHistory.History history, int position) {
    titleTv.setText(history.getTitle());
    // The message view is always blanked, and nothing from the entry is written to it.
    msgTv.setText("");
    timeTv.setText(TimeUtil.formatTime(history.getCreate_time() * 1000L, "yyyy/MM/dd HH:mm:ss"));
    // Only trade 1 counts as incoming and gets + with the FD2467 colour. Every other value,
    // including 0, gets - with the 333333 colour.
    String flag = history.getTrade() == 1 ? "+" : "-";
    moneyTv.setText(flag + TextFormatter.formatPrice(history.getAmount()));
    moneyTv.setTextColor(history.getTrade() == 1 ? itemView.getContext().getResources().getColor(R.color.public_color_FD2467)
        : itemView.getContext().getResources().getColor(R.color.public_color_333333));
  }
}
