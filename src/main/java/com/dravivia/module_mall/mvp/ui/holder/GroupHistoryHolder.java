/*
 * Binds one group-buy order to a row. It loads the goods thumbnail, shows the paid amount as a
 * price span and the goods price struck through, and sets the state label from the order state and
 * the holder's type and state. The participants' avatars go into a horizontal RecyclerView that
 * reuses one layout manager per holder. The start time is converted from seconds. With type 1 the
 * detail view appears only for in-progress orders; with other types it is always shown and its
 * clicks go to the holder.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.GroupOrder;
import com.dravivia.module_mall.mvp.ui.adapter2.GroupOrderAvatarAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.utils.TimeUtil;

public class GroupHistoryHolder extends BaseHolder<GroupOrder> {
    private ImageLoader imageLoader;

    @BindView(4333)
    ImageView thumbIv;
    @BindView(4357)
    TextView titleTv;
    @BindView(4275)
    TextView stateTv;
    @BindView(3519)
    TextView apriceTv;
    @BindView(4090)
    TextView priceTv;
    @BindView(3998)
    TextView numTv;
    @BindView(4348)
    TextView timeTv;
    @BindView(3732)
    RecyclerView headRv;
    @BindView(4271)
    ImageView stateIv;
    @BindView(3659)
    TextView detailTv;

    private com.jess.arms.di.component.AppComponent appComponent;
    /**
     * Created once in the constructor and attached to headRv on every bind; it is never shared
     * with another RecyclerView.
     */
    LinearLayoutManager layoutManager;
    /**
     * type and state are fixed for the holder's life and decide the detail view and the label
     * overrides below.
     */
    private int type;
    private int state;

    public GroupHistoryHolder(View itemView, int type, int state) {
        super(itemView);
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
        layoutManager = new LinearLayoutManager(itemView.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        this.type = type;
        this.state = state;
    }

    @Override
    public void setData(GroupOrder data, int position) {
        if (!TextUtils.isEmpty(data.getGoods().getThumb())) {
            imageLoader.loadImage(itemView.getContext(),
                    ImageConfigBuilder.builder().placeholder(R.mipmap.ic_image_loading).errorPic(R.mipmap.ic_image_loading)
                            .url(data.getGoods().getThumb()).imageView(thumbIv).build());
        } else {
            thumbIv.setImageResource(R.mipmap.ic_image_loading);
        }
        // Made visible first so that a recycled row that hid it shows it again when the prices
        // differ.
        apriceTv.setVisibility(View.VISIBLE);
        titleTv.setText(data.getGoods().getTitle());
        // The span size is 28 autosize millimetre units converted to pixels for this view's
        // context.
        priceTv.setText(TextFormatter.buildPriceSpan(data.getPay_amount(), AutoSizeUtils.mm2px(priceTv.getContext(), 28)));
        apriceTv.setText("¥" + TextFormatter.formatPrice(data.getGoods().getPrice()));
        // The strike flag is ORed into the current paint flags so that the other flags stay set.
        apriceTv.getPaint().setFlags(apriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Equal paid and goods prices hide the struck-through price; e.g. pay 1999 and price 1999
        // show only the span.
        if (data.getPay_amount() == data.getGoods().getPrice()) {
            apriceTv.setVisibility(View.GONE);
        }
        // Reset to grey on each bind, because state 1 turns the text red and holders are recycled.
        stateTv.setTextColor(itemView.getResources().getColor(R.color.public_color_666666));
        detailTv.setVisibility(View.VISIBLE);

        // With type 1 the detail view starts hidden and only state 1 shows it again below.
        if(type == 1) {
            detailTv.setVisibility(View.GONE);
        } else {
            detailTv.setOnClickListener(this);
        }
        stateTv.setVisibility(View.VISIBLE);
        stateIv.setVisibility(View.GONE);

        // Each state sets the label for both types; states 3 and 4 give the same labels, and state
        // 5 differs only when type is not 1.
        if (data.getState() == 0) {
            stateTv.setText("待支付");
        } else if (data.getState() == 1) {
            stateTv.setText("进行中");
            stateTv.setTextColor(itemView.getResources().getColor(R.color.public_color_F53957));
            if (type == 1) {
                detailTv.setVisibility(View.VISIBLE);
                detailTv.setOnClickListener(this);
            }
        } else if (data.getState() == 2) {
            // Only the visibility chosen here lasts: a winner shows the state image and hides the
            // text. The text itself is set again just below according to type.
            if (data.getIs_winner() == 1) {
                stateIv.setVisibility(View.VISIBLE);
                stateTv.setVisibility(View.GONE);
            } else {
                stateTv.setText("未拼中");
            }
            if (type == 1) {
                stateTv.setText("助力成功");
            } else {
                stateTv.setText(data.getIs_winner() == 1 ? "我拼中了" : "未拼中");
            }
        } else if (data.getState() == 3) {
            if (type == 1) {
                stateTv.setText("助力失败");
            } else {
                stateTv.setText("已过期");
            }
        } else if (data.getState() == 4) {
            if (type == 1) {
                stateTv.setText("助力失败");
            } else {
                stateTv.setText("已过期");
            }
        } else if (data.getState() == 5) {
            if (type == 1) {
                stateTv.setText("助力失败");
            } else {
                stateTv.setText("开团失败");
            }
        } else {
            // An unknown state clears the label so that a recycled row shows no old text.
            stateTv.setText("");
        }
        // A holder made with state 0 and type 1 always shows the success label in grey. This
        // overrides whatever the order's state chose, including state 1's red.
        if (state == 0 && type == 1) {
            stateTv.setText("助力成功");
            stateTv.setTextColor(itemView.getResources().getColor(R.color.public_color_666666));
        }
        headRv.setLayoutManager(layoutManager);
        // A new adapter on each bind shows this order's participants from getProcess().
        headRv.setAdapter(new GroupOrderAvatarAdapter(data.getProcess()));
        numTv.setText(data.getGoods().getNum() + "人团");
        // Multiplying by 1000L turns seconds into milliseconds in long arithmetic; e.g.
        // 1,700,000,000 × 1000 would overflow an int.
        timeTv.setText("发起时间：" + TimeUtil.formatDateTime(data.getCreate_time() * 1000L));
    }

    @Override
    protected void onRelease() {

    }
}
