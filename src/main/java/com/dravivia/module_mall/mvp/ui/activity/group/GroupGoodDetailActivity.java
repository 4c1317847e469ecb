/*
 * Shows a group-buy product as a detail list with a bottom bar of buy, group-buy, one-cent and
 * service buttons, driven by the injected presenter. Each onResume asks the presenter to load the
 * detail for the intent's "ID" extra. The presenter answers through showDetail, which stores the
 * result in groupGoodDetail and sets which buttons show and what they say. The bar's onClick and
 * the list's itemClickListener both read that stored detail and do nothing while it is null, so
 * taps before the first load have no effect.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import com.alibaba.android.arouter.facade.annotation.Route;
import me.jessyan.linkui.commonsdk.core.RouterHub;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.component.DaggerGroupGoodDetailComponent;
import com.dravivia.module_mall.mvp.contract.GroupGoodDetailContract;
import com.dravivia.module_mall.mvp.model.entity.ConfirmGood;
import com.dravivia.module_mall.mvp.model.entity.GroupGoodDetail;
import com.dravivia.module_mall.mvp.model.entity.GroupOrderProcess;
import com.dravivia.module_mall.mvp.presenter.GroupGoodDetailPresenter;
import com.dravivia.module_mall.mvp.ui.activity.SubmitOrderActivity;
import com.dravivia.module_mall.mvp.ui.adapter2.GroupDetailAdapter;
import com.dravivia.module_mall.mvp.ui.popup.FreightPopup;
import com.dravivia.module_mall.mvp.ui.popup.GroupMemberPopup;
import com.dravivia.module_mall.mvp.ui.popup.NewBoyTipPopup;
import com.kingja.loadsir.core.LoadService;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.dialog.SharePopup;
import me.jessyan.linkui.commonres.utils.LoadServiceHelper;
import me.jessyan.linkui.commonres.utils.LoginChecker;
import me.jessyan.linkui.commonres.utils.QiyuHelper;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.utils.ClickUtils;

//商品详情
@Route(path = RouterHub.MALL_GROUPGOODDETAILACTIVITY)
public class GroupGoodDetailActivity extends com.jess.arms.base.BaseActivity<GroupGoodDetailPresenter> implements GroupGoodDetailContract.View2 {
    @BindView(R2.id.recyclerView)
    RecyclerView detailRv;
    @BindView(R2.id.normal_buy_tv)
    TextView normalBuyTv;
    @BindView(R2.id.group_buy_tv)
    TextView groupBuyTv;
    @BindView(R2.id.zero_buy_tv)
    TextView zeroBuyTv;
    @BindView(R2.id.service_tv)
    TextView serviceTv;

    /**
     * Supplied by the Dagger component built in setupActivityComponent; initData attaches it to
     * detailRv.
     */
    @Inject
    GroupDetailAdapter adapter;
    @Inject
    List<Object> items;

    /**
     * Created in initEmptyView over detailRv and passed to the presenter.
     */
    LoadService loadService;

    /**
     * Cached popup and the list it was built from; showMemberPopup compares that list by reference
     * to decide whether to rebuild.
     */
    GroupMemberPopup memberPopup;
    private List<GroupOrderProcess> memberPopupList;
    /**
     * Dispatches on the id of the clicked child view inside a list row: the people area opens the
     * member popup, the service remark row opens the freight popup, and the head image opens the
     * share popup.
     */
    private com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener itemClickListener = new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int position, Object data, int viewtype) {
            // The fast-click check is keyed by view id, so a quick repeat tap on the same kind of
            // child is dropped.
            if (ClickUtils.isFastClick(view.getId())) {
                return;
            }
            if (view.getId() == R.id.people_cl) {
                if (groupGoodDetail != null) {
                    showMemberPopup(groupGoodDetail.getFullprocess());
                }
            } else if (view.getId() == R.id.server_remark_ll) {
                // The remark must be non-empty, so no popup opens with blank text; getGoods() is
                // dereferenced without a null check.
                if (groupGoodDetail != null && !TextUtils.isEmpty(groupGoodDetail.getGoods().getServer_remark())) {
                    showFreightPopup(groupGoodDetail.getGoods().getServer_remark());
                }
            } else if (view.getId() == R.id.head_iv) {
                if (groupGoodDetail != null) {
                    // Because it is not destroyed on dismiss, the library keeps this popup after
                    // closing; a new one is still built on every tap.
                    new com.lxj.xpopup.XPopup.Builder(getActivity())
                            .isDestroyOnDismiss(false)
                            .popupAnimation(PopupAnimation.TranslateFromBottom)
                            .asCustom(new SharePopup(getActivity(), groupGoodDetail.getShare().getWxshareTitle(), groupGoodDetail.getShare().getWxshareContent(),
                                    groupGoodDetail.getShare().getWxshareUrl(), groupGoodDetail.getShare().getWxshareimg(), 1))
                            .show();
                }

            }
        }
    };

    /**
     * Builds the component with this activity as the view and injects the presenter, adapter and
     * items into this instance.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerGroupGoodDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_group_good_detail;
    }

    /**
     * Wraps detailRv with an empty-state view (message and empty-list image) and hands the
     * resulting service to the presenter.
     */
    private void initEmptyView() {
        loadService = LoadServiceHelper.registerLoadService(detailRv, "这里什么都没有哦~", R.mipmap.ic_empty_list);
        mPresenter.setLoadService(loadService);

    }

    @Override
    protected void onResume() {
        // Reloads on every return to the foreground, so a detail changed while another screen was
        // in front (for example GroupOrderPayActivity) is fetched again.
        super.onResume();
        //重新刷新界面
        mPresenter.loadDetail(getIntent().getStringExtra("ID"));
    }

    @Override
    public void initData(Bundle bundle) {

        initEmptyView();

        com.jess.arms.utils.ArmsUtils.configRecyclerView(detailRv, new LinearLayoutManager(this));

        // List-row clicks go through itemClickListener; the bottom bar goes through onClick
        // instead.
        adapter.setOnItemClickListener(itemClickListener);
        detailRv.setAdapter(adapter);
    }

    /**
     * Back closes immediately with no fast-click guard; every other branch first drops rapid
     * repeat taps.
     */
    @OnClick({R2.id.normal_buy_tv, R2.id.group_buy_tv, R2.id.zero_buy_tv, R2.id.service_tv, R2.id.share_iv, R2.id.public_toolbar_back})
    public void onClick(View view) {
        if (view.getId() == R.id.public_toolbar_back) {
            finish();
        } else if (view.getId() == R.id.normal_buy_tv) {
            if (ClickUtils.isFastClick(view.getId())) {
                return;
            }
            // If requireLogin returns false, the tap ends here.
            if (!LoginChecker.requireLogin(getActivity())) {
                return;
            }
            if (groupGoodDetail != null) {

                // A single-item purchase: quantity 1, dh_from 0, with the goods and sku ids taken
                // from the loaded detail.
                ConfirmGood good = new ConfirmGood();
                good.setDh_from(0);
                good.setNum(1L);
                good.setGoods_id(groupGoodDetail.getGoods().getGoods_id());
                good.setSku(groupGoodDetail.getGoods().getSku_id());
                // The order screen receives the good plus fixed extras: DH_FROM 0, BUY_TYPE
                // "BUY_TYPE_GOOD", TYPE 0 and an empty ADDRESS_ID.
                startActivity(new Intent(getActivity(), SubmitOrderActivity.class)
                        .putExtra("CONFIRM_GOOD", good)
                        .putExtra("DH_FROM", 0)
                        .putExtra("BUY_TYPE", "BUY_TYPE_GOOD")
                        .putExtra("TYPE", 0)
                        .putExtra("ADDRESS_ID", ""));
            }
        } else if (view.getId() == R.id.group_buy_tv || view.getId() == R.id.zero_buy_tv) {
            if (ClickUtils.isFastClick(view.getId())) {
                return;
            }
            if (!LoginChecker.requireLogin(getActivity())) {
                return;
            }
            if (groupGoodDetail != null) {
                // Checks run in this order: isNew 0 shows the new-user tip; isJoin 4 shows the
                // used-up message; for type 1, isJoin 1 opens the invite share and todayHasFreeBuy
                // 1 shows the once-a-day message; anything left opens the payment screen. For
                // example, type 1 with isJoin 0 and todayHasFreeBuy 0 reaches the payment screen.
                // Type 2 with isJoin 1 also does, because the share branch applies only to type 1.
                if (groupGoodDetail.getIsNew() == 0) {
                    new com.lxj.xpopup.XPopup.Builder(getActivity())
                            .isDestroyOnDismiss(true)
                            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .asCustom(new NewBoyTipPopup(getActivity()))
                            .show();
                    return;
                } else if (groupGoodDetail.getIsJoin() == 4) {
                    showMessage("本场参团次数已用完，下场再接再厉！");
                    return;
                } else {

                    if (groupGoodDetail.getGoods().getType() == 1) {//一分购
                        if (groupGoodDetail.getIsJoin() == 1) {//已参团，去邀请

                            new com.lxj.xpopup.XPopup.Builder(getActivity())
                                    .isDestroyOnDismiss(true)
                                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                                    .asCustom(new SharePopup(getActivity(), groupGoodDetail.getShare().getWxshareTitle(), groupGoodDetail.getShare().getWxshareContent(),
                                            groupGoodDetail.getShare().getWxshareUrl(), groupGoodDetail.getShare().getWxshareimg(), 1))
                                    .show();

                            return;
                        } else {
                            if (groupGoodDetail.getTodayHasFreeBuy() == 1) {//今天已参与过一分购
                                showMessage("今日已参与一分购，明天再来吧！");
                                return;
                            }
                        }
                    }
                    // The whole loaded detail goes to the payment screen under "GROUP_GOOD".
                    startActivity(new Intent(getActivity(), GroupOrderPayActivity.class)
                            .putExtra("GROUP_GOOD", groupGoodDetail)
                    );
                }
            }
        } else if (view.getId() == R.id.service_tv) {
            if (ClickUtils.isFastClick(view.getId())) {
                return;
            }
            if (groupGoodDetail != null) {
                // Passes the goods' title, thumbnail, the price shown on the group-buy button
                // (getAprice) and the share URL, plus empty strings and true for the other
                // arguments.
                QiyuHelper.openQiyuActivity(getActivity(),
                        groupGoodDetail.getGoods().getTitle(),
                        "",
                        groupGoodDetail.getGoods().getThumb(),
                        groupGoodDetail.getGoods().getAprice(),
                        groupGoodDetail.getShare().getWxshareUrl(),
                        true, "");
            }
        } else if (view.getId() == R.id.share_iv) {
            if (groupGoodDetail != null) {
                new com.lxj.xpopup.XPopup.Builder(getActivity())
                        .isDestroyOnDismiss(false)
                        .popupAnimation(PopupAnimation.TranslateFromBottom)
                        .asCustom(new SharePopup(getActivity(), groupGoodDetail.getShare().getWxshareTitle(), groupGoodDetail.getShare().getWxshareContent(),
                                groupGoodDetail.getShare().getWxshareUrl(), groupGoodDetail.getShare().getWxshareimg(), 1))
                        .show();
            }
        }
    }

    /**
     * The popup is built on first use and again whenever the list changes. Otherwise later calls
     * show the same instance.
     */
    private void showMemberPopup(List<GroupOrderProcess> list) {
        // Reference comparison: a new list with the same contents still rebuilds the popup.
        if (memberPopup == null || memberPopupList != list) {
            memberPopupList = list;
            memberPopup = (GroupMemberPopup) new com.lxj.xpopup.XPopup.Builder(getActivity())
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(new GroupMemberPopup(getActivity(), list));
        }
        memberPopup.show();
    }

    /**
     * Empty first argument, with the remark text as the second; destroyed on dismiss, so each call
     * builds a fresh popup.
     */
    private void showFreightPopup(String title) {
        new com.lxj.xpopup.XPopup.Builder(getActivity())
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .isDestroyOnDismiss(true)
                .asCustom(new FreightPopup(getActivity(), "", title)).show();
    }

    /**
     * Null until the presenter first calls showDetail; every click path checks it before use.
     */
    GroupGoodDetail groupGoodDetail;

    @Override
    public void showDetail(GroupGoodDetail detail) {
        // Stored before the buttons are set, so the click handlers see the same detail that the
        // buttons reflect.
        groupGoodDetail = detail;
        // Type 1 shows only the one-cent button, whose label depends on whether isJoin is 1. Other
        // types hide it and show the single-buy, group and service buttons.
        if (detail.getGoods().getType() == 1) {//一分购
            groupBuyTv.setVisibility(View.GONE);
            normalBuyTv.setVisibility(View.GONE);
            serviceTv.setVisibility(View.GONE);
            zeroBuyTv.setVisibility(View.VISIBLE);
            zeroBuyTv.setText(detail.getIsJoin() == 1 ? "邀请好友助力" : "1分发起助力");
        } else {
            groupBuyTv.setVisibility(View.VISIBLE);
            normalBuyTv.setVisibility(View.VISIBLE);
            serviceTv.setVisibility(View.VISIBLE);
            zeroBuyTv.setVisibility(View.GONE);

            // The price and the label are split over two lines by the newline.
            normalBuyTv.setText("¥" + TextFormatter.formatPrice(groupGoodDetail.getGoods().getPrice()) + "\n单独购买");
            // The group button is enabled only for isJoin 0. Values 2 and 3 keep it disabled with
            // fixed labels, and 4 re-enables it below. So with isJoin 4 a tap reaches onClick,
            // which shows the used-up message instead of opening payment.
            groupBuyTv.setEnabled(detail.getIsJoin() == 0);
            if (detail.getIsJoin() == 2) {
                groupBuyTv.setText("未开始");
            } else if (detail.getIsJoin() == 3) {
                groupBuyTv.setText("已结束");
            } else if (detail.getIsJoin() == 4) {
                groupBuyTv.setText("¥" + TextFormatter.formatPrice(groupGoodDetail.getGoods().getAprice()) + "\n一键拼团");
                groupBuyTv.setEnabled(true);//解锁按钮
            } else {
                groupBuyTv.setText("¥" + TextFormatter.formatPrice(groupGoodDetail.getGoods().getAprice()) + "\n一键拼团");
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on null before the text reaches the snackbar.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Left empty; these base loading callbacks show nothing on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
