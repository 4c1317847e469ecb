/*
 * Binds one group-buy product row in a list. setData casts the item to GroupGood and fills in the
 * title, both prices, a tag image, the thumbnail, a horizontal row of process headers, a progress
 * bar of joined against required people, and a styled refund line. Binding stores the product id
 * as the tag of the content view, and onClick later reads that tag to open the group detail route,
 * so a row must be bound before a click can navigate. Images load through the app component's
 * ImageLoader, which the constructor fetches once.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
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

public class AllReturnGroupHolder extends BaseHolder<Object> {
    private AppComponent appComponent;
    private ImageLoader imageLoader;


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


    @BindView(R2.id.cy_money_msg_tv)
    TextView cyMoneyMsgTv;
    @BindView(R2.id.people_info_tv)
    TextView peopleInfoTv;
    @BindView(R2.id.home_progressbar)
    ProgressBar progressBar;
    @BindView(R2.id.confirm_tv)
    TextView confirmTv;





    /**
     * Resolves the AppComponent from the item view's context and caches its ImageLoader so every
     * bind reuses it.
     */
    public AllReturnGroupHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader=appComponent.imageLoader();
    }

    @Override
    public void setData(Object data, int position) {
        // The cast throws ClassCastException for any item that is not a GroupGood, so the adapter
        // must route only those items to this holder.
        GroupGood hotGood = (GroupGood) data;
        titleTv.setText(hotGood.getTitle());
        // Holders are recycled, so visibility is reset to VISIBLE before the equality check below
        // may hide it; otherwise a row hidden once would stay hidden for later products.
        apriceTv.setVisibility(View.VISIBLE);
        // The main price shows aprice, with its span sized from 20mm converted to pixels for this
        // screen.
        priceTv.setText(TextFormatter.buildPriceSpan(hotGood.getAprice(), AutoSizeUtils.mm2px(priceTv.getContext(), 20)));
        apriceTv.setText("¥" + TextFormatter.formatPrice(hotGood.getPrice()));
        // ORs the strike-through flag into the existing paint flags so the other flags are kept.
        apriceTv.getPaint().setFlags(apriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (hotGood.getAprice() == hotGood.getPrice()) {
            apriceTv.setVisibility(View.GONE);
        }
        saleTv.setText(hotGood.getGroupmsg());


        // is_discount 0 hides the tag; 1 and 2 choose between the two label images below.
        goodTagIv.setVisibility(hotGood.getIs_discount() == 0 ? View.GONE : View.VISIBLE);
        if (hotGood.getIs_discount()== 1) {
            goodTagIv.setBackgroundResource(R.mipmap.ic_group_good_tag);
        } else if (hotGood.getIs_discount()==2){
            goodTagIv.setBackgroundResource(R.mipmap.ic_home_new_label);
        }

        // An empty or null thumb URL skips the loader and shows the loading image directly;
        // otherwise the same image serves as both placeholder and error picture.
        if (!TextUtils.isEmpty(hotGood.getThumb())) {
            imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder().placeholder(R.mipmap.ic_image_loading).errorPic(R.mipmap.ic_image_loading).url(hotGood.getThumb()).imageView(this.thumbIv).build());
        } else {
            thumbIv.setImageResource(R.mipmap.ic_image_loading);
        }
        // onClick reads this tag back as the product id.
        contentCl.setTag(hotGood.getId());

        // A new horizontal LinearLayoutManager and StringHeaderAdapter are created on every bind,
        // so the header row always reflects this product's process list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(headRv.getContext(), RecyclerView.HORIZONTAL, false);
        linearLayoutManager.setStackFromEnd(false);
        headRv.setLayoutManager(linearLayoutManager);
        StringHeaderAdapter headAdapter = new StringHeaderAdapter(hotGood.getProcess());
        headRv.setAdapter(headAdapter);

        //拼图人数信息
        peopleInfoTv.setText(hotGood.getJhginfo());
        // Max is set before progress, so ProgressBar clamps the progress against this product's
        // required count rather than the previous row's.
        progressBar.setMax(hotGood.getNum());
        progressBar.setProgress(hotGood.getActual_num());

        int money_txt_size = AutoSizeUtils.mm2px(itemView.getContext(), 32);
        String cy_money = TextFormatter.formatPrice(hotGood.getCy_money());
        SpannableStringBuilder cymoneyMsgSpan = new SpannableStringBuilder();
        // The text before the amount is five characters, which is why both spans start at index 5
        // and cover cy_money.length() characters; if formatPrice returns "12.50", they cover
        // indices 5 to 10, enlarging that amount to 32mm and coloring it.
        cymoneyMsgSpan.append("未拼中者得" + cy_money + "元");
        cymoneyMsgSpan.setSpan(new AbsoluteSizeSpan(money_txt_size), 5, 5 + cy_money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        cymoneyMsgSpan.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(R.color.public_color_F53957)), 5, 5 + cy_money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        cyMoneyMsgTv.setText(cymoneyMsgSpan);
    }

    @OnClick(R2.id.content_cl)
    @Override
    public void onClick(View v) {
        // Taps that ClickUtils judges too fast for this view id are dropped, and a missing tag
        // also does nothing.
        if (!ClickUtils.isFastClick(v.getId())) {
            Object idTag = v.getTag();
            if (idTag != null) {
                // Opens the detail route with the tag's string form under the "ID" key, using the
                // view's context for navigation.
                ARouter.getInstance().build("/mall/GroupDetail").withString("ID", idTag.toString()).navigation(v.getContext());
            }
        }
    }

    @Override
    protected void onRelease() {
    }
}
