/*
 * Shows a flash-sale goods list with pull-to-refresh, paging and a rules popup. initData sets up
 * the list, refresh and paging, then asks the presenter for the sale configuration. The presenter
 * reports back through view callbacks: showLoading and hideLoading toggle loading, setLoading sets
 * loadingMore, and showCountdown builds the rules popup. Choosing a time slot in the list header
 * restarts at page 1 for that slot. Paging moves to the next page for the slot saved in the
 * config. Both paths cast element 0 of configList to SeckillConfig, so that element must be
 * present before either fires.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import me.jessyan.linkui.commonsdk.core.RouterHub;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.component.DaggerSeckillComponent;
import com.dravivia.module_mall.mvp.contract.SeckillContract;
import com.dravivia.module_mall.mvp.model.entity.SeckillConfig;
import com.dravivia.module_mall.mvp.presenter.SeckillPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.SeckillAdapter;
import com.dravivia.module_mall.mvp.ui.holder.SeckillHeadHolder;
import com.dravivia.module_mall.mvp.ui.popup.SeckillRulePopup;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.paginate.Paginate;
import me.jessyan.linkui.commonres.weight.recycleview.LoadMoreItemCreator;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.utils.ClickUtils;

/**
 * 限时秒杀
 */
@Route(path = RouterHub.MALL_SECKILLACTIVITY)
public class SeckillActivity extends BaseActivity<SeckillPresenter> implements SeckillContract.View2{

    @Inject
    SeckillAdapter adapter;//适配器
    @BindView(R2.id.refresh_v)
    SwipeRefreshLayout refreshV;//刷新控件
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;//列表控件

    /**
     * Shared with the presenter via injection; element 0 is read as the SeckillConfig by both the
     * header and paging callbacks.
     */
    @Inject
    List<Object> configList;//配置列表
    private Paginate paginate;//分页功能

    /**
     * Reset to 1 by refresh and by a time-slot change, and raised by one on each load-more.
     */
    private int page = 1;//页码
    private boolean loading = false;//加载中
    /**
     * Set only through setLoading; while it is true, paging reports that all items are loaded and
     * onLoadMore returns early.
     */
    private boolean loadingMore = false;//是否已加载全部

    SeckillRulePopup rulePopup;

    private DefaultAdapter.OnRecyclerViewItemClickListener itemClickListener = new DefaultAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int viewType, Object data, int position) {

            //商品点击事件
            if (data instanceof Good) {
                // The debounce key joins the view id and the position as strings, so each row is
                // throttled separately.
                if (ClickUtils.isFastClick(view.getId() + String.valueOf(position )))return;
                // The goods id is converted to a String because the detail screen reads "ID" as a
                // string extra.
                startActivity(new Intent(SeckillActivity.this, GoodDetailActivity.class).
                        putExtra("ID", String.valueOf(((Good) data).getGoods_id())).
                        putExtra("DH_FROM",0));
            }
        }
    };

    private SeckillHeadHolder.OnSeckillListener headClickListener = new SeckillHeadHolder.OnSeckillListener() {
        @Override
        public void onTimeSelected(int index, SeckillConfig.Config.TimeInfo info) {

            // A new slot must start from its first page, not continue the previous slot's page
            // count.
            page = 1;//页码置为1

            adapter.setStartTip(info.getStart_time());

            // The config object is passed along with the slot time and page for the presenter to
            // use.
            mPresenter.requestGoods(info.getSeckill_time(), page, (SeckillConfig) configList.get(0));
        }

        @Override
        public void onCountdownFinish() {
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSeckillComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_seckkill;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //初始化列表
        initRecyclerView();

        //初始化刷新
        initRefresh();

        //初始化分页
        initPaginate();

        // Only the config is requested here; goods are requested later through the header or
        // paging callbacks.
        mPresenter.loadConfig();
    }

    @Override
    public Resources getResources() {
        // Density is adjusted only on the main thread; other threads get the resources unchanged.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        }
        return super.getResources();
    }

    private void initRecyclerView() {

        //设置 RecyclerView 布局
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        //给适配器设置点击事件
        adapter.setOnItemClickListener(itemClickListener);
        //设置时间选择事件
        adapter.setHeadListener(headClickListener);
        recyclerView.setAdapter(adapter);
    }

    private void initRefresh() {
        // The color lookup goes through the overridden getResources, so the density adjustment
        // runs first.
        refreshV.setColorSchemeColors(getResources().getColor(R.color.public_color_FD2467));
        refreshV.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads the configuration instead of requesting goods directly, and
                // restarts paging at page 1.
                page = 1;
                mPresenter.loadConfig();
            }
        });
    }

    private void initPaginate() {
        // Ensures the paginator is built only once, even if this method is called again.
        if (paginate == null) {

            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {

                    // Skips the request while one is in flight or after everything is loaded, and
                    // leaves page unchanged in that case.
                    if (loadingMore || loading) return;

                    // The page is raised before the request, so with page 1 the next request asks
                    // for page 2.
                    page++;
                    SeckillConfig config = (SeckillConfig) configList.get(0);
                    // Uses the slot position stored in the config, which is the slot the list
                    // currently shows.
                    SeckillConfig.Config.TimeInfo timeInfo = config.getConfig().getTime_info().get(config.getSelectTimePosition());
                    mPresenter.requestGoods(timeInfo.getSeckill_time(), page, config);
                }

                @Override
                public boolean isLoading() {
                    return loading;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return loadingMore;
                }

            };

            // A threshold of 0 triggers load-more only when the last item is reached.
            paginate = Paginate
                    .with(recyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .setLoadingListItemCreator(new LoadMoreItemCreator())
                    .build();

            // The list starts without the load-more row.
            paginate.setHasMoreDataToLoad(false);
        }
    }

    @OnClick({R2.id.public_toolbar_right_tv})
    public void onClick(View view) {
        if (view.getId() == R.id.public_toolbar_right_tv) {
            showRulePopup();
        }
    }

    private void showRulePopup() {
        // The popup exists only after showCountdown has run, so a tap before that does nothing.
        if (rulePopup != null) {
            rulePopup.show();
        }
    }


    @Override
    public void showLoading() {
        loading = true;
    }

    @Override
    public void hideLoading() {
        // Also stops the pull-to-refresh spinner; the null check covers calls that arrive after
        // unbind has cleared refreshV.
        if (refreshV != null && refreshV.isRefreshing()) {
            refreshV.setRefreshing(false);
        }
        loading = false;
    }

    @Override
    public void setLoading(boolean state) {
        loadingMore = state;
    }

    @Override
    public void showCountdown(String time) {
        // Builds the popup but does not show it; each call replaces the previous one with the new
        // time text.
        rulePopup = (SeckillRulePopup) new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(new SeckillRulePopup(this, time));
    }

    /**
     * Presenter messages and activity launches are ignored on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
