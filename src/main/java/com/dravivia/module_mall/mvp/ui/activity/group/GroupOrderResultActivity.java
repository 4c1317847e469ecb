/*
 * Group-buy payment result screen: it loads the result for the PAY_SN extra from the presenter.
 * showDetail then fills in the goods card, the progress count, the avatar row and a countdown. The
 * same load repeats on pull-to-refresh, on a matching pinSuccess event and when the countdown
 * ends, so each reload redraws the screen and may restart the timer. Share popups are built from
 * the loaded detail held in goodDetail, and the timer is cancelled before each restart and on
 * destroy.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.component.DaggerGroupOrderResultComponent;
import com.dravivia.module_mall.mvp.contract.GroupPayResultContract;
import com.dravivia.module_mall.mvp.model.entity.GroupGoodDetail;
import com.dravivia.module_mall.mvp.presenter.GroupGoodResultPresenter;
import com.dravivia.module_mall.mvp.ui.adapter2.GroupResultAvatarAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import javax.inject.Inject;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.dialog.SharePopup;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonres.weight.TriangleView;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.utils.TimeUtil;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class GroupOrderResultActivity extends BaseActivity<GroupGoodResultPresenter> implements GroupPayResultContract.View2 {

    @Inject
    ImageLoader imageLoader;


    @BindView(R2.id.refresh_v)
    SwipeRefreshLayout refreshLayout;

    @BindView(R2.id.thumb_iv)
    ImageView thumbIv;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.sale_tv)
    TextView saleTv;
    @BindView(R2.id.price_type_tv)
    TextView priceTypeTv;
    @BindView(R2.id.aprice_tv)
    TextView apriceTv;
    @BindView(R2.id.price_tv)
    TextView priceTv;

    @BindView(R2.id.price_hint_tv)
    TextView priceHintTv;
    @BindView(R2.id.progress_tv)
    TextView progressTv;
    @BindView(R2.id.hint_tv)
    TextView hintTv;


    @BindView(R2.id.head_rv)
    RecyclerView headRv;

    @BindView(R2.id.hour_tv)
    TextView hourTv;
    @BindView(R2.id.minute_tv)
    TextView minuteTv;
    @BindView(R2.id.second_tv)
    TextView secondTv;


    /**
     * Null until the first showDetail; onClick checks it before sharing.
     */
    GroupGoodDetail goodDetail;

    /**
     * At most one timer runs, because startCountdown cancels the previous one first.
     */
    private CountDownTimer countDownTimer;


    @BindView(R2.id.last_user_head_iv)
    ImageView lastUserHeadIv;
    @BindView(R2.id.last_user_tv)
    TextView lastUserTv;

    @BindView(R2.id.no_user_tip_tv)
    TextView noUserTipTv;
    @BindView(R2.id.last_user_ll)
    View lastUserLl;
    @BindView(R2.id.triangle_v)
    TriangleView triangleView;
    @BindView(R2.id.public_toolbar_right)
    ImageView rightIv;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGroupOrderResultComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_group_order_pay_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("");
        rightIv.setImageResource(R.mipmap.ic_group_share);
        triangleView.setColor(getResources().getColor(R.color.public_color_FFF5F5));
        // Initial load; the refresh listener below repeats it with the same PAY_SN.
        mPresenter.loadPayResult(getIntent().getStringExtra("PAY_SN"));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadPayResult(getIntent().getStringExtra("PAY_SN"));
            }
        });
    }


    /**
     * Reloads only when the event's payload, compared via toString, equals this screen's PAY_SN; a
     * null payload would throw.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "mallGroupOrderPayActivity/pinSuccess")
    private void pinSuccess(Object orderSn) {
        if (orderSn.toString().equals(getIntent().getStringExtra("PAY_SN"))) {
            mPresenter.loadPayResult(getIntent().getStringExtra("PAY_SN"));
        }
    }


    @Override
    public void showDetail(GroupGoodDetail detail) {
        this.goodDetail = detail;
        // An empty thumb URL skips the loader and shows the loading placeholder directly.
        if (!TextUtils.isEmpty(detail.getGoods().getThumb())) {
            imageLoader.loadImage(getActivity(), ImageConfigBuilder.builder().placeholder(R.mipmap.ic_image_loading).errorPic(R.mipmap.ic_image_loading).url(detail.getGoods().getThumb()).imageView(thumbIv).build());
        } else {
            thumbIv.setImageResource(R.mipmap.ic_image_loading);
        }
        titleTv.setText(detail.getGoods().getTitle());
        // The sale label shows the goods stock value.
        saleTv.setText(detail.getGoods().getStock() + "");
        priceTypeTv.setVisibility(detail.getGoods().getType() == 1 ? View.VISIBLE : View.GONE);
        apriceTv.setText(TextFormatter.buildPriceSpan(detail.getGoods().getAprice(), AutoSizeUtils.mm2px(getActivity(), 24)));
        priceTv.setText(TextFormatter.formatPrice(detail.getGoods().getPrice()));
        // Adds strike-through while keeping the existing paint flags.
        priceTv.getPaint().setFlags(priceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间线
        priceTv.setVisibility(View.VISIBLE);
        // The original price is hidden when it equals aprice; for example, both 990 leaves only
        // the aprice label.
        if (detail.getGoods().getAprice() == detail.getGoods().getPrice()) {
            priceTv.setVisibility(View.GONE);
        }
        // Type 1 and other types use different hint and progress wording. Both show the
        // fullprocess size over goods num, so 2 entries of 5 renders 2/5 in the highlighted color.
        if (detail.getGoods().getType() == 1) {
            priceHintTv.setText(TextFormatter.formatPrice(detail.getGoods().getPrice()) + "，邀请好友助力一分抢");
            progressTv.setText(Html.fromHtml("当前助力进度<font color= '#D50915'>" + detail.getFullprocess().size() + "/" + detail.getGoods().getNum() + "</font>"));
        } else {
            priceHintTv.setText(TextFormatter.formatPrice(detail.getGoods().getPrice()) + "，邀请好友助力一起拼");
            progressTv.setText(Html.fromHtml("当前开团进度<font color= '#D50915'>" + detail.getFullprocess().size() + "/" + detail.getGoods().getNum() + "</font>"));
        }
        hintTv.setText(detail.getPayResultTitle());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ArmsUtils.configRecyclerView(headRv, layoutManager);
        // A new avatar adapter is created on every showDetail call and replaces the previous one.
        GroupResultAvatarAdapter adapter = new GroupResultAvatarAdapter(detail.getProcess());
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Only the last avatar opens the share popup; for example, with 4 process entries
                // that is position 3.
                if (detail != null && position == detail.getProcess().size() - 1) {
                    new XPopup.Builder(getActivity()).isDestroyOnDismiss(false).popupAnimation(PopupAnimation.TranslateFromBottom).asCustom(new SharePopup(getActivity(), detail.getShare().getWxshareTitle(), detail.getShare().getWxshareContent(), detail.getShare().getWxshareUrl(), detail.getShare().getWxshareimg(), 1)).show();
                }
            }
        });
        headRv.setAdapter(adapter);
        // A non-positive leftTime writes 00 to all three fields without starting a timer.
        if (detail.getLeftTime() > 0) {
            startCountdown(detail.getLeftTime());
        } else {
            hourTv.setText("00");
            minuteTv.setText("00");
            secondTv.setText("00");
        }
    }


    /**
     * 开启倒计时
     */
    private void startCountdown(long leftTime) {
        // leftTime is in seconds: 30 gives a 29999 ms timer ticking every 1000 ms. Cancelling
        // first keeps repeated showDetail calls from stacking timers.
        cancelCountdown();
        countDownTimer = new CountDownTimer(leftTime * 1000 - 1, 1000) {
            public void onTick(long millisUntilFinished) {
                try {
                    // Any exception while formatting or setting the three fields is printed, and
                    // that tick is skipped.
                    String[] strings = TimeUtil.toHourMinuteSecond(millisUntilFinished);
                    hourTv.setText(strings[0]);
                    minuteTv.setText(strings[1]);
                    secondTv.setText(strings[2]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // When time runs out the result is reloaded, which can show a new state or restart the
            // countdown through showDetail.
            public void onFinish() {
                cancelCountdown();
                mPresenter.loadPayResult(getIntent().getStringExtra("PAY_SN"));
            }
        }.start();
    }


    /**
     * The share button and the toolbar icon both open the share popup, but only after the detail
     * has loaded.
     */
    @OnClick({R2.id.share_tv, R2.id.public_toolbar_right})
    public void onClick(View view) {
        if (goodDetail != null) {
            new XPopup.Builder(getActivity()).isDestroyOnDismiss(false).popupAnimation(PopupAnimation.TranslateFromBottom).asCustom(new SharePopup(getActivity(), goodDetail.getShare().getWxshareTitle(), goodDetail.getShare().getWxshareContent(), goodDetail.getShare().getWxshareUrl(), goodDetail.getShare().getWxshareimg(), 1)).show();
        }
    }


    /**
     * Left empty; loading shows only as the swipe-refresh spinner, which hideLoading stops.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner only if the layout is bound and currently refreshing.
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
        }
    }


    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * 取消倒计时
     */
    public void cancelCountdown() {
        // Does nothing when no timer exists. Nulling the field lets startCountdown and onDestroy
        // call this again without effect.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so it no longer ticks or reloads once the screen is destroyed.
        cancelCountdown();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
