/*
 * Binds a GroupGood item in a multitype list to a group-purchase product card. The card shows the
 * title, current price, a struck-through second price, an optional label, a thumbnail, two reward
 * lines and a join progress bar. Prices are formatted with TextFormatter, and the reward amounts
 * are highlighted with spans sized in AutoSize millimetre units. The content view carries the item
 * id as its tag, and a debounced tap sends that id to the group detail route through ARouter.
 */
package com.talmeno.home.mvp.ui.adapter.home;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.home.R;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.GroupGood;
import me.jessyan.linkui.commonsdk.utils.ClickUtils;

public class GroupGoodAdapter extends com.drakeet.multitype.ItemViewBinder {

    ImageLoader imageLoader;

    public GroupGoodAdapter() {
        super();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindHolder((GroupGoodHolder) holder, (GroupGood) item);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleHolder((GroupGoodHolder) holder);
    }

    public GroupGoodHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_home_group_good, parent, false);
        // Taken from the app component when a holder is created and used in bind to load
        // thumbnails.
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(view.getContext()).imageLoader();
        return new GroupGoodHolder(view);
    }

    public void bindHolder(GroupGoodHolder holder, GroupGood item) {
        // Shown first because a reused holder may have hidden it for an earlier item with equal
        // prices.
        holder.aprice.setVisibility(View.VISIBLE);
        holder.title.setText(item.getTitle());
        // getAprice feeds the main price line, and getPrice feeds the struck-through line below.
        holder.price.setText(TextFormatter.buildPriceSpan(item.getAprice(), AutoSizeUtils.mm2px(holder.price.getContext(), 20)));
        holder.aprice.setText("¥" + TextFormatter.formatPrice(item.getPrice()));
        // The strike-through flag is OR-ed into the existing paint flags, so the other flags are
        // kept.
        holder.aprice.getPaint().setFlags(holder.aprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Equal prices hide the struck line so only one price shows; for example, 99 and 99 hide
        // it, while 79 and 99 show ¥99 crossed out beside the 79.
        if (item.getAprice() == item.getPrice()) {
            holder.aprice.setVisibility(View.GONE);
        }
        holder.sale.setText(item.getGroupmsg());
        // An is_discount of 0 hides the label, 1 and 2 pick different label images, and any other
        // non-zero value shows the label with whatever background the holder already had.
        holder.tag.setVisibility(item.getIs_discount() == 0 ? View.GONE : View.VISIBLE);
        if (item.getIs_discount() == 1) {
            holder.tag.setBackgroundResource(R.mipmap.ic_group_good_tag);
        } else if (item.getIs_discount() == 2) {
            holder.tag.setBackgroundResource(R.mipmap.ic_home_new_label);
        }
        // A null or empty thumbnail URL skips the loader and shows the loading image directly;
        // otherwise that image serves as both placeholder and error picture.
        if (!TextUtils.isEmpty(item.getGoods_thumb())) {
            imageLoader.loadImage(holder.itemView.getContext(), ImageConfigBuilder.builder().placeholder(R.mipmap.ic_image_loading).errorPic(R.mipmap.ic_image_loading)
                    .url(item.getGoods_thumb()).imageView(holder.thumb).build());
        } else {
            holder.thumb.setImageResource(R.mipmap.ic_image_loading);
        }
        // The id rides on the view's tag so the click listener reads the current item's id at tap
        // time.
        holder.contentView.setTag(item.getId());
        //设置相关描述
        int size = AutoSizeUtils.mm2px(holder.itemView.getContext(), 24);
        // The highlight starts at 4, the length of the four-character prefix, and covers only the
        // amount; for example, an amount string 12.50 is spanned from 4 to 9.
        String moneyMsg = TextFormatter.formatPrice(item.getMoney());
        SpannableStringBuilder ms = new SpannableStringBuilder();
        ms.append("拼中者得");
        ms.append(moneyMsg);
        ms.append("元");
        ms.setSpan(new AbsoluteSizeSpan(size), 4, 4 + moneyMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ms.setSpan(new ForegroundColorSpan(holder.itemView.getContext().getResources().getColor(R.color.public_color_FF2467)),
                4, 4 + moneyMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.moneyMsg.setText(ms);
        // This line uses the same pattern with a five-character prefix, so its span starts at 5.
        String cyMoneyMsg = TextFormatter.formatPrice(item.getCy_money());
        SpannableStringBuilder cyMs = new SpannableStringBuilder();
        cyMs.append("未拼中者得");
        cyMs.append(cyMoneyMsg);
        cyMs.append("元");
        cyMs.setSpan(new AbsoluteSizeSpan(size), 5, 5 + cyMoneyMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        cyMs.setSpan(new ForegroundColorSpan(holder.itemView.getContext().getResources().getColor(R.color.public_color_FF2467)),
                5, 5 + cyMoneyMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.cyMoneyMsg.setText(cyMs);
        //进度条
        holder.progressLayout.setVisibility(item.getActual_num() == 0 ? View.INVISIBLE : View.VISIBLE);
        // Just above, an actual_num of 0 makes the progress row INVISIBLE rather than GONE, so the
        // card keeps its height.
        holder.peopleInfo.setText(item.getJhginfo());
        // The maximum is set before the progress because ProgressBar clamps progress to the
        // current max; with an old max of 5, a new progress of 8 against a num of 10 would
        // otherwise end up as 5.
        holder.progressBar.setMax(item.getNum());
        holder.progressBar.setProgress(item.getActual_num());
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//防止高速点击
                // The debounce key is the content view's id, so every card built from this layout
                // shares one key.
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                // A card whose tag is null does nothing when tapped.
                if (v.getTag() != null) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mall/GroupDetail")
                            .withString("ID", v.getTag().toString())
                            .navigation(v.getContext());
                }
            }
        });
    }

    public void recycleHolder(GroupGoodHolder holder) {
        super.onViewRecycled(holder);
    }

    static class GroupGoodHolder extends RecyclerView.ViewHolder {

        ImageView thumb;
        TextView title;
        TextView price;
        TextView aprice;
        TextView sale;
        ImageView tag;

        TextView moneyMsg;
        TextView cyMoneyMsg;
        TextView peopleInfo;
        ProgressBar progressBar;
        LinearLayout progressLayout;

        View contentView;
        View goodLayout;

        GroupGoodHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.thumb_iv);
            title = itemView.findViewById(R.id.title_tv);
            price = itemView.findViewById(R.id.price_tv);
            aprice = itemView.findViewById(R.id.aprice_tv);
            sale = itemView.findViewById(R.id.sale_tv);
            tag = itemView.findViewById(R.id.good_tag);

            contentView = itemView.findViewById(R.id.content_cl);
            goodLayout = itemView.findViewById(R.id.good_ll);

            moneyMsg = itemView.findViewById(R.id.money_msg_tv);
            cyMoneyMsg = itemView.findViewById(R.id.cy_money_msg_tv);

            peopleInfo = itemView.findViewById(R.id.people_info_tv);
            progressBar = itemView.findViewById(R.id.home_progressbar);
            progressLayout = itemView.findViewById(R.id.progress_ll);
        }
    }
}
