/*
 * Shows a paged list of AllReturnInfo entries in a RecyclerView, with pull-to-refresh, a header
 * with time tabs and a claim action, and a toolbar button that opens a rule popup. initData wires
 * the adapter, refresh and paging, then asks the presenter for the zone info. The presenter
 * answers through the View2 callbacks such as showMoney, showImages and setLoading. The refresh
 * listener, the tab listener and the Paginate callbacks share the page counter and the loading and
 * noMore flags. The first element of infoList holds the AllReturnInfo whose selected tab drives
 * each page request.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import com.alibaba.android.arouter.facade.annotation.Route;
import me.jessyan.linkui.commonsdk.core.RouterHub;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.component.DaggerAllReturnZoneComponent;
import com.dravivia.module_mall.mvp.contract.AllReturnContract;
import com.dravivia.module_mall.mvp.model.entity.AllReturnInfo;
import com.dravivia.module_mall.mvp.presenter.AllReturnZonePresenter;
import com.dravivia.module_mall.mvp.ui.adapter2.AllReturnAdapter;
import com.dravivia.module_mall.mvp.ui.holder.group.AllReturnHeadHolder;
import com.dravivia.module_mall.mvp.ui.popup.GroupZoneRulePopup;
import com.dravivia.module_mall.mvp.ui.scroll.ParallaxScrollListener;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.paginate.Paginate;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.weight.recycleview.LoadMoreItemCreator;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.User;

import org.simple.eventbus.EventBus;

@Route(path = RouterHub.MALL_ALLRETURNZONEACTIVITY)
public class AllReturnZoneActivity extends com.jess.arms.base.BaseActivity<AllReturnZonePresenter> implements AllReturnContract.View2 {
    /**
     * Adapter, list and image loader are filled by the component built in setupActivityComponent,
     * so they are null until that injection runs.
     */
    @Inject
    AllReturnAdapter adapter;
    /**
     * Element 0 must be an AllReturnInfo whenever a tab is selected or more items load, because
     * both listeners cast it without a check.
     */
    @Inject
    List<Object> infoList;
    @BindView(3539)
    ImageView bgIv;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @BindView(3613)
    View contentFl;
    GroupZoneRulePopup rulePopup;
    @BindView(4120)
    RecyclerView recyclerView;
    @BindView(4124)
    SwipeRefreshLayout refreshLayout;
    @BindView(4105)
    View rightTv;
    @BindView(4108)
    Toolbar toolbar;
    private Paginate paginate;
    /**
     * Page number of the next list request; it starts at 1 and is reset to 1 on refresh or tab
     * change.
     */
    private int page = 1;
    private boolean noMore = false;
    /**
     * True between showLoading and hideLoading; Paginate reads it so a second request does not
     * start while one is running.
     */
    private boolean loading = false;
    private long startTime = 0;
    private ParallaxScrollListener parallaxScrollListener;

    @Override
    public void showInfo(AllReturnInfo allReturnInfo) {
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_allreturn_zone;
    }

    // Marks whether all pages have been loaded
    @Override
    public void setLoading(boolean noMore) {
        this.noMore = noMore;
    }

    @Override
    public void showRange(int i, int i2) {
    }

    /**
     * The first argument is an image URL and the second a colour string; Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse, before any image is loaded.
     */
    @Override
    public void showMoney(String str, String str2) {
        this.contentFl.setBackgroundColor(Color.parseColor(str2));
        if (!TextUtils.isEmpty(str)) {
            this.imageLoader.loadImage(this, ImageConfigBuilder.builder().url(str).imageView(this.bgIv).build());
        }
        // The scroll listener is created and attached only once, so repeated calls do not stack
        // listeners on the RecyclerView.
        if (this.parallaxScrollListener == null) {
            this.parallaxScrollListener = new ParallaxScrollListener(this.bgIv, this.toolbar, null, Color.parseColor("#F2211D"));
            this.recyclerView.addOnScrollListener(this.parallaxScrollListener);
        }
    }

    @Override
    public void showImages(List<String> list) {
        // The rule texts are parked on the toolbar button as its tag and read back in onClick.
        this.rightTv.setTag(list);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAllReturnZoneComponent.builder().setAppComponent(appComponent).setViewModule(this).build().inject(this);
    }

    @Override
    public void initData(Bundle bundle) {
        setTitle("全返");
        // Uses the injected adapter, so setupActivityComponent must have run before this method.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(this.recyclerView, new LinearLayoutManager(this));
        this.recyclerView.setAdapter(this.adapter);
        initRefresh();
        initPaginate();
        this.adapter.setHeadListener(new AllReturnHeadHolder.HeadEventListener() {
            @Override
            public void onTabSelected(int i, AllReturnInfo.TimeInfo timeInfo) {
                // Switching tabs restarts paging: page goes back to 1, and the chosen index is
                // saved on the AllReturnInfo so later onLoadMore calls request the same tab.
                AllReturnZoneActivity.this.page = 1;
                ((AllReturnInfo) AllReturnZoneActivity.this.infoList.get(0)).setSelectPosition(i);
                AllReturnZoneActivity.this.mPresenter.loadAllReturnList(AllReturnZoneActivity.this.page, timeInfo, (AllReturnInfo) AllReturnZoneActivity.this.infoList.get(0));
            }

            @Override
            public void onReceiveClick() {
                // With no cached User under the "user_cache" key, an event is posted on the
                // "appMainActivity/login" tag instead of claiming.
                if (((User) com.jess.arms.utils.DataHelper.getDeviceData(AllReturnZoneActivity.this.getActivity(), "user_cache")) == null) {
                    EventBus.getDefault().post(1, "appMainActivity/login");
                } else {
                    AllReturnZoneActivity.this.mPresenter.takeReturnMoney();
                }
            }

            @Override
            public void onCountdownFinished() {
            }
        });
        this.mPresenter.loadAllReturnInfo();
    }

    private void initRefresh() {
        this.refreshLayout.setOnRefreshListener(() -> refreshData());
    }

    /**
     * Resets paging to the first page and reloads the whole zone info, not only the list.
     */
    private void refreshData() {
        this.page = 1;
        this.mPresenter.loadAllReturnInfo();
    }

    private void initPaginate() {
        if (this.paginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public boolean isLoading() {
                    return AllReturnZoneActivity.this.loading;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return AllReturnZoneActivity.this.noMore;
                }

                @Override
                public void onLoadMore() {
                    // Skips while a request is running or after setLoading(true). Otherwise,
                    // starting from page 1, page becomes 2 and the request uses the time_info
                    // entry at the saved tab index.
                    if (AllReturnZoneActivity.this.noMore || AllReturnZoneActivity.this.loading) {
                        return;
                    }
                    AllReturnZoneActivity.this.page++;
                    AllReturnInfo allReturnInfo = (AllReturnInfo) AllReturnZoneActivity.this.infoList.get(0);
                    AllReturnZoneActivity.this.mPresenter.loadAllReturnList(AllReturnZoneActivity.this.page, allReturnInfo.getTime_info().get(allReturnInfo.getSelectPosition()), (AllReturnInfo) AllReturnZoneActivity.this.infoList.get(0));
                }
            };
            // A threshold of 0 triggers loading only when the last item comes into view;
            // LoadMoreItemCreator supplies the loading row.
            this.paginate = Paginate.with(this.recyclerView, callbacks).setLoadingTriggerThreshold(0).setLoadingListItemCreator(new LoadMoreItemCreator()).build();
            this.paginate.setHasMoreDataToLoad(false);
        }
    }

    @OnClick({4105})
    public void onClick(View view) {
        // The id check and the null-tag check keep the popup closed until showImages has supplied
        // its list.
        if (view.getId() == R.id.public_toolbar_right_tv && view.getTag() != null) {
            showRulePopup((List) view.getTag());
        }
    }

    private void showRulePopup(List<String> list) {
        // The popup is built on the first call only, so later calls reopen it with the list from
        // that first call.
        if (this.rulePopup == null) {
            this.rulePopup = (GroupZoneRulePopup) new XPopup.Builder(getActivity()).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(new GroupZoneRulePopup(getActivity(), list, R.mipmap.ic_group_rule_text));
        }
        this.rulePopup.show();
    }

    @Override
    public void showLoading() {
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        // The null check covers calls after unbind has cleared the field; refreshing is switched
        // on only if it is not already on.
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
            this.refreshLayout.setRefreshing(true);
        }
        this.loading = true;
    }

    @Override
    public void hideLoading() {
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            this.refreshLayout.setRefreshing(false);
        }
        this.loading = false;
    }

    @Override
    public void showMessage(String str) {
        // A null text is rejected before it reaches the snackbar.
        Preconditions.checkNotNull(str);
        com.jess.arms.utils.ArmsUtils.snackbarText(str);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
