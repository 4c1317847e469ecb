/*
 * Lists money coupons for one coupon tab and reports taps to the host through EventBus.
 * newInstance stores the tab index, current coupon id, buy type and group id as arguments.
 * initData sets up the list and calls loadCoupons, which builds the request from the buy type and
 * from data in the host activity's intent. The tab index returned by getPageNum picks the
 * presenter's list mode, and updateCouponId replaces the stored id before reloading. Selection
 * changes come back through handleSelectChange, which hands the group and position to the
 * presenter.
 */
package com.dravivia.module_mall.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.component.DaggerSelectMoneyCouponComponent;
import com.dravivia.module_mall.mvp.contract.CouponContract;
import com.dravivia.module_mall.mvp.model.entity.CarIdRemark;
import com.dravivia.module_mall.mvp.model.entity.ConfirmGood;
import com.dravivia.module_mall.mvp.model.entity.SelectMoneyCoupon;
import com.dravivia.module_mall.mvp.presenter.SelectMoneyCouponPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.SelectMoneyCouponAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.utils.JsonUtils;

import org.simple.eventbus.EventBus;

public class SelectMoneyCouponFragment extends BaseFragment<SelectMoneyCouponPresenter> implements CouponContract.View2 {
    @BindView(R2.id.coupon_rv)
    RecyclerView couponRv;
    @Inject
    SelectMoneyCouponAdapter adapter;

    /**
     * Only coupon rows react; taps on headers or other view types are ignored.
     */
    private DefaultAdapter.OnRecyclerViewItemClickListener itemListener = new DefaultAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int viewType, Object data, int position) {
            if (viewType == adapter.couponType) {
                SelectMoneyCoupon couponItem = (SelectMoneyCoupon) data;
                // Event payload: tab index, list position, coupon id, and whether the tapped
                // position differs from the presenter's current selection; handleSelectChange
                // reads the first two back as ints.
                Object[] couponInfo = { getPageNum(), position, couponItem.getId(), position != mPresenter.getSelectedPosition()};
                EventBus.getDefault().post(couponInfo, "mallSelectCouponActivity/onSelectChange");
            }
        }
    };

    public Activity getActivity4() {
        return super.getActivity();
    }

    /**
     * userType is the tab index later returned by getPageNum, and id is the coupon id returned by
     * getKeyword.
     */
    public static SelectMoneyCouponFragment newInstance(int userType,String id,String buyType,String ghgId) {
        SelectMoneyCouponFragment fragment = new SelectMoneyCouponFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE", userType);
        args.putString("ID", id);
        args.putString("BUY_TYPE", buyType);
        args.putString("GHG_ID", ghgId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSelectMoneyCouponComponent
                .builder()
                .setAppComponent(appComponent)
                .setViewModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_money_coupon, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((SimpleItemAnimator) couponRv.getItemAnimator()).setSupportsChangeAnimations(false);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(couponRv, new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(itemListener);
        // Rows of adapter.headType stay pinned at the top while scrolling; the decoration is added
        // before the adapter is set.
        com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration pinnedHeaderItemDecoration = new com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration.Builder(adapter.headType).create();
        couponRv.addItemDecoration(pinnedHeaderItemDecoration);
        couponRv.setAdapter(adapter);
        // Loads as soon as the list is ready; this fragment has no refresh or paging.
        loadCoupons();
    }

    private void loadCoupons(){
        // An unknown or missing buy type matches no branch and loads nothing.
        String buyType = getArguments().getString("BUY_TYPE");
        if ("BUY_TYPE_GOOD".equals(buyType)) {
            // The single ConfirmGood from the host activity's intent is wrapped in a one-element
            // list and sent as JSON in the first argument.
            ConfirmGood confirmGood = getActivity().getIntent().getParcelableExtra("CONFIRM_GOOD");
            List<ConfirmGood> confirmGoods = new ArrayList<>();
            confirmGoods.add(confirmGood);
            // Tab 0 sends 1 as the third argument and every other tab sends 2; the same split
            // applies in all three branches.
            if (getPageNum() == 0) {
                mPresenter.loadCoupons(JsonUtils.toJson(confirmGoods), null, 1, 1, null);
            } else {
                mPresenter.loadCoupons(JsonUtils.toJson(confirmGoods), null, 2, 1, null);

            }
        } else if ("BUY_TYPE_CAR".equals(buyType)) {
            String carIds = getActivity().getIntent().getStringExtra("CAR_IDS");
            // CAR_IDS is parsed into CarIdRemark objects and serialized again before being sent as
            // the second argument.
            List<CarIdRemark> carIdRemarks = JsonUtils.parseList(carIds, CarIdRemark.class);
            if (getPageNum() == 0) {
                mPresenter.loadCoupons(null, JsonUtils.toJson(carIdRemarks), 1, 1, null);
            } else {
                mPresenter.loadCoupons(null, JsonUtils.toJson(carIdRemarks), 2, 1, null);

            }
        } else if ("BUY_TYPE_GROUP".equals(buyType)) {
            if (getPageNum() == 0) {
                // Group purchases send neither goods nor cart JSON, pass 2 as the fourth argument
                // and include the GHG_ID argument.
                mPresenter.loadCoupons(null, null, 1, 2, getArguments().getString("GHG_ID"));
            } else {
                mPresenter.loadCoupons(null, null, 2, 2, getArguments().getString("GHG_ID"));
            }
        }
    }


    public void updateCouponId(String couponId){
        // Overwrites the stored coupon id that getKeyword returns, then reloads every coupon for
        // this tab.
        getArguments().putString("ID", couponId);
        loadCoupons();
    }

    /**
     * couponInfo must follow the layout posted by itemListener; an element of another type throws
     * ClassCastException on these unboxing casts.
     */
    public void handleSelectChange(Object[] couponInfo){
        int couponGroup = (int) couponInfo[0];
        int couponPosition = (int) couponInfo[1];
        mPresenter.onItemSelected(couponGroup, couponPosition);
    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public int getPageNum() {
        // Tab index: the TYPE argument given to newInstance as userType.
        return getArguments().getInt("TYPE");
    }

    @Override
    public String getKeyword() {
        // Current coupon id from the ID argument, which updateCouponId can replace.
        return getArguments().getString("ID");
    }
}
