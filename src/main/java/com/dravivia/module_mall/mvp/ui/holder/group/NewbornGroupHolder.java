/*
 * Fills one goods row from a GroupGood: title, current price as a sized span, original price
 * struck through and hidden when the two match, a sales text, a tag image chosen by the discount
 * flag, a thumbnail, a horizontal header row built from the process list, two coloured money
 * messages and a progress bar of joined versus required people. setData stores the goods id as the
 * content view's tag. onClick reads that tag back to open the group detail route with it as the ID
 * extra, so a click navigates only after a bind has set the tag.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.adapter.StringHeaderAdapter;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.GroupGood;
import me.jessyan.linkui.commonsdk.utils.ClickUtils;

public class NewbornGroupHolder extends BaseHolder<GroupGood> {
    @BindView(R2.id.thumb_iv)
    ImageView thumbIv;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.price_tv)
    TextView priceTv;
    @BindView(R2.id.aprice_tv)
    TextView apriceTv;
    @BindView(R2.id.sale_tv)
    TextView saleTv;
    @BindView(R2.id.good_tag)
    ImageView goodTagIv;
    @BindView(R2.id.content_cl)
    View contentCl;
    @BindView(R2.id.good_ll)
    View goodLl;
    @BindView(R2.id.head_rv)
    RecyclerView headRv;
    @BindView(R2.id.money_msg_tv)
    TextView moneyMsgTv;
    @BindView(R2.id.cy_money_msg_tv)
    TextView cyMoneyMsgTv;
    @BindView(R2.id.people_info_tv)
    TextView peopleInfoTv;
    @BindView(R2.id.home_progressbar)
    ProgressBar progressBar;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public NewbornGroupHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }
    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(GroupGood data, int i) {
        titleTv.setText(data.getTitle());
        // Made visible first because a recycled holder may have hidden this view for an earlier
        // row whose prices matched.
        apriceTv.setVisibility(View.VISIBLE);
        priceTv.setText(TextFormatter.buildPriceSpan(data.getAprice(), AutoSizeUtils.mm2px(priceTv.getContext(), 20)));
        apriceTv.setText("¥" + TextFormatter.formatPrice(data.getPrice()));
        // OR-ing the strike-through flag keeps the paint's existing flags instead of replacing
        // them.
        apriceTv.getPaint().setFlags(apriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Exact equality hides the struck-through price; for example aprice 99 and price 99 leave
        // only the single price showing.
        if (data.getAprice() == data.getPrice()){
            apriceTv.setVisibility(View.GONE);
        }
        saleTv.setText(data.getGroupmsg());
        // A flag of 0 hides the tag, and 1 and 2 pick different images. Any other nonzero value
        // shows the view with whatever background it already had.
        goodTagIv.setVisibility(data.getIs_discount() != 0 ? View.VISIBLE : View.GONE);
        if (data.getIs_discount() == 1){

            goodTagIv.setBackgroundResource(R.mipmap.ic_group_good_tag);

        }else if (data.getIs_discount() == 2){
            goodTagIv.setBackgroundResource(R.mipmap.ic_home_new_label);
        }
        if (!TextUtils.isEmpty(data.getGoods_thumb())){
            imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder().placeholder(R.mipmap.ic_image_loading).errorPic(R.mipmap.ic_image_loading)
                    .url(data.getGoods_thumb()).imageView(thumbIv).build());
        }else {
            thumbIv.setImageResource(R.mipmap.ic_image_loading);
        }

        // the goods id is read back in onClick
        contentCl.setTag(data.getId());
        // A fresh horizontal layout manager and StringHeaderAdapter are made on each bind, so the
        // header row shows this goods' process list and not a recycled one.
        LinearLayoutManager llm = new LinearLayoutManager(headRv.getContext(), LinearLayoutManager.HORIZONTAL, false);
        llm.setStackFromEnd(false);
        headRv.setLayoutManager(llm);
        headRv.setAdapter(new StringHeaderAdapter(data.getProcess()));
        // Html.fromHtml renders the font tag, so only the formatted amount is coloured; the text
        // around it is fixed.
        moneyMsgTv.setText(Html.fromHtml("拼中者得<font color= '#FD1161'>" + TextFormatter.formatPrice(data.getMoney()) + "</font>元"));
        cyMoneyMsgTv.setText(Html.fromHtml("未拼中者得<font color= '#FD1161'>" + TextFormatter.formatPrice(data.getCy_money()) + "</font>元"));
        peopleInfoTv.setText(data.getJhginfo());
        // setProgress clamps to the current max, so setting max first stops a recycled bar's
        // smaller max from cutting the new value; num 5 and actual_num 3 fill three fifths.
        progressBar.setMax(data.getNum());
        progressBar.setProgress(data.getActual_num());
    }

    @OnClick(R2.id.content_cl)
    @Override
    public void onClick(View view) {
        // Clicks that come too quickly for the same view id are dropped before the tag is read.
        if (ClickUtils.isFastClick(view.getId())) return;
        // The tag is null until setData has run, and then the click does nothing; otherwise its
        // string form becomes the ID extra of the group detail route.
        if (view.getTag() != null) {
            ARouter.getInstance().build("/mall/GroupDetail").withString("ID", view.getTag().toString()).navigation(view.getContext());
        }
    }
}
