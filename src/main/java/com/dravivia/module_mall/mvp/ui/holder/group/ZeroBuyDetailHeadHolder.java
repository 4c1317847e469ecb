/*
 * Binds the header of a group detail screen from a GroupGoodDetail passed in as Object. It shows
 * an image banner with a page counter and preview, current and struck-through prices, a money
 * figure, the title, participant avatars or a rules view when there are none, a
 * joined-versus-needed count and a countdown. Avatar taps go through ZeroBuyDetailAvatarAdapter's
 * item listener, and only a tap on the last avatar is forwarded to the holder's inherited
 * view-click listener with position 0. lifecycleObserverAdded makes the banner's lifecycle
 * observer register once per holder, though setData may run many times.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.model.entity.GroupGoodDetail;
import com.dravivia.module_mall.mvp.ui.adapter.banner.ImageBannerAdapter;
import com.dravivia.module_mall.mvp.ui.adapter2.ZeroBuyDetailAvatarAdapter;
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
import me.jessyan.linkui.commonsdk.utils.TimeUtil;

public class ZeroBuyDetailHeadHolder extends BaseHolder<Object> {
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
    @BindView(R2.id.head_rv)
    RecyclerView headRv;
    @BindView(R2.id.people_cl)
    View peopleCl;
    @BindView(R2.id.rule1_tv)
    View ruleTv;
    @BindView(R2.id.num_tv)
    TextView numTv;
    @BindView(R2.id.time_tv)
    TextView timeTv;
    /**
     * Starts false and is set after the first bind, so later binds skip adding the lifecycle
     * observer again.
     */
    private boolean lifecycleObserverAdded;

    public ZeroBuyDetailHeadHolder(View itemView) {
        super(itemView);

    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Object data, int position) {
        // The cast expects this holder to receive only a GroupGoodDetail; any other type throws
        // ClassCastException.
        GroupGoodDetail group = (GroupGoodDetail) data;
        GroupGood good = group.getGoods();
        // The goods' images field is parsed as a JSON list, and that one list feeds the banner
        // adapter, the page counter and the preview.
        List images = JsonUtils.parseList(good.getImages(), Object.class);
        bannerV.setAdapter( new ImageBannerAdapter(bannerV.getContext(), images));
        // The counter starts on page one; with four images it reads 1/4.
        indexTv.setText("1/" + images.size());
        if (!lifecycleObserverAdded) {
            // The item view's context must be a LifecycleOwner, such as an activity, or this cast
            // throws.
            bannerV.addBannerLifecycleObserver((LifecycleOwner) itemView.getContext());
            lifecycleObserverAdded = true;
        }
        bannerV.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pages are zero-based, so selecting index 2 of four images shows 3/4.
                indexTv.setText((i + 1) + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The clicked position and the whole image list go to the preview; the clicked item itself
        // is not used.
        bannerV.setOnBannerListener((data1, position1) -> previewBanner(images, data1, position1));

        // Made visible first so a recycled header whose prices matched earlier shows the old price
        // again when they differ.
        priceTv.setVisibility(View.VISIBLE);
        apriceTv.setText(TextFormatter.buildPriceSpan(good.getAprice(), AutoSizeUtils.mm2px(apriceTv.getContext(), 36)));
        priceTv.setText("¥" + TextFormatter.formatPrice(good.getPrice()));
        priceTv.getPaint().setFlags(priceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Exact equality hides the struck-through price, leaving only the span built from aprice.
        if (good.getAprice() == good.getPrice()){
            priceTv.setVisibility(View.GONE);
        }
        divideMoneyTv.setText(TextFormatter.formatPrice(good.getCy_money()));
        titleTv.setText(good.getTitle());

        // A null or empty process list shows the rule view in place of the avatar row; the two are
        // always switched together, so only one is visible.
        if (group.getProcess() == null || group.getProcess().size() == 0){
            peopleCl.setVisibility(View.GONE);
            ruleTv.setVisibility(View.VISIBLE);
        }else {
            peopleCl.setVisibility(View.VISIBLE);
            ruleTv.setVisibility(View.GONE);
            LinearLayoutManager llm = new LinearLayoutManager(headRv.getContext());
            llm.setOrientation(RecyclerView.HORIZONTAL);//设置滚动方向
            ArmsUtils.configRecyclerView(headRv, llm);
            ZeroBuyDetailAvatarAdapter adapter = new ZeroBuyDetailAvatarAdapter(group.getProcess());
            headRv.setAdapter(adapter);
            adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, Object data, int position) {

                    // only a click on the last avatar is passed on to the holder's listener
                    if (view.getId() == R.id.head_iv ) {
                        // Position is compared with the last index of the process list, so with
                        // three avatars only position 2 is forwarded.
                        if (position == group.getProcess().size() - 1) {
                            mOnViewClickListener.onViewClick(view, 0);
                        }

                    }

                }
            });
        }

        // The count uses fullprocess, not process, so it can differ from the avatars shown; three
        // entries and a num of 5 read 3/5.
        numTv.setText(group.getFullprocess().size() + "/" + good.getNum());
        // Multiplying by 1000L makes the product a long before formatting, so a left time of 90
        // becomes 90000 without int overflow on large values.
        timeTv.setText(TimeUtil.formatCountdown(group.getLeftTime() * 1000L));

        // Taps on the participant area go to the holder's own click handling.
        peopleCl.setOnClickListener(this);

    }

    /**
     * The data parameter is ignored; the preview opens at the given position within the whole
     * list.
     */
    private void previewBanner(List list, Object data, int position) {
        ImageViewUtils.previewBannerImage(itemView.getContext(), bannerV, position, list);
    }
}
