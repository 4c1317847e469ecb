/*
 * Binds one goods-detail record to the header row of a group-buy detail list. It fills an image
 * banner with a page counter, the sale and original prices, a title with a group-size tag, the
 * three group-buy step texts, service notes and the avatar strip of joined users. setData can run
 * again on the same holder. For that reason the lifecycle observer is added only once and the
 * service rows are cleared before rebuilding. Taps on the avatar strip, the service remark row and
 * the last avatar are routed to this holder or its view-click listener.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.model.entity.GroupGoodDetail;
import com.dravivia.module_mall.mvp.ui.adapter2.GroupDetailAvatarAdapter;
import com.dravivia.module_mall.mvp.ui.adapter.banner.ImageBannerAdapter;
import com.dravivia.module_mall.mvp.ui.span.TextImageSpan;
import com.dravivia.module_mall.mvp.ui.view.GroupOrderStepView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.utils.ImageViewUtils;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.model.enity.GroupGood;
import me.jessyan.linkui.commonsdk.utils.JsonUtils;

/**
 * detail item holder
 */

public class GroupDetailHeadHolder extends BaseHolder<Object> {

    @BindView(R2.id.banner_v)
    Banner bannerV;
    @BindView(R2.id.index_tv)
    TextView indexTv;
    @BindView(R2.id.aprice_tv)
    TextView apriceTv;
    @BindView(R2.id.price_tv)
    TextView priceTv;
    @BindView(R2.id.divide_money)
    TextView divideMoneyTv;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.step_v)
    GroupOrderStepView orderStepView;
    @BindView(R2.id.people_cl)
    View peopleCl;
    @BindView(R2.id.saleServiceInfo_ll)
    LinearLayout saleServiceInfoLl;
    @BindView(R2.id.head_rv)
    RecyclerView headRv;
    @BindView(R2.id.need_num_tv)
    TextView needNumTv;

    @BindView(R2.id.detail_tips_tv)
    TextView detailTipsTv;

    @BindView(R2.id.server_remark_ll)
    View serverRemarkLl;

    @BindView(R2.id.server_remark_arrow_iv)
    ImageView serverRemarkArrowIv;
    /**
     * Keeps the banner lifecycle observer from being registered again on each setData.
     */
    private boolean lifecycleObserverAdded;


    public GroupDetailHeadHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Object item, int position) {
        // The item must be a GroupGoodDetail, or the cast throws ClassCastException.
        final GroupGoodDetail goodDetail = (GroupGoodDetail)item;
        GroupGood goods = goodDetail.getGoods();
        final List images = JsonUtils.parseList(goods.getImages(), Object.class);
        bannerV.setAdapter(new ImageBannerAdapter(bannerV.getContext(), images));
        // The counter starts at the first image. For example, 4 images show "1/4", and page
        // changes later show position+1 over the same total.
        indexTv.setText("1/" + images.size());
        if (!lifecycleObserverAdded) {
            // The row's context must be a LifecycleOwner, such as an activity, or this cast
            // throws.
            bannerV.addBannerLifecycleObserver((LifecycleOwner)itemView.getContext());
            lifecycleObserverAdded = true;
        }
        bannerV.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indexTv.setText((position + 1) + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        bannerV.setOnBannerListener((data, bannerPosition) -> {
            showPreviewImages(images, data, bannerPosition);
        });

        priceTv.setVisibility(View.VISIBLE);
        apriceTv.setText(TextFormatter.buildPriceSpan(goods.getAprice(), AutoSizeUtils.mm2px(apriceTv.getContext(), 28)));
        priceTv.setText("¥" + TextFormatter.formatPrice(goods.getPrice()));
        // The original price is struck through. It is hidden when it equals the sale price, so no
        // discount is shown.
        priceTv.getPaint().setFlags(priceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (goods.getAprice() == goods.getPrice()) {
            priceTv.setVisibility(View.GONE);
        }
        divideMoneyTv.setText(TextFormatter.formatPrice(goods.getDivide_money()));
        // Step texts are built only when type is not 1. Type 3 omits the cashback line from the
        // second step.
        if (goods.getType() != 1) {
            Spanned step1 = Html.fromHtml( "参与拼团<br /><font color= '#FD1161'>" + goods.getNum() + "</font>人成团");
            Spanned step2;
            if (goods.getType() == 3) {
                step2 = Html.fromHtml(goods.getWin_num() + "人<font color= '#FD1161'>拼中发货</font>");
            } else {
                step2 = Html.fromHtml(goods.getWin_num() + "人<font color= '#FD1161'>拼中发货</font><br />并返现<font color= '#FD1161'>" + TextFormatter.formatPrice(goods.getMoney()) + "</font>元");
            }
            Spanned step3 = Html.fromHtml("未拼中者<font color= '#FD1161'>全额退款</font><br />并返现<font color= '#FD1161'>" + TextFormatter.formatPrice(goods.getCy_money()) + "</font>元");
            orderStepView.setSteps(step1, step2, step3);
        }

        // Service note rows are rebuilt only when the list is non-null. Otherwise the rows from an
        // earlier bind stay in place.
        if (goods.getSaleServiceInfo() != null) {
            addServiceInfoItems(goods.getSaleServiceInfo(), saleServiceInfoLl);
        }
        detailTipsTv.setText(goods.getSaleServiceInfo2());
        setTitleWithTag(titleTv.getContext(), goods.getTitle(), goods.getNum());

        if (goodDetail.getProcess() != null && goodDetail.getProcess().size() > 0) {
            peopleCl.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(headRv.getContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            ArmsUtils.configRecyclerView(headRv, linearLayoutManager);

            GroupDetailAvatarAdapter adapter = new GroupDetailAvatarAdapter(goodDetail.getProcess());
            headRv.setAdapter(adapter);
            adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, Object data, int position) {
                    // Only a tap on the avatar image at the last position is forwarded, as
                    // view-click position 0.
                    if (view.getId() == R.id.head_iv) {
                        if (position == goodDetail.getProcess().size() - 1) {
                            mOnViewClickListener.onViewClick(view, 0);
                        }
                    }
                }
            });

            // The remaining count is the group size minus the full process list. For example, num
            // 5 with 3 entries gives 2.
            needNumTv.setText(Html.fromHtml("还差<font color= '#FD1161'>" + (goods.getNum() - goodDetail.getFullprocess().size()) + "</font>人拼成"));
        } else {
            peopleCl.setVisibility(View.GONE);

        }


        // The arrow appears only when a server remark exists.
        serverRemarkArrowIv.setVisibility(TextUtils.isEmpty(goods.getServer_remark()) ? View.GONE : View.VISIBLE);

        // Both areas send their clicks to this holder's own OnClickListener handling.
        peopleCl.setOnClickListener(this);
        serverRemarkLl.setOnClickListener(this);
    }

    private void showPreviewImages(List images, Object data, int position) {
         ImageViewUtils.previewBannerImage(itemView.getContext(), bannerV, position, images);
    }

    /**
     * Two leading spaces are added, and the first one (index 0–1) is replaced by a 100×40mm tag
     * image labelled with the group size. For example, num 3 labels it "3人团".
     */
    private void setTitleWithTag(Context context, String title, int num) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("  ").append(title);
        Drawable drawable =titleTv.getContext().getResources().getDrawable(R.mipmap.bg_group_tag);
        int width = AutoSizeUtils.mm2px(context, 100);
        int height = AutoSizeUtils.mm2px(titleTv.getContext(), 40);
        drawable.setBounds(0, 0, width, height);
        ssb.setSpan(new TextImageSpan(context, drawable, num + "人团"), 0, 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleTv.setText(ssb);
    }


    /**
     * 动态显示服务说明
     */
    private void addServiceInfoItems(List<String> serviceInfos, LinearLayout llSerivceInfos) {
        // Existing children are removed first so repeated binds do not stack rows. Each note then
        // adds a 30mm icon followed by its text, with a 10mm left margin and a 17mm right margin.
        llSerivceInfos.removeAllViews();
        for (String item : serviceInfos) {
            ImageView ivIcon = new ImageView(llSerivceInfos.getContext());
            ivIcon.setImageResource(R.mipmap.ic_tips);
            llSerivceInfos.addView(ivIcon, AutoSizeUtils.mm2px(llSerivceInfos.getContext(), 30),
                    AutoSizeUtils.mm2px(llSerivceInfos.getContext(), 30));
            TextView tvContent = new TextView(llSerivceInfos.getContext());
            tvContent.setText(item);
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, llSerivceInfos.getContext().getResources().getDimension(R.dimen.public_font_13sp));
            tvContent.setTextColor(llSerivceInfos.getContext().getResources().getColor(R.color.public_color_FD2467));

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = AutoSizeUtils.mm2px(llSerivceInfos.getContext(), 17);
            layoutParams.leftMargin = AutoSizeUtils.mm2px(llSerivceInfos.getContext(), 10);
            llSerivceInfos.addView(tvContent, layoutParams);

        }
    }

}
